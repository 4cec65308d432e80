/*
 * Wraps one SharedPreferences file that stores the visitor and session values delivered through
 * onEvent, plus a history revision and a history-ended flag. The constructor chooses the file. It
 * can be injected directly. Variant 1 opens an app-id preferences file and clears it when it
 * appears restored from backup. Any other variant opens LocalFieldSharedPref.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

public final class VisitorPreferences implements EventListener
{
    public final SharedPreferences prefs;

    @Override
    public final void onEvent(String visitor, String sessionId, Payload payload)
    {
        prefs.getString("visitor", null);

        // All four values are written in one editor and applied asynchronously. A null payload
        // field removes that key rather than storing a value.
        prefs
                .edit()
                .putString("visitor", visitor)
                .putString("session_id", sessionId)
                .putString("page_id", payload.pageId)
                .putString("auth_token", payload.authToken)
                .apply();
    }

    /**
     * commit writes synchronously, unlike the apply calls elsewhere. Being synchronized also
     * serializes clearing with the emptiness check in the constructor.
     */
    public final synchronized void clear() {
        prefs.edit().clear().commit();
    }

    @Nullable
    public final String getHistoryRevision() {
        return prefs.getString("history_revision", null);
    }

    public final void setHistoryRevision(@NonNull String revision) {
        prefs.edit().putString("history_revision", revision).apply();
    }

    public final void markHistoryEnded() {
        prefs.edit().putBoolean("history_ended", true).apply();
    }

    public VisitorPreferences(SharedPreferences preferences) {
        prefs = preferences;
    }

    public VisitorPreferences(Context context, int variant) {
        switch (variant) {
            case 1: {
                SharedPreferences preferences = prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
                // The no-backup directory is excluded from backup. If this call creates the marker
                // file and the preferences are already non-empty, the preferences came from a
                // restore and are cleared.
                File backupStorage = ContextDirectories.getNoBackupDir(context);
                File noBackFilePath = new File(backupStorage, "com.google.android.gms.appid-no-backup");
                if (!noBackFilePath.exists()) {
                    try {
                        if (noBackFilePath.createNewFile()) {
                            boolean empty;
                            synchronized (this) {
                                empty = preferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                this.clear();
                            }
                        }
                    } catch (IOException exception) {
                        // Level 3 is Log.DEBUG, so a failure to create the file is logged only at
                        // that level and is otherwise ignored.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + exception.getMessage());
                        }
                    }
                }
                return;
            }
            default: {
                prefs = context.getSharedPreferences("LocalFieldSharedPref", 0);
                return;
            }
        }
    }
}
