/*
 * Holds one lazily created instance that delegates drawable loading to TintResourceManager and
 * installs DefaultTintHooks on it once. getInstance creates it on first use. applyTint sets or
 * clears a drawable's colour filter from a TintSpec for a given state set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Log;

public final class Y5 {
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public static Y5 instance;
    public TintResourceManager delegate;

    public static synchronized Y5 getInstance() {
        Y5 manager;
        synchronized (Y5.class) {
            // Both methods lock on Y5.class, so only one instance is ever built and the hooks are
            // set once.
            if (instance == null) {
                initialize();
            }
            manager = instance;
        }
        return manager;
    }

    public static synchronized void initialize() {
        synchronized (Y5.class) {
            if (instance == null) {
                Y5 manager = new Y5();
                instance = manager;
                manager.delegate = TintResourceManager.getInstance();
                instance.delegate.setHooks(new DefaultTintHooks());
            }
        }
    }

    public static synchronized PorterDuffColorFilter getTintColorFilter(int color, PorterDuff.Mode mode) {
        synchronized (Y5.class) {
            return TintResourceManager.createTintFilter(color, mode);
        }
    }

    public static void applyTint(Drawable drawable, TintSpec tintInfo, int[] stateSet) {
        int[] drawableState;
        PorterDuff.Mode mode = TintResourceManager.DEFAULT_TINT_MODE;
        drawableState = drawable.getState();
        int[] emptyStates = DrawableStateSets.STATES;
        // Gives up if mutate() returns a copy, since a filter set on the copy would never reach
        // the drawable the caller holds.
        if (drawable.mutate() != drawable) {
            Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
            return;
        }
        if ((drawable instanceof LayerDrawable) && drawable.isStateful()) {
            // Setting an empty state and then restoring the old one makes a stateful LayerDrawable
            // refresh its layers.
            drawable.setState(new int[0]);
            drawable.setState(drawableState);
        }
        PorterDuffColorFilter porterDuffColorFilter = null;
        // With neither a tint nor a mode set, any existing filter is removed.
        if (!tintInfo.hasTint && !tintInfo.hasTintMode) {
            drawable.clearColorFilter();
        } else {
            ColorStateList colorStateList = tintInfo.hasTint ? tintInfo.tintList : null;
            PorterDuff.Mode mode2 = tintInfo.hasTintMode ? tintInfo.tintMode : TintResourceManager.DEFAULT_TINT_MODE;
            // The colour comes from the tint list for stateSet, falling back to 0. If there is no
            // tint list, the filter stays null, and setColorFilter then clears it.
            if (colorStateList != null && mode2 != null) {
                porterDuffColorFilter = TintResourceManager.createTintFilter(colorStateList.getColorForState(stateSet, 0), mode2);
            }
            drawable.setColorFilter(porterDuffColorFilter);
        }
        // API 23 and below also get an explicit invalidateSelf so the new filter is redrawn.
        if (Build.VERSION.SDK_INT <= 23) {
            drawable.invalidateSelf();
        }
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.delegate.getDrawable(context, resId);
    }
}
