/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore), which is not served here. The app uses it
 * for the glass case's idea bookmarks (GlassCaseIdeasFeedPresenter) and the NPS answers (NpsDialogPresenter): this
 * keeps the documents in memory, per collection path, and answers the calls those callers make (collection, add,
 * whereEqualTo, get, the snapshot's document changes) with completed Tasks of play-services-tasks.
 */
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Documents by collection path, then by document id, in the order they were added. */
    final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized LinkedHashMap<String, Map<String, Object>> documents(String path) {
        LinkedHashMap<String, Map<String, Object>> docs = collections.get(path);
        if (docs == null) {
            docs = new LinkedHashMap<>();
            collections.put(path, docs);
        }
        return docs;
    }
}
