package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    /**
     * The mutable PendingIntent flag on Android 12 and later, including its previews; zero on older versions.
     */
    public static final int FLAG_MUTABLE_COMPAT;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        int flag = PendingIntent.FLAG_MUTABLE;
        // Below API 31 the flag is zero, except on API 30 with a single-letter preview codename
        // from S to Z.
        if (sdkInt < Build.VERSION_CODES.S) {
            if (sdkInt >= Build.VERSION_CODES.R) {
                String codename = Build.VERSION.CODENAME;
                if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
                    flag = 0;
                }
            } else {
                flag = 0;
            }
        }
        FLAG_MUTABLE_COMPAT = flag;
    }
}
