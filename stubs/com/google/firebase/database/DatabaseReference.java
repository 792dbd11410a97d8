// Stand-in for Firebase Realtime Database's DatabaseReference: listeners get the data at the path on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;

public class DatabaseReference {
    /** The listeners added and not removed since; only these get the data. */
    private static final Set<ValueEventListener> LISTENING = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // No check of the path's characters is made; Firebase throws for paths containing '.',
        // '#', '$', '[' or ']'.
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LISTENING.add(listener);
        // The data is read and delivered once; Firebase keeps the listener attached and calls
        // onDataChange again on every later change, which never happens here.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!LISTENING.contains(listener)) return;
            Object tree;
            try {
                tree = read();
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError(e.toString()));
                return;
            }
            DataSnapshot root = new DataSnapshot(null, tree);
            listener.onDataChange(path.isEmpty() ? root : root.child(path));
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENING.remove(listener);
    }

    private static Object read() throws Exception {
        String file = System.getProperty("firebase_database.file");
        try (InputStream in = file != null ? new FileInputStream(file) : DatabaseReference.class.getResourceAsStream("/database.json")) {
            if (in == null) return null;
            return plain(new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue());
        }
    }

    /** JSON objects and arrays (keyed by index) become maps in the database's key order, JSON null null. */
    private static Object plain(Object json) throws Exception {
        if (!(json instanceof JSONObject) && !(json instanceof JSONArray)) return json == JSONObject.NULL ? null : json;
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (json instanceof JSONArray)
            for (int i = 0; i < ((JSONArray) json).length(); i++) map.put(String.valueOf(i), plain(((JSONArray) json).get(i)));
        else
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).get(key)));
            }
        return map;
    }

    /** Integer keys first, by value, then the other keys in string order. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        boolean numberA = a.matches("-?\\d{1,18}"), numberB = b.matches("-?\\d{1,18}");
        if (numberA && numberB) return Long.compare(Long.parseLong(a), Long.parseLong(b));
        return numberA != numberB ? (numberA ? -1 : 1) : a.compareTo(b);
    };
}
