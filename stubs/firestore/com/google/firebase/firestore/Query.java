/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore), which is not served here. The app uses it
 * for the glass case's idea bookmarks (GlassCaseIdeasFeedPresenter) and the NPS answers (NpsDialogPresenter): this
 * keeps the documents in memory, per collection path, and answers the calls those callers make (collection, add,
 * whereEqualTo, get, the snapshot's document changes) with completed Tasks of play-services-tasks.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The documents of a collection whose fields equal the given values. */
public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final Map<String, Object> equalities;

    Query(FirebaseFirestore firestore, String path, Map<String, Object> equalities) {
        this.firestore = firestore;
        this.path = path;
        this.equalities = equalities;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> next = new HashMap<>(equalities);
        next.put(field, value);
        return new Query(firestore, path, next);
    }

    /** The matching documents now; as a first read, each comes as an added document change. */
    public Task<QuerySnapshot> get() {
        List<DocumentChange> changes = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> doc : firestore.documents(path).entrySet()) {
                if (matches(doc.getValue())) {
                    changes.add(new DocumentChange(new QueryDocumentSnapshot(doc.getKey(), new HashMap<>(doc.getValue()))));
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(Collections.unmodifiableList(changes)));
    }

    private boolean matches(Map<String, Object> data) {
        for (Map.Entry<String, Object> eq : equalities.entrySet()) {
            if (!data.containsKey(eq.getKey()) || !Objects.equals(data.get(eq.getKey()), eq.getValue())) {
                return false;
            }
        }
        return true;
    }
}
