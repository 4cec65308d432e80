/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore), which is not served here. The app uses it
 * for the glass case's idea bookmarks (GlassCaseIdeasFeedPresenter) and the NPS answers (NpsDialogPresenter): this
 * keeps the documents in memory, per collection path, and answers the calls those callers make (collection, add,
 * whereEqualTo, get, the snapshot's document changes; a document rewritten by id with set) with completed Tasks of play-services-tasks.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.<String, Object>emptyMap());
    }

    /** Stores a new document with a generated id. */
    public Task<DocumentReference> add(Object data) {
        if (!(data instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("Only maps of fields are kept"));
        }
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
            fields.put(String.valueOf(e.getKey()), e.getValue());
        }
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        synchronized (firestore) {
            firestore.documents(path).put(id, fields);
        }
        return Tasks.forResult(new DocumentReference(id));
    }

    /** The document [documentPath] of this collection (new or kept), to rewrite with set. */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }
}
