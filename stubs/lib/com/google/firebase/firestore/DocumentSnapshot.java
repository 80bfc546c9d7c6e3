// Stand-in for Cloud Firestore's DocumentSnapshot: a document read from the in-memory store
// (see FirebaseFirestore); a path that holds nothing gives a snapshot that doesn't exist.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
