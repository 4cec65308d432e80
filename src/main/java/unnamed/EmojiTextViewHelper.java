package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewHelper extends ViewHelper {

    public final TextViewTransformHelper helper;

    public EmojiTextViewHelper(TextView textView) {
        helper = new TextViewTransformHelper(textView);
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        // (x != null) ^ true is simply x == null: without an EmojiSupport instance, input passes
        // through unchanged.
        if ((EmojiSupport.instance != null) ^ true) return method;
        else return helper.wrapTransformationMethod(method);
    }

    @Override
    public final InputFilter[] applyInputFilters(InputFilter[] filters) {
        if ((EmojiSupport.instance != null) ^ true) return filters;
        else return helper.applyInputFilters(filters);
    }

    @Override
    public final boolean isEnabledState() { return helper.transformationEnabled; }

    @Override
    public final void setEnabledState(boolean z) {
        if ((EmojiSupport.instance != null) ^ true) return;
        else helper.setEnabledState(z);
    }

    @Override
    public final void setActiveState(boolean active) {
        // Without EmojiSupport the flag is still recorded on the helper, whereas setEnabledState
        // then does nothing.
        if ((EmojiSupport.instance != null) ^ true) helper.transformationEnabled = active;
        else helper.setActiveState(active);
    }

}
