/*
 * Points the shared status bar view at its own layout resource and overrides setAttrs with an
 * empty body. Each constructor calls initView only after the superclass constructor has returned,
 * passing the attributes it received, or null when the view is built from code.
 */
package ru.ralvoza.line.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import ru.ralvoza.finance.R;

public final class ColorStatusBarIconText extends ru.ralvoza.finance.feature.common.view.ColorStatusBarIconText {
    public ColorStatusBarIconText(Context context) {
        super(context);
        super.initView((AttributeSet) null);
    }

    public ColorStatusBarIconText(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.initView(attrs);
    }

    public ColorStatusBarIconText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.initView(attrs);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_color_status_bar_icon_text;
    }

    @Override
    public void setAttrs(AttributeSet attrs) {
    }
}
