/*
 * Contract for a loader dialog: it exposes its cancel button view and takes boxed colors, which
 * may be null, for the cancel button and loader.
 */
package unnamed;

import android.view.View;

public interface LoaderDialogView {
    View getCancelButton();

    void setCancelColor(Integer colorInt);

    void setLoaderColor(Integer colorInt);
}
