/*
 * Stand-in for Firebase Realtime Database (not served): the database is the JSON file named by
 * the system property firebase.database, by default the sample stubs/database.json.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(System.getProperty("firebase.database", "stubs/database.json"));
    }
}
