// Stand-in for Firebase Realtime Database's DataSnapshot: a key and the plain value under it (map of children, string, number, boolean or null).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    /** Numbers are converted to the number class asked for; other values are cast. */
    public <T> T getValue(Class<T> valueType) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (valueType == Long.class) return valueType.cast(number.longValue());
            if (valueType == Integer.class) return valueType.cast(number.intValue());
            if (valueType == Double.class) return valueType.cast(number.doubleValue());
        }
        // Only casts, so asking for a custom class fails here; Firebase maps the children onto
        // that class's fields.
        return valueType.cast(value);
    }

    public DataSnapshot child(String path) {
        DataSnapshot snapshot = this;
        for (String part : path.split("/"))
            snapshot = new DataSnapshot(part, snapshot.value instanceof Map ? ((Map<?, ?>) snapshot.value).get(part) : null);
        return snapshot;
    }

    /** Children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map)
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
        return children;
    }
}
