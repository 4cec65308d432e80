/*
 * Horizontal strip at the start of a TextInputLayout that holds a checkable start icon and a
 * prefix text view, configured from the layout's styled attributes. The constructor reads the icon
 * drawable, tint, tint mode, content description, minimum size and scale type, then the prefix
 * text and its appearance. It adds the icon before the prefix so the icon comes first.
 * updateVisibility keeps the icon, the prefix and the strip consistent with each other. The prefix
 * padding is recomputed from the owning layout's edit text whenever the icon's visibility changes
 * and on every measure pass.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputStartLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final AppCompatTextView prefixTextView;

    public final CheckableImageButton startIconView;

    /**
     * While true, the prefix stays hidden whatever prefixText holds.
     */
    public boolean errorShown;

    public ColorStateList startIconTintList;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;

    public PorterDuff.Mode startIconTintMode;
    public int startIconMinSize;
    /**
     * Null when the configured prefix text is empty, which keeps the prefix view hidden.
     */
    public CharSequence prefixText;

    public TextInputStartLayout(@NonNull TextInputLayout layout, @NonNull TintedAttributes attributes) {
        super(layout.getContext());
        this.textInputLayout = layout;
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        // -2 and -1 mean WRAP_CONTENT width and MATCH_PARENT height, and GravityCompat.START pins
        // the strip to the start edge.
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, GravityCompat.START));
        CheckableImageButton buttonStart = (CheckableImageButton) LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        startIconView = buttonStart;
        prefixTextView = new AppCompatTextView(this.getContext());
        // When ResourceHelper reports a large font scale, the icon's start margin is set to 0.
        if (ResourceHelper.isFontScaleLarge(this.getContext())) {
            MarginHelper.setStartMargin((ViewGroup.MarginLayoutParams) buttonStart.getLayoutParams(), 0);
        }

        // Clears the click and long-click listeners and recomputes clickability through
        // IconHelper. At construction startIconLongClickListener is still null, so both
        // updateClickable calls receive null.
        View.OnLongClickListener previousListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        IconHelper.updateClickable(startIconView, previousListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconHelper.updateClickable(startIconView, null);
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        boolean notEmptyStartIcon = typedArray.hasValue(R.styleable.TextInputLayout_startIconDrawable);
        // The tint list and mode are read before setStartIconDrawable runs, because that call
        // applies startIconTintList and startIconTintMode to the new drawable.
        if (typedArray.hasValue(R.styleable.TextInputLayout_startIconTint)) {
            startIconTintList = ResourceHelper.getColorStateList(this.getContext(), attributes, R.styleable.TextInputLayout_startIconTint);
        }

        if (typedArray.hasValue(R.styleable.TextInputLayout_startIconTintMode)) {
            startIconTintMode = TintModes.parse(typedArray.getInt(R.styleable.TextInputLayout_startIconTintMode, -1), null);
        }

        if (notEmptyStartIcon) {
            setStartIconDrawable(attributes.getDrawable(R.styleable.TextInputLayout_startIconDrawable));
            if (typedArray.hasValue(R.styleable.TextInputLayout_startIconContentDescription)) {
                CharSequence contentDescription = typedArray.getText(R.styleable.TextInputLayout_startIconContentDescription);
                // This compares references, not text, so an equal but distinct CharSequence is
                // still set.
                if (startIconView.getContentDescription() != contentDescription) {
                    this.startIconView.setContentDescription(contentDescription);
                }
            }

            startIconView.setCheckable(typedArray.getBoolean(R.styleable.TextInputLayout_startIconCheckable, true));
        }

        // Falls back to the material minimum touch target size when the attribute is absent; a
        // negative value is rejected.
        int minSize = typedArray.getDimensionPixelSize(R.styleable.TextInputLayout_startIconMinSize, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (minSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // startIconMinSize starts at 0, so a resolved size of 0 leaves the icon's minimum width
        // and height untouched.
        if (minSize != startIconMinSize) {
            startIconMinSize = minSize;
            startIconView.setMinimumWidth(minSize);
            startIconView.setMinimumHeight(minSize);
        }

        if (typedArray.hasValue(R.styleable.TextInputLayout_startIconScaleType)) {
            startIconScaleType = IconHelper.toScaleType(typedArray.getInt(R.styleable.TextInputLayout_startIconScaleType, -1));
            startIconView.setScaleType(startIconScaleType);
        }
        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ViewAccessibilityHelper.setLiveRegion(this.prefixTextView, 1);
        prefixTextView.setTextAppearance(typedArray.getResourceId(R.styleable.TextInputLayout_prefixTextAppearance, 0));

        if (typedArray.hasValue(R.styleable.TextInputLayout_prefixTextColor)) {
            prefixTextView.setTextColor(attributes.getColorStateList(R.styleable.TextInputLayout_prefixTextColor));
        }

        CharSequence text = typedArray.getText(R.styleable.TextInputLayout_prefixText);
        // The text view still receives the raw text. An empty value leaves prefixText null, so
        // updateVisibility hides the prefix.
        this.prefixText = TextUtils.isEmpty(text) ? null : text;
        prefixTextView.setText(text);
        updateVisibility();
        this.addView(startIconView);
        this.addView(prefixTextView);
    }

    public final void setStartIconDrawable(Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        // A non-null drawable gets the current tint and shows the icon. A null drawable hides the
        // icon, clears both click listeners and removes any content description.
        if (startIconDrawable != null) {
            IconHelper.applyTint(this.textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            IconHelper.refreshTint(this.textInputLayout, startIconView, this.startIconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener previousListener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            IconHelper.updateClickable(startIconView, previousListener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            IconHelper.updateClickable(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Visibility 0 is View.VISIBLE. Padding and visibility are recomputed only when the shown
        // state actually changes.
        if (this.startIconView.getVisibility() == 0 != visible) {
            this.startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updateEditTextPadding();
            updateVisibility();
        }
    }

    public final void updateEditTextPadding() {
        TextView editText = this.textInputLayout.d;
        if (editText != null) {
            // Nothing happens while textInputLayout.d is null. When the icon is visible the prefix
            // gets no start padding; otherwise it takes the edit text's start padding. Top and
            // bottom follow the edit text's compound padding, and the end gap comes from a
            // dimension resource.
            int start = this.startIconView.getVisibility() == 0 ? 0 : ViewPaddingHelper.getPaddingStart(editText);
            int top = editText.getCompoundPaddingTop();
            int pading = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
            int bottom = editText.getCompoundPaddingBottom();
            ViewPaddingHelper.setPaddingRelative(this.prefixTextView, start, top, pading, bottom);
        }
    }

    public final void updateVisibility() {
        // The strip is GONE only when neither the icon nor the prefix is visible. For example, a
        // visible icon with prefixText null keeps the strip VISIBLE and hides only the prefix.
        int prefVisibility = (this.prefixText == null || errorShown) ? View.GONE : View.VISIBLE;
        setVisibility(this.startIconView.getVisibility() != View.VISIBLE && prefVisibility != View.VISIBLE ? View.GONE : View.VISIBLE);
        prefixTextView.setVisibility(prefVisibility);
        this.textInputLayout.p();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputing after every measure pass picks up any change in the edit text's padding.
        this.updateEditTextPadding();
    }
}
