/*
 * Applies fingerprint dialog updates to a FingerprintDialogFragment, chosen by mode. Mode 0 takes
 * a new integer state and updates the icon, its animation and the help text colour. Any other mode
 * takes a text and shows it in the help view. Both paths cancel the fragment's pending clearError
 * task and re-post it with a two-second delay, so the latest update gets the full delay. The
 * previous state lives in fragment.c.y and is compared with the new one to pick the icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.biometric.FingerprintDialogFragment;

public final class FingerprintIconUpdater implements AuthCallback {
    /**
     * 0 selects the state handler; every other value selects the text handler.
     */
    public final int mode;
    public final FingerprintDialogFragment fragment;

    public FingerprintIconUpdater(FingerprintDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        Drawable drawable;
        switch (mode) {
            case 0: {
                final Integer newState = (Integer) value;
                final FingerprintDialogFragment fragment = this.fragment;
                final Handler handler = fragment.a;
                final DeferredTaskRunner clearError = fragment.b;
                handler.removeCallbacks(clearError);
                int state = newState;
                if (fragment.f != null) {
                    // Previous state; the icon depends on the (previous, new) pair, e.g. 1 then 2
                    // picks the error drawable.
                    final int mDialogState = fragment.c.y;
                    final Context context = fragment.getContext();
                    // Without a context no drawable loads, so the icon and stored state stay
                    // unchanged while the colour still updates.
                    if (context == null) {
                        Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
                        drawable = null;
                    }
                    else if (mDialogState == 0 && state == 1) {
                        drawable = Selectors.getDrawable(context, DrawableResourceIds2.fingerprint_dialog_fp_icon);
                    }
                    else if (mDialogState == 1 && state == 2) {
                        drawable = Selectors.getDrawable(context, DrawableResourceIds2.fingerprint_dialog_error);
                    }
                    else if (mDialogState == 2 && state == 1) {
                        drawable = Selectors.getDrawable(context, DrawableResourceIds2.fingerprint_dialog_fp_icon);
                    }
                    else if (mDialogState == 1 && state == 3) {
                        drawable = Selectors.getDrawable(context, DrawableResourceIds2.fingerprint_dialog_fp_icon);
                    }
                    else {
                        drawable = null;
                    }
                    if (drawable != null) {
                        fragment.f.setImageDrawable(drawable);
                        // The condition reduces to the transitions 1 to 2 and 2 to 1; only those
                        // start an animation, while 0 to 1 and 1 to 3 just swap the image.
                        if (!(mDialogState == 0 && state == 1) && ((mDialogState == 1 && state == 2) || (mDialogState == 2 && state == 1))) {
                            AnimatedDrawableUtils.startAnimatedVector(drawable);
                        }
                        // State is stored only when a drawable was set, so unlisted transitions
                        // such as 2 to 3 leave the previous state in place.
                        fragment.c.y = state;
                    }
                }
                int color;
                // State 2 picks colour d and every other state colour e; this runs even when no
                // icon view exists.
                if (newState == 2) {
                    color = fragment.d;
                }
                else {
                    color = fragment.e;
                }
                final TextView g = fragment.g;
                if (g != null) {
                    g.setTextColor(color);
                }
                fragment.a.postDelayed(clearError, 2000L);
                return;
            }
            default: {
                final CharSequence text = (CharSequence) value;
                final FingerprintDialogFragment fragment = this.fragment;
                final Handler handler = fragment.a;
                final DeferredTaskRunner clearError = fragment.b;
                handler.removeCallbacks(clearError);
                final TextView g = fragment.g;
                if (g != null) {
                    g.setText(text);
                }
                fragment.a.postDelayed(clearError, 2000L);
                return;
            }
        }
    }
}
