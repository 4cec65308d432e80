package unnamed;

import android.view.View;

public interface InsetsListener {
    /**
     * Receives the view and its current insets and returns the insets to use.
     */
    KE0 onApplyInsets(View view, KE0 insets);
}
