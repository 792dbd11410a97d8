// Stand-in for Firebase Realtime Database (com.google.firebase.database.FirebaseDatabase): the tree is read from a JSON file, the system property firebase_database.file, else the classpath resource /database.json.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
