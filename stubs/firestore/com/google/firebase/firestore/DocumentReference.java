/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore), which is not served here. The app uses it
 * for the glass case's idea bookmarks (GlassCaseIdeasFeedPresenter) and the NPS answers (NpsDialogPresenter): this
 * keeps the documents in memory, per collection path, and answers the calls those callers make (collection, add,
 * whereEqualTo, get, the snapshot's document changes; a document rewritten by id with set) with completed Tasks of play-services-tasks.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final String id;
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(String id) {
        this(null, null, id);
    }

    DocumentReference(FirebaseFirestore firestore, String path, String id) {
        this.firestore = firestore;
        this.path = path;
        this.id = id;
    }

    /** Replaces the document's fields with [data] (a map of fields), creating it when it does not exist. */
    public Task<Void> set(Object data) {
        if (!(data instanceof Map) || firestore == null) {
            return Tasks.forException(new IllegalArgumentException("Only maps of fields are kept"));
        }
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
            fields.put(String.valueOf(e.getKey()), e.getValue());
        }
        synchronized (firestore) {
            firestore.documents(path).put(id, fields);
        }
        return Tasks.forResult(null);
    }

    public String getId() {
        return id;
    }
}
