/* Stand-in for Firebase Realtime Database's snapshot of one node of the JSON database. */
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(value);
    }

    /** The node's value, null where it is absent. */
    public Object getValue() {
        return value;
    }

    /** Whether the node exists. */
    public boolean exists() {
        return value != null;
    }
}
