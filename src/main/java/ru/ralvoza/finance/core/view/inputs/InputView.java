/*
 * A LinearLayout that inflates a Material TextInputLayout with its edit text, binds both into
 * InputViewBinding and applies an optional hint attribute. setError switches the layout's error
 * text and a trailing attention icon on the edit text together. getParentContainer exposes the
 * inflated container for ContainerView. Construction throws a NullPointerException naming the
 * first required child that is missing.
 */
package ru.ralvoza.finance.core.view.inputs;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.DimensionUtils;
import unnamed.DrawableIds;
import unnamed.InputViewBinding;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ContainerView;
import unnamed.PopupLayoutIds;
import unnamed.StyleableAttributes;
import unnamed.ViewIds4;

public class InputView extends LinearLayout implements ContainerView {
    public final InputViewBinding binding;

    public InputView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view is inflated without attaching and then added by hand, so its LinearLayout root
        // sits nested inside this LinearLayout.
        final View inflatedView = LayoutInflater.from(context).inflate(PopupLayoutIds.view_inputs_input, this, false);
        addView(inflatedView);

        // missingId always holds the id being looked up. If editText is found but textInputLayout
        // is not, the exception after the lookups names textInputLayout.
        int missingId = ViewIds4.editText;
        final TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(inflatedView, missingId);
        if (editText != null) {
            final LinearLayout container = (LinearLayout) inflatedView;
            missingId = ViewIds4.textInputLayout;
            final TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflatedView, missingId);
            if (textInputLayout != null) {
                // The inflated root fills two of the binding's slots, as the root and as a
                // container.
                this.binding = new InputViewBinding(container, editText, container, textInputLayout);

                final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                        attrs,
                        StyleableAttributes.InputView,
                        defStyleAttr,
                        0
                );

                // The array is recycled right after its one read. The hint is applied only when
                // the attribute is set, because setHint rejects null.
                final String hintText = typedArray.getString(StyleableAttributes.InputView_hint);
                typedArray.recycle();
                if (hintText != null) {
                    setHint(hintText);
                }
                return;
            }
        }
        final String resourceName = inflatedView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final InputViewBinding getBinding() {
        return binding;
    }

    @Override
    public ViewGroup getParentContainer() {
        return binding.container;
    }

    /**
     * A null argument keeps that side's current padding. For example, setContainerPadding(8, null,
     * null, null) changes only the left padding. The padding is set on this view, not on
     * binding.container.
     */
    public void setContainerPadding(Integer left, Integer top, Integer right, Integer bottom) {
        setPadding(left != null ? left : getPaddingLeft(), top != null ? top : getPaddingTop(),
                right != null ? right : getPaddingRight(), bottom != null ? bottom : getPaddingBottom());
    }

    public final void setHint(final String hint) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        binding.textInputLayout.setHint(hint);
    }

    public final void setError(final String error) {
        final InputViewBinding binding = this.binding;
        // A null error disables the error display and clears all four compound drawables,
        // including any set elsewhere. A message sets the error text and puts the attention icon
        // in the right slot.
        if (error == null) {
            binding.textInputLayout.setErrorEnabled(false);
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            binding.textInputLayout.setError(error);
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_18_attention, 0);
        }
    }

    public InputView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(final Context context) {
        this(context, null, 0);
    }
}
