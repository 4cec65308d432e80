package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout whose content a blurred form container shows through: a BlurSnapshot without an explicit
 * target blurs the nearest BlurHostLayout above its view's parent.
 */
public class BlurHostLayout extends FrameLayout {
    public BlurHostLayout(Context context) {
        super(context);
    }

    public BlurHostLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
