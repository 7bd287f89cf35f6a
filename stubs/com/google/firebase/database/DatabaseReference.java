/* Stand-in for Firebase Realtime Database's reference to the root of the JSON database file. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    private final String file;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String file) {
        this.file = file;
    }

    /**
     * Adds a value listener: on the main thread it gets the root snapshot of the file, or
     * onCancelled with the reason when the file can't be read or parsed, unless it was removed first.
     */
    public void addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                Object root;
                try {
                    String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
                    root = new JSONTokener(json).nextValue();
                } catch (IOException | JSONException e) {
                    listener.onCancelled(new DatabaseError(e.toString()));
                    return;
                }
                listener.onDataChange(new DataSnapshot(root));
            }
        });
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
