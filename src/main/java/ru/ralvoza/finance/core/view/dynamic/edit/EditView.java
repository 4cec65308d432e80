/*
 * A form input field: top hint, input EditText, password toggle, state icon, bottom hint and error
 * text, inflated from view_edit_field. The constructor finds each child, applies the EditView
 * styled attributes, then installs the editor action listener, the ClipHelper and a
 * MultiTypeTextWatcher. It ends by pushing the DEFAULT state to the helper. Error, success and
 * other states all reach the display through clipHelper.setState. Non-empty hint strings pass
 * through HtmlText before they are shown. setMask swaps an input-mask watcher onto the input in
 * place of the previous one.
 */
package ru.ralvoza.finance.core.view.dynamic.edit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.method.BaseKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Map;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;
import unnamed.BinaryInvoker;
import unnamed.ClipHelper;
import unnamed.FieldErrorView;
import unnamed.CommonUtils;
import unnamed.HtmlText;
import androidx.core.content.ContextCompat;
import unnamed.SimpleTextWatcher;
import unnamed.EditorActionListener;
import kotlin.collections.EmptyList;
import unnamed.HtmlTagStyler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemState;
import kotlin.jvm.functions.Function6;
import unnamed.LayoutIds;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import unnamed.MultiTypeTextWatcher;
import unnamed.StyleableIds;
import unnamed.MaskValueListener;
import unnamed.ValueView;
import unnamed.ViewIds5;

public final class EditView extends ConstraintLayout implements ValueView, FieldErrorView {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Picks how a hidden error is hidden: true gives GONE, which frees its space, and false gives
     * INVISIBLE, which keeps the layout from shifting.
     */
    public boolean canHideError;
    public boolean directControl;
    public Integer errorDrawable;
    public BaseKeyListener keyListener;
    public MaskedTextChangedListener maskWatcher;
    public boolean moveInputHintToTopHint;
    public boolean topHintHideable;
    public SimpleTextWatcher editTextWatcher;
    public boolean editTextWatcherEnabled;
    /**
     * Raw hint as passed to setInputHint, before HTML conversion; null is stored as "".
     */
    public CharSequence inputHint = "";
    public String topHintText = "";
    public final ClipHelper clipHelper;
    public Integer successDrawable;
    /**
     * Typed as this package's EditText so that selection-change listeners can be forwarded to it.
     */
    public final EditText inputView;
    public final CheckBox passwordToggle;
    public final TextView errorView;
    public final AppCompatImageView stateIconView;
    public final TextView bottomHintView;
    public final TextView topHintView;
    /**
     * Starts as DEFAULT. The constructor sends it to the clip helper, and setTopHintText sends it
     * again.
     */
    public ItemState currentState;

    public static final void applyTopHint(EditView view, CharSequence sequence) {
        view.setTopHint(sequence);
    }

    // Shows the state icon only when a drawable is given; -1 keeps the current image.
    public static final void showStateIcon(EditView view, Integer drawableRes) {
        // Fails with NullPointerException on a null view before any visibility changes.
        view.getClass();
        int visibility = drawableRes != null ? View.VISIBLE : View.GONE;
        AppCompatImageView iconView = view.stateIconView;
        iconView.setVisibility(visibility);
        if (drawableRes != null) {
            int intValue = drawableRes.intValue();
            if (intValue != -1) {
                iconView.setImageResource(intValue);
            }
        }
    }

    /**
     * A form's field error for this field: the message as the error text, and the error state.
     */
    @Override
    public final void showError(String message) {
        // The error text is set before the error state is applied.
        setError(message);
        setErrorState();
    }

    public final void setErrorState() {
        ClipHelper helper = this.clipHelper;
        if (helper != null) {
            helper.setState(ItemState.ERROR);
        }
    }

    private final void setSuccessDrawable(Integer num) {
        this.successDrawable = num;
    }

    private final void setTopHint(CharSequence charSequence) {
        // A null or empty hint is set as is; anything else goes through htmlToCharSequence.
        if (charSequence != null && charSequence.length() != 0) {
            Map headerScales = HtmlTagStyler.headerScales;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            charSequence = HtmlText.htmlToCharSequence(context, charSequence.toString());
        }
        this.topHintView.setText(charSequence);
    }

    @Override
    public Object getValue() {
        return getText();
    }

    public final void setAutofillType(String autofillType) {
        // Autofill calls exist only from Android O on; on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.widget.EditText editText = this.inputView;
            // 1 and 2 are IMPORTANT_FOR_AUTOFILL_YES and IMPORTANT_FOR_AUTOFILL_NO, so a null type
            // takes the field out of autofill.
            int importance = autofillType != null ? 1 : 2;
            editText.setImportantForAutofill(importance);
            editText.setAutofillHints(autofillType);
        }
    }

    public final void setBottomHintText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        CharSequence sequence;
        // Empty text skips HTML parsing and also hides the bottom hint, so "" both clears and
        // hides it.
        if (text.length() > 0) {
            Map headerScales = HtmlTagStyler.headerScales;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            sequence = HtmlText.htmlToCharSequence(context, text);
        } else {
            sequence = text;
        }
        this.bottomHintView.setText(sequence);
        setBottomHintVisible(text.length() > 0);
    }

    public final void setError(String str) {
        // Null clears the error text; whether the error shows is set separately by
        // setErrorVisible.
        if (str == null) {
            str = "";
        }
        this.errorView.setText(str);
    }

    public final void setErrorDrawable(Integer num) {
        this.errorDrawable = num;
    }

    public final void setGravity(int gravity) {
        // CENTER_VERTICAL is always added, so callers control only horizontal gravity.
        this.inputView.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    public final void setInputHint(CharSequence charSequence) {
        // The unconverted hint is stored before the HTML form is shown.
        this.inputHint = charSequence == null ? "" : charSequence;
        if (charSequence != null && charSequence.length() != 0) {
            Map headerScales = HtmlTagStyler.headerScales;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            charSequence = HtmlText.htmlToCharSequence(context, charSequence.toString());
        }
        this.inputView.setHint(charSequence);
    }

    public final void setInputTextColor(int color) {
        this.inputView.setTextColor(color);
    }

    public final void setInputTextSize(float size) {
        // Pixels match the getDimensionPixelSize value the constructor
        // passes in.
        this.inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override // android.view.View
    public void setOnKeyListener(View.OnKeyListener onKeyListener) {
        this.inputView.setOnKeyListener(onKeyListener);
    }

    public final void setPasswordToggleButtonTint(int color) {
        this.passwordToggle.setButtonTintList(ColorStateList.valueOf(color));
    }

    public final void setSuccessState() {
        ClipHelper helper = this.clipHelper;
        if (helper != null) {
            helper.setState(ItemState.SUCCESS);
        }
    }

    public final void setText(CharSequence charSequence) {
        EditText editText = this.inputView;
        // Returns early when the current Editable already equals the new value, so watchers are
        // not fired.
        if (Intrinsics.areEqual(editText.getText(), charSequence)) {
            return;
        }
        if (editText.getText() == null) {
            editText.setText(charSequence);
            return;
        }
        // The existing Editable is cleared and then appended to, not replaced. Text watchers,
        // including the mask listener, see two edits: first an empty text, then the new value.
        Editable text = editText.getText();
        if (text != null) {
            text.clear();
        }
        Editable text2 = editText.getText();
        if (text2 != null) {
            text2.append(charSequence);
        }
    }

    public final void setTopHintHideable(boolean hideable) {
        this.topHintHideable = hideable;
    }

    public final void setTopHintText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.topHintText = text;
        setCurrentState(this.currentState);
        // Here only visibility changes; the text shown in topHintView is set through setTopHint.
        setTopHintVisible(text.length() > 0);
    }

    public final void setTypeFace(Typeface typeFace) {
        Intrinsics.checkNotNullParameter(typeFace, "typeFace");
        this.inputView.setTypeface(typeFace);
    }

    public final void updateEndPadding() {
        // Visibility 0 is View.VISIBLE. The end padding is the sum of the layout widths of
        // whichever of the toggle and state icon are visible. For example, toggle 48 plus icon 24
        // gives 72, and both hidden gives 0. Those widths are read as fixed sizes.
        int width = this.passwordToggle.getVisibility() == 0 ? this.passwordToggle.getLayoutParams().width : 0;
        int width2 = this.stateIconView.getVisibility() == 0 ? width + this.stateIconView.getLayoutParams().width : width;
        EditText editText = this.inputView;
        // Only the right padding is replaced; the left, top and bottom padding stay as they are.
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), width2, editText.getPaddingBottom());
    }

    public final boolean getCanHideError() {
        return this.canHideError;
    }

    public final ItemState getCurrentState() {
        return this.currentState;
    }

    public final boolean getDirectControl() {
        return this.directControl;
    }

    public final SimpleTextWatcher getEditTextWatcher() {
        return this.editTextWatcher;
    }

    public final boolean getEditTextWatcherEnabled() {
        return this.editTextWatcherEnabled;
    }

    public final boolean getMoveInputHintToTopHint() {
        return this.moveInputHintToTopHint;
    }

    public final int getSelectionStart() {
        return this.inputView.getSelectionStart();
    }

    public final String getText() {
        return String.valueOf(this.inputView.getText());
    }

    public final void setBottomHintVisible(boolean visible) {
        this.bottomHintView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setCanHideError(boolean canHideError) {
        this.canHideError = canHideError;
    }

    /**
     * Only forwards to the clip helper; the currentState field is left unchanged here.
     */
    public final void setCurrentState(ItemState value) {
        Intrinsics.checkNotNullParameter(value, "state");
        ClipHelper helper = this.clipHelper;
        if (helper != null) {
            helper.setState(value);
        }
    }

    public final void setDirectControl(boolean directControl) {
        this.directControl = directControl;
    }

    public final void setEditTextWatcher(SimpleTextWatcher editTextWatcher) {
        this.editTextWatcher = editTextWatcher;
    }

    public final void setEditTextWatcherEnabled(boolean enabled) {
        this.editTextWatcherEnabled = enabled;
    }

    public final void setErrorVisible(boolean visible) {
        // Visible gives VISIBLE. Hidden gives GONE when canHideError is set and INVISIBLE
        // otherwise.
        this.errorView.setVisibility(visible ? View.VISIBLE : this.canHideError ? View.GONE : View.INVISIBLE);
    }

    public final void setMask(String mask, Function6 listener) {
        // The previous mask watcher is removed first, so repeated calls never stack watchers;
        // removing a null watcher is allowed.
        this.inputView.removeTextChangedListener(this.maskWatcher);
        if (mask != null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            // A new mask uses no affine formats (the two empty lists) and whole-string affinity.
            // Extracted values reach the given listener through MaskValueListener.
            MaskedTextChangedListener maskedTextChangedListener = new MaskedTextChangedListener(mask, emptyList, emptyList, AffinityCalculationStrategy.WHOLE_STRING, this.inputView, new MaskValueListener(listener, this.inputView));
            this.inputView.addTextChangedListener(maskedTextChangedListener);
            // The mask listener also becomes the focus listener, replacing any focus listener
            // already set on the input.
            this.inputView.setOnFocusChangeListener(maskedTextChangedListener);
            this.maskWatcher = maskedTextChangedListener;
            // The input hint is replaced by the mask's placeholder.
            this.inputView.setHint(maskedTextChangedListener.placeholder());
        } else if (this.maskWatcher != null) {
            // The focus listener is cleared only if it is still the mask watcher, so a listener
            // set later by other code survives.
            if (this.inputView.getOnFocusChangeListener() == this.maskWatcher) {
                this.inputView.setOnFocusChangeListener(null);
            }
            this.maskWatcher = null;
        }
    }

    public final void setMoveInputHintToTopHint(boolean move) {
        this.moveInputHintToTopHint = move;
    }

    public final void setSelectionChangedListener(BinaryInvoker binaryInvoker) {
        this.inputView.setSelectionChangedListener(binaryInvoker);
    }

    public final void setSelectionStart(int selection) {
        // Clamps to 0 through the text length. With text "1234", 10 becomes 4 and -3 becomes 0.
        this.inputView.setSelection(Math.max(0, Math.min(selection, getText().length())));
    }

    public final void setTopHintColor(int colorRes) {
        // Takes a colour resource id, unlike setInputTextColor, which takes a colour value.
        this.topHintView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public final void setTopHintVisible(boolean visible) {
        this.topHintView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public EditView(Context context, AttributeSet attrs) {
        // Uses defStyleAttr 0, so no theme default style is applied.
        this(context, attrs, 0);
    }

    public EditView(Context context) {
        this(context, null, 0);
    }

    public EditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These defaults must be set before the attributes are read, which may override
        // topHintHideable.
        this.currentState = ItemState.DEFAULT;
        this.topHintHideable = true;
        // Attaches the layout's children to this view. Each findViewById below fails in
        // checkNotNull if the layout lacks that id.
        View.inflate(context, LayoutIds.view_edit_field, this);
        View viewFindViewById = findViewById(ViewIds5.inputHint);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(R.id.inputHint)");
        this.topHintView = (TextView) viewFindViewById;
        View viewFindViewById2 = findViewById(ViewIds5.input);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(R.id.input)");
        this.inputView = (EditText) viewFindViewById2;
        View viewFindViewById3 = findViewById(ViewIds5.passwordToggle);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(R.id.passwordToggle)");
        this.passwordToggle = (CheckBox) viewFindViewById3;
        View viewFindViewById4 = findViewById(ViewIds5.inputBottomHint);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(R.id.inputBottomHint)");
        this.bottomHintView = (TextView) viewFindViewById4;
        View viewFindViewById5 = findViewById(ViewIds5.passwordCheckStateIcon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(R.id.passwordCheckStateIcon)");
        this.stateIconView = (AppCompatImageView) viewFindViewById5;
        View viewFindViewById6 = findViewById(ViewIds5.inputError);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(R.id.inputError)");
        this.errorView = (TextView) viewFindViewById6;
        // defStyleAttr gives the theme default; defStyleRes 0 adds no fallback style.
        TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attrs, StyleableIds.EditView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr\u2026ditView, defStyleAttr, 0)");
        String string = typedArrayObtainStyledAttributes.getString(StyleableIds.EditView_hintText);
        // The one hintText attribute feeds both the top hint and the input hint.
        setTopHint(string);
        setInputHint(string);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(StyleableIds.EditView_inputSuccessDrawable, -1);
        Integer numValueOf = Integer.valueOf(resourceId);
        // A missing attribute gives -1, and this, like any id of 0 or less, becomes null, meaning
        // no drawable.
        if (resourceId <= 0) {
            numValueOf = null;
        }
        setSuccessDrawable(numValueOf);
        int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(StyleableIds.EditView_inputErrorDrawable, -1);
        Integer numValueOf2 = Integer.valueOf(resourceId2);
        if (resourceId2 <= 0) {
            numValueOf2 = null;
        }
        this.errorDrawable = numValueOf2;
        setError(typedArrayObtainStyledAttributes.getString(StyleableIds.EditView_errorText));
        setTopHintHideable(typedArrayObtainStyledAttributes.getBoolean(StyleableIds.EditView_hideableTopHint, true));
        // The fallback of 14 is raw pixels, not sp, because setInputTextSize applies pixels.
        setInputTextSize(typedArrayObtainStyledAttributes.getDimensionPixelSize(StyleableIds.EditView_inputTextSize, 14));
        // Recycled only after the last read; reading the TypedArray after this is not allowed.
        typedArrayObtainStyledAttributes.recycle();
        this.inputView.setOnEditorActionListener(new EditorActionListener(this));
        // Created after the attributes are applied, then the current state is pushed to it at the
        // end, once the listeners are installed.
        this.clipHelper = new ClipHelper(19, this);
        this.inputView.addTextChangedListener(new MultiTypeTextWatcher(this, 0));
        ClipHelper helper = this.clipHelper;
        if (helper != null) {
            helper.setState(this.currentState);
        }
    }
}
