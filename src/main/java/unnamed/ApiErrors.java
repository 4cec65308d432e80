/*
 * Pairs fixed string resource ids for the kinds of API failure with a Context that turns any such
 * id into its text.
 */
package unnamed;

import android.content.Context;
import ru.ralvoza.finance.R;

/**
 * The user-facing messages for API failures, as string resource ids.
 */
public class ApiErrors {

    public static final int NO_CONNECTION = R.string.no_internet_connection;
    public static final int SERVER_CONNECTION = R.string.error_server_connection;
    public static final int UNEXPECTED_ERROR = R.string.unexpected_error;
    public static final int ACCESS_DENIED = R.string.error_access_denied;
    public static final int WRONG_DATA = R.string.error_wrong_data;
    public static final int INTERNAL_SERVER_ERROR = R.string.error_internal_server;
    public static final int SESSION_TIMEOUT = R.string.error_session_timeout;

    private final Context context;

    public ApiErrors(Context context) {
        this.context = context;
    }

    /**
     * Resolves through the held Context, so the text follows that context's configuration. An id
     * that is not a string resource makes getString throw Resources.NotFoundException.
     */
    public String getMessage(int resId) {
        return context.getString(resId);
    }
}
