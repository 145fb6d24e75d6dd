package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database SDK's FirebaseDatabase (not served here): one
 * in-memory database per process that keeps every value written, by its path.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Written values by their path ("feedback/-abc..."); package-visible for inspection. */
    final Map<String, Object> values = new LinkedHashMap<>();

    private FirebaseDatabase() {
    }

    /**
     * Works without FirebaseApp.initializeApp, which the SDK requires first.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    synchronized void write(String path, Object value) {
        values.put(path, value);
    }
}
