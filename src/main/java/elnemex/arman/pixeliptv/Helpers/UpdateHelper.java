/*
 * A caller gets a task from create, must call setListener before check, and receives the result
 * later from the database callback rather than from check itself. A stored version equal to or
 * lower than the installed one, or one that is absent or not a number, never reaches the listener.
 */
package elnemex.arman.pixeliptv.Helpers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Checks the database for a newer version of the app. Update/version_code is compared with the
 * installed versionCode; only a higher one reaches the listener, with the address in Update/url.
 */
public class UpdateHelper {

    public interface UpdateListener {
        void showUpdateDialog(String url);
    }

    public static UpdateTask create(Context context) {
        return new UpdateTask(context);
    }

    public static class UpdateTask {
        private final Context context;
        /**
         * Read only when a higher version is found, so it must be set before that answer arrives.
         */
        private UpdateListener listener;

        UpdateTask(Context context) {
            this.context = context;
        }

        public void setListener(UpdateListener listener) {
            this.listener = listener;
        }

        /** Reads the database root once; an absent Update node or version changes nothing. */
        public void check() {
            final DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
            reference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Removed first, inside the callback, so this listener handles the first
                    // snapshot only and later database changes cannot raise the dialog again.
                    reference.removeEventListener(this);
                    DataSnapshot update = dataSnapshot.child("Update");
                    Object versionCode = update.child("version_code").getValue();
                    // instanceof Number rejects a missing (null) value and a non-numeric one.
                    // Example: stored 2 and installed 1 give 2 > 1, so the listener is called;
                    // stored 1 and installed 1 do not.
                    if (versionCode instanceof Number
                            && ((Number) versionCode).longValue() > installedVersionCode()) {
                        // If Update/url is absent, the listener receives null.
                        listener.showUpdateDialog(update.child("url").getValue(String.class));
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Log.e("UpdateHelper", databaseError.getMessage());
                }
            });
        }

        private long installedVersionCode() {
            try {
                // versionCode is an int, widened to long for the comparison; NameNotFoundException
                // is rethrown unchecked.
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
