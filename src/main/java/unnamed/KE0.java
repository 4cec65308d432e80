package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps window insets in a version-specific implementation chosen by SDK level.
 */
public final class KE0 {
    public static final KE0 EMPTY;
    public final InsetsCompat impl;

    static {
        // The shared EMPTY instance is the consumed insets for the running SDK level.
        KE0 consumed = Build.VERSION.SDK_INT >= 30 ? InsetsImplApi29.CONSUMED_INSETS : InsetsCompat.CONSUMED;
        EMPTY = consumed;
    }

    public KE0() {
        this.impl = new InsetsCompat(this);
    }

    public KE0(WindowInsets windowInsets) {
        int sdk = Build.VERSION.SDK_INT;
        // Implementation by SDK level: 30 and up, 29, 28, and anything older.
        this.impl = sdk >= 30 ? new InsetsImplApi29(this, windowInsets) : (sdk >= 29 ? new InsetsImplBase(this, windowInsets) : (sdk >= 28 ? new DisplayCutoutWindowInsets(this, windowInsets) : new StableInsetsWindowInsets(this, windowInsets)));
    }

    public static Insets2 subtractInsets(Insets2 insets, int left, int top, int right, int bottom) {
        // Each side is reduced and clamped at zero; for example, left 10 minus 15 gives 0. If no
        // side changes, the same instance is returned.
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
            return insets;
        }
        return Insets2.of(newLeft, newTop, newRight, newBottom);
    }

    public static KE0 fromWindowInsets(View view, WindowInsets windowInsets) {
        // windowInsets must not be null. Root insets are applied only when the view is attached to
        // a window.
        KE0 insetsCompat = new KE0(Objects.requireNonNull(windowInsets));
        if (view != null) {
            if (ViewAttachChecker.isAttachedToWindow(view)) {
                KE0 rootInsets = RootInsetsReader.getRootWindowInsets(view);
                InsetsCompat impl = insetsCompat.impl;
                impl.setConsumed(rootInsets);
                impl.applyToView(view.getRootView());
            }
        }
        return insetsCompat;
    }

    public final int getBottom() {
        return this.impl.getSafeInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getSafeInsets().left;
    }

    public final int getRight() {
        return this.impl.getSafeInsets().right;
    }

    public final int getTop() {
        return this.impl.getSafeInsets().top;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KE0)) {
            return false;
        }
        InsetsCompat otherImpl = ((KE0)object).impl;
        // Equality and hashCode both depend only on the wrapped implementation.
        return Intrinsics.areEqual(this.impl, otherImpl);
    }

    @Override
    public final int hashCode() {
        InsetsCompat insetsCompat = this.impl;
        return insetsCompat == null ? 0 : insetsCompat.hashCode();
    }

    public final KE0 withInsets(int left, int top, int right, int bottom) {
        InsetsBuilder insetsBuilder;
        int sdk = Build.VERSION.SDK_INT;
        // The builder type follows the same SDK thresholds as the constructor, except that there
        // is no separate API 28 builder.
        if (sdk >= 30) {
            insetsBuilder = new FieldWriter(this);
        } else if (sdk >= 29) {
            insetsBuilder = new InsetsBuilder29(this);
        } else {
            insetsBuilder = new InsetsBuilderBase(this);
        }
        insetsBuilder.setInsets(Insets2.of(left, top, right, bottom));
        return insetsBuilder.build();
    }

    public final WindowInsets toWindowInsets() {
        InsetsCompat insetsCompat = this.impl;
        // Returns null unless the implementation holds platform WindowInsets.
        if (insetsCompat instanceof WindowInsetsImpl) {
            return ((WindowInsetsImpl)insetsCompat).platformInsets;
        }
        return null;
    }
}
