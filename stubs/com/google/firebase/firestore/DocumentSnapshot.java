// Stand-in for the Firestore client library's DocumentSnapshot, which can't be had here: one
// document's fields as read from the stand-in store's data.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
