// Stand-in for Firebase Realtime Database's DatabaseError: the data file could not be read.
package com.google.firebase.database;

public class DatabaseError {
    public static final int UNKNOWN_ERROR = -999;
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public int getCode() {
        // Always UNKNOWN_ERROR here.
        return UNKNOWN_ERROR;
    }

    public String getMessage() {
        return message;
    }
}
