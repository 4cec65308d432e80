/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore), which is not served here. The app uses it
 * for the glass case's idea bookmarks (GlassCaseIdeasFeedPresenter) and the NPS answers (NpsDialogPresenter): this
 * keeps the documents in memory, per collection path, and answers the calls those callers make (collection, add,
 * whereEqualTo, get, the snapshot's document changes) with completed Tasks of play-services-tasks.
 */
package com.google.firebase.firestore;

public class DocumentChange {
    private final QueryDocumentSnapshot document;

    DocumentChange(QueryDocumentSnapshot document) {
        this.document = document;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}
