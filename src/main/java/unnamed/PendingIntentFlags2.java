package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags2 {
    public static final int mutabilityFlag;

    static {
        // Computed once at class load. SDK_INT and CODENAME do not change while the process runs.
        int sdk = Build.VERSION.SDK_INT;
        // A value of zero leaves unchanged any flags it is ORed into.
        int flag = PendingIntent.FLAG_MUTABLE;
        // Below API 31 the flag is kept only for single-letter preview codenames from S to Z
        if (sdk < Build.VERSION_CODES.S) {
            if (sdk >= Build.VERSION_CODES.R) {
                String codename = Build.VERSION.CODENAME;
                if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
                    flag = 0;
                }
            } else {
                flag = 0;
            }
        }
        mutabilityFlag = flag;
    }
}
