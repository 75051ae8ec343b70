// Stand-in for the Firestore client library, which can't be had here: a small read-only document
// store. Its data is one JSON file, {"<collection>": [{<field>: <value>, ...}, ...], ...}, named by
// the string setting firestore_data: a file of that name in the app's files folder if there is
// one, else the asset of that name.
package com.google.firebase.firestore;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
