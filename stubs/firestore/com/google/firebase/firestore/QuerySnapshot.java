/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore), which is not served here. The app uses it
 * for the glass case's idea bookmarks (GlassCaseIdeasFeedPresenter) and the NPS answers (NpsDialogPresenter): this
 * keeps the documents in memory, per collection path, and answers the calls those callers make (collection, add,
 * whereEqualTo, get, the snapshot's document changes) with completed Tasks of play-services-tasks.
 */
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {
    private final List<DocumentChange> changes;

    QuerySnapshot(List<DocumentChange> changes) {
        this.changes = changes;
    }

    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }
}
