/*
 * Builds EditView form fields and binds an InputFieldViewModel onto them. createLayoutParams
 * derives the width from the model, and bindView copies every model property onto the view in a
 * set order: the text watcher is switched off and input filters cleared first, then input type,
 * key listener, mask, look, password toggle, hints, text and selection are applied, and only then
 * are the new regex filter and the watcher put back. A focus request, if the model asks for one,
 * is posted to the view's handler, after attachment when the view is not yet attached.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.method.BaseKeyListener;
import android.text.method.KeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.WeakHashMap;

import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

public class InputFieldRenderer extends AbstractElementFactory {
    /**
     * One lock for all instances; bindView builds a throwaway EditText under it only to read the
     * platform's default key listener.
     */
    public static final Object keyListenerLock = new Object();
    public final FormFragmentFacade viewFactory;
    public final String typeName;
    /**
     * Always NoOpAnalyticsListener.INSTANCE; the constructor takes no value for it.
     */
    public final FormEventListener defaultStyle;
    public final TypefaceStorage typefaceStorage;

    public InputFieldRenderer(
            FormFragmentFacade viewFactory,
            String typeName,
            TypefaceStorage typefaceStorage) {
        super();
        this.viewFactory = viewFactory;
        this.typeName = typeName;
        this.defaultStyle = NoOpAnalyticsListener.INSTANCE;
        this.typefaceStorage = typefaceStorage;
    }

    /**
     * Non-input components get width -1; an input model's width is converted with
     * DimensionUtils.toPx when non-negative and passed unchanged when negative, e.g. -2 stays -2.
     */
    @Override
    public final ViewGroup.MarginLayoutParams createLayoutParams(View view, ComponentProvider component) {
        int width;
        InputFieldViewModel inputModel = component instanceof InputFieldViewModel ? (InputFieldViewModel) component : null;
        if (inputModel != null) {
            Context context = view.getContext();
            width = inputModel.width;
            Integer convertedWidth = width >= 0 ? Integer.valueOf(DimensionUtils.toPx(context, width)) : null;
            if (convertedWidth != null) {
                width = convertedWidth;
            }
        } else {
            width = -1;
        }

        return CompatUtils2.createMarginParams(width, 0, 47, view);
    }

    @Override
    public final View createView(Context context) {
        return new EditView(context);
    }

    @Override
    public String getViewType() {
        return "InputField";
    }

    @Override
    public final String getViewName() {
        return "EditView";
    }

    /**
     * view must come from createView and viewModel must be an InputFieldViewModel, or the casts
     * fail.
     */
    @Override
    public final void bindView(View view, ComponentProvider viewModel, View extraView) {
        EditView editView = (EditView) view;
        InputFieldViewModel model = (InputFieldViewModel) viewModel;
        editView.setGravity(model.alignment.asGravity());
        boolean showKeyboard = model.showKeyboard;
        editView.inputView.setShowSoftInputOnFocus(showKeyboard);
        editView.setEditTextWatcherEnabled(false);
        // Clearing the filters now keeps the previous RegexInputFilter from rejecting the text set
        // further down; the new one goes in only after the text.
        InputFilter[] filters = new InputFilter[0];
        editView.inputView.setFilters(filters);
        int inputType = model.inputType;
        TextView textView = editView.inputView;
        // Skipped when unchanged, so rebinding the same model leaves the input type untouched.
        if (textView.getInputType() != inputType) {
            textView.setRawInputType(inputType);
        }
        BaseKeyListener baseListener = model.keyListener;
        // With no listener in the model, the default listener of a plain EditText is used; if that
        // is not a BaseKeyListener the field gets null, meaning no key listener.
        if (baseListener == null) {
            // Fall back to the key listener of a plain EditText
            Object lock = InputFieldRenderer.keyListenerLock;
            Context context = editView.getContext();
            KeyListener resolvedListener;
            synchronized (lock) {
                resolvedListener = new EditText(context).getKeyListener();
            }

            baseListener = resolvedListener instanceof BaseKeyListener ? (BaseKeyListener) resolvedListener : null;
        }
        // Field and input view are updated together, and only on a change.
        if (!Intrinsics.areEqual(editView.keyListener, baseListener)) {
            editView.keyListener = baseListener;
            editView.inputView.setKeyListener(baseListener);
        }
        String mask = model.mask;
        ActionHandler handler = model.onTextChangeAction;
        editView.setMask(mask, handler != null ? (kotlin.jvm.functions.Function6) handler.callback : null);
        Number maxSelectionIndex = model.maxSelectionIndex;
        // A null clamp replaces any listener left from an earlier bind.
        SelectionClamp selectionClamp = maxSelectionIndex != null ? new SelectionClamp(maxSelectionIndex.intValue(), editView) : null;
        editView.setSelectionChangedListener(selectionClamp);
        Drawable drawableBackground;
        if(model.showTextLine){
            Context context = editView.getContext();
            int index = DrawableIds2.input_underline_2;
            drawableBackground = AppCompatResources.getDrawable( context, index );
        }else{
            drawableBackground = null;
        }
        editView.inputView.setBackground( drawableBackground );
        // Disabled fields lose the underline even when showTextLine is set, and can't take focus
        // by touch.
        boolean enabled = model.enabled;
        if( !enabled ){
            editView.inputView.setBackground(null);
        }

        editView.inputView.setFocusableInTouchMode(enabled);
        // Font falls back from the model's family to the default typeface; if both are null the
        // current one stays. Both calls need typefaceStorage to be an AppTypefaceStorage.
        Typeface someTypeFace = ((AppTypefaceStorage) typefaceStorage).loadTypefaceByName(
                editView.getContext(), model.valueFontFamily
        );
        if( someTypeFace == null ){
            someTypeFace = ((AppTypefaceStorage) typefaceStorage).loadDefaultTypeface(
                    editView.getContext()
            );
        }
        if( someTypeFace != null) {
            editView.setTypeFace( someTypeFace );
        }
        String color = model.valueColor;
        Context context = editView.getContext();
        Number resolvedColor =
                AppUtils2.resolveColor(context, color);
        Number someColor = resolvedColor;
        // An unresolvable color leaves both the text color and the toggle tint as they were.
        if (someColor != null) {
            int colorValue = someColor.intValue();
            editView.setInputTextColor(colorValue);
            editView.setPasswordToggleButtonTint(colorValue);
        }
        // The element type is matched to the password type ignoring case.
        boolean isPassword =
                StringsKt.equals(
                        model.baseData.type,
                        ElementType.INPUT_FIELD_PASSWORD.getType(),
                        true
                );

        boolean passwordIconEnabled = model.passwordIconEnabled;
        String passwordIconUrl = model.passwordIconUrl;
        // A custom icon URL shows the toggle for any field type, loads the image through Glide
        // into the checkbox at the optional pixel sizes, and clears the tint so the color set
        // above does not recolor the image.
        if (passwordIconUrl != null) {
            Integer someWidth = model.passwordIconWidth;
            Integer iconWidth = null;
            if (someWidth != null) {
                Context context1 = editView.getContext();
                iconWidth = DimensionUtils.toPx(context1, someWidth);
            }

            Integer someHeight = model.passwordIconHeight;
            Integer iconHeight = null;
            if (someHeight != null) {
                Context ctx = editView.getContext();
                iconHeight = DimensionUtils.toPx(ctx, someHeight);
            }

            com.bumptech.glide.RequestBuilder glideRequest = com.bumptech.glide.Glide
                    .with(editView.getContext())
                    .load(passwordIconUrl);

            glideRequest.into(
                    new CheckBoxTarget(
                            editView, iconWidth, iconHeight
                    )
            );
            editView.passwordToggle.setVisibility(View.VISIBLE);
            CheckBox checkBox = editView.passwordToggle;
            checkBox.setButtonTintList(null);
            editView.updateEndPadding();
        } else {
            // Without a custom icon the toggle appears only for password fields, using the
            // built-in selector.
            int visibility = isPassword ? View.VISIBLE : View.GONE;
            editView.passwordToggle.setVisibility(visibility);
            CheckBox checkBox = editView.passwordToggle;
            int drawableRes = DrawableIds2.show_password_selector;
            checkBox.setButtonDrawable(drawableRes);
            editView.updateEndPadding();
        }

        // Text is masked only for a password field with passwordIconEnabled; otherwise the
        // transformation is removed and text shows plainly.
        PasswordTransformationMethod transformationEnabled =
                (isPassword && passwordIconEnabled)
                        ? PasswordTransformationMethod.getInstance()
                        : null;
        editView.inputView.setTransformationMethod(transformationEnabled);
        // A fresh toggle listener bound to this model replaces the one from any earlier bind.
        PasswordVisibilityListener passwordVisibilityListener = new PasswordVisibilityListener(
                editView,
                new BooleanChangeHandler(model, this)
        );
        editView.passwordToggle
                .setOnCheckedChangeListener(passwordVisibilityListener);
        editView.setAutofillType(model.autoFillType);
        int drawableError = DrawableIds2.ic_password_error;
        editView.setErrorDrawable(drawableError);
        int fontSize = model.valueFontSize;
        Context context1 = editView.getContext();
        int fontSizeDecoded = DimensionUtils.toPx(context1, fontSize);
        editView.setInputTextSize(fontSizeDecoded);
        // The top hint is hideable only when there is no caption and the placeholder does not move
        // into it.
        boolean descriptionNonEmpty = model.caption == null;
        boolean nonPlaceholderToCaption = !model.placeholderToCaption;
        editView.setTopHintHideable(
                descriptionNonEmpty && nonPlaceholderToCaption
        );
        String hint;
        // With placeholderToCaption and some text typed, the top hint shows the placeholder, else
        // the caption, else empty; e.g. placeholder Amount, caption Sum, value 12 gives Amount,
        // and an empty value gives Sum.
        if (model.placeholderToCaption && model.value.length() > 0) {
            String placeholder = model.placeholder;
            String caption = model.caption;
            hint = placeholder != null ? placeholder : (caption != null ? caption : "");
        } else {
            String caption = model.caption;
            hint = caption != null ? caption : "";
        }

        editView.setInputHint(model.placeholder);
        editView.setTopHintText(hint);
        String allowedChars = model.allowedCharsRegexp;
        String allowedText = model.allowedTextRegexp;
        RegexInputFilter filter = new RegexInputFilter(allowedChars, allowedText, model, editView);
        boolean placeholderActuallyToCaption = model.placeholderToCaption;
        editView.setMoveInputHintToTopHint(placeholderActuallyToCaption);
        boolean canHideError = true;
        editView.setCanHideError(canHideError);
        String hintText = model.description;
        // The bottom hint is shown only when a description exists, with empty text otherwise.
        editView.setBottomHintVisible(hintText != null);
        String valueToApply = model.description != null ? model.description: "";
        editView.setBottomHintText(valueToApply == null ? "" : valueToApply);
        editView.setErrorVisible(false);
        String value = model.value;
        int selection = model.selectionStart;
        ru.ralvoza.finance.core.view.dynamic.edit.EditText text = editView.inputView;
        // Text and selection are rewritten only when either differs, so rebinding an unchanged
        // model does not move the cursor; e.g. text abc at selection 3 versus model abc at 1
        // resets both.
        if (!value.equals(String.valueOf( text.getText() )) || selection != text.getSelectionStart()) {
            editView.setText(model.value);
            editView.setSelectionStart(model.selectionStart);
        }
        final FocusChangeAdapter focusAdapter;
        focusAdapter = new FocusChangeAdapter(
                4, new VisibilityChangeHandler(this, model)
        );
        editView.inputView.setOnFocusChangeListener(focusAdapter);
        // Installed after the text is set, so the model's own value is not filtered during this
        // bind.
        editView.inputView.setFilters(new InputFilter[]{filter});
        boolean enableTextWatcher = true;
        // Turned back on only after all programmatic changes above.
        editView.setEditTextWatcherEnabled(enableTextWatcher);
        final boolean needFocus;
        needFocus = model.requestFocus;
        if (needFocus) {
            // getHandler returns null until the view is attached, so an unattached view waits for
            // attachment before posting the request.
            if (androidx.core.view.ViewCompat.isAttachedToWindow(editView)) {
                editView.getHandler().post(
                        () -> requestFocus(editView)
                );
            } else {
                androidx.core.view.ViewKt.doOnAttach(editView, attached -> {
                    attached.getHandler().post(() -> requestFocus(editView)); return kotlin.Unit.INSTANCE; });
            }
        }
    }

    /**
     * The posted focus request (DeferredTaskRunner's kind 16 was it): the field takes focus, and the
     * keyboard is asked for only when the input shows it on focus and the context is an Activity;
     * flag 1 is SHOW_IMPLICIT, and the view passed is the activity's current focus.
     */
    private static void requestFocus(EditView editView) {
        editView.requestFocus();
        if (editView.inputView.getShowSoftInputOnFocus() && editView.getContext() instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) editView.getContext();
            // The instanceof check also covers a null service, in which case no keyboard is
            // requested.
            Object systemService = activity.getSystemService("input_method");
            if (systemService instanceof android.view.inputmethod.InputMethodManager) {
                ((android.view.inputmethod.InputMethodManager) systemService).showSoftInput(activity.getCurrentFocus(), android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
