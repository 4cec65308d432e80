/*
 * A compound form field for entering a quantity, with a caption and extra text lines around it,
 * filled from an InputQuantityViewModel. The init block inflates the layout, looks up every child
 * (throwing if one is absent), builds the binding, makes a touch area open the keyboard on the
 * field, and attaches a watcher that passes typed text to inputState. setData styles the field and
 * labels and creates a new inputState. The dataBound flag stays false while setData writes to the
 * field, so the watcher ignores those writes. Until setData has run, inputState is null and typed
 * text goes nowhere.
 */
package ru.ralvoza.finance.core.view.dynamic.edit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import kotlin.math.min
import ru.ralvoza.finance.core.R
import ru.ralvoza.finance.core.view.text.GothamSsm13TextView
import ru.ralvoza.finance.core.view.text.GothamSsm14TextView
import unnamed.InputQuantityViewModel
import unnamed.InputState
import unnamed.QuantityInputActionListener
import unnamed.QuantityInputBinding
import unnamed.QuantityState
import unnamed.TypefaceStorage
import unnamed.ValueSource
import unnamed.dpToPx
import unnamed.findChildViewById
import unnamed.resolveColor
import unnamed.htmlToCharSequence as toHtml

internal class QuantityInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), ValueSource {
    private val binding: QuantityInputBinding
    private var dataBound = false
    private val state = QuantityState.CLOSED
    private var inputState: InputState? = null
    override val value: Any
        get() = Unit

    fun setData(item: InputQuantityViewModel, fontLoader: TypefaceStorage) =
        with(binding) {
            qiInput.inputType = item.inputType
            // Only digits plus both '.' and ',' can be typed, so either decimal separator is
            // accepted.
            qiInput.keyListener = DigitsKeyListener.getInstance("0123456789.,")
            qiInput.imeOptions = EditorInfo.IME_ACTION_DONE
            // Cleared before any field change below, so the setText and other writes are not
            // reported as user edits.
            dataBound = false
            // Each bind replaces the state object, so later edits go to the newest item only.
            inputState = InputState(qiInput, item)
            // A null width becomes 0, which in a ConstraintLayout means the width follows the
            // constraints; a width of 80 becomes dpToPx(80) pixels.
            qiInput.updateLayoutParams {
                // Negative widths are layout constants and are used as they are
                width = item.inputWidth?.let { if (it >= 0) context.dpToPx(it) else it } ?: 0
            }
            // Each label is rendered from HTML with clickable links (see setLinkText).
            qiCaption.setLinkText(item.caption)
            qiExtraTitle.setLinkText(item.extraTitle)
            qiExtraText.setLinkText(item.extraText)
            qiExtraSpanText.setLinkText(item.extraSpanText)
            qiExtraTitle.setOnClickListener {
                item.onClick()
            }
            // Colours that are absent fall back to the dark_black_350 resource.
            qiExtraTitle.setTextColor(
                item.extraTitleColor?.let { context.resolveColor(it) }
                    ?: ContextCompat.getColor(context, R.color.dark_black_350)
            )
            qiExtraText.setTextColor(
                item.extraTextColor?.let { context.resolveColor(it) }
                    ?: ContextCompat.getColor(context, R.color.dark_black_350)
            )
            // The size is converted from dp to pixels and set in pixels, so the system font scale
            // is not applied.
            qiInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dpToPx(item.valueFontSize).toFloat())
            val fontFamily = item.valueFontFamily
            val typeface =
                if (fontFamily != null) fontLoader.loadTypefaceByName(context, fontFamily)
                else fontLoader.loadDefaultTypeface(context)
            // If no typeface can be loaded, the field keeps its current one.
            if (typeface != null) {
                qiInput.typeface = typeface
            }
            // If the colour cannot be resolved, the text colour is left unchanged.
            context.resolveColor(item.valueColor)?.let { qiInput.setTextColor(it) }
            qiInput.setText(item.inputValue)
            qiInput.hint = toHtml(context, item.placeholder)
            // The caret is clamped to the text length: selectionStart 10 with the value "250"
            // gives 3, and a null value gives 0.
            qiInput.setSelection(min(item.selectionStart, item.inputValue?.length ?: 0))
            // Focus changes are passed to the item whether or not dataBound is set.
            qiInput.setOnFocusChangeListener { _, hasFocus -> item.onFocusChanged(hasFocus) }
            qiInput.setOnEditorActionListener(
                QuantityInputActionListener(
                    qiInput,
                    item
                )
            )
            // From here on, every edit reaches inputState.
            dataBound = true
        }

    companion object {
        /**
         * LinkMovementMethod makes link spans clickable, and the SPANNABLE buffer keeps those
         * spans usable. Line spacing keeps the current extra spacing and resets the multiplier to
         * 1.
         */
        fun TextView.setLinkText(text: String?) {
            movementMethod = LinkMovementMethod.getInstance()
            setLineSpacing(lineSpacingExtra, 1.0f)
            setText(toHtml(context, text), TextView.BufferType.SPANNABLE)
        }

        const val DEFAULT_FLAG = 0
    }

    init {
        // The layout is inflated without attaching it and then added. Its root becomes the binding
        // root, so it must be a ConstraintLayout for the cast below to succeed.
        val view = LayoutInflater.from(context).inflate(R.layout.view_quantity_input, this, false)
        this.addView(view)

        // Throws with the resource name of the absent view, so a layout mismatch fails as soon as
        // the view is constructed.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val qiCaption = findChildViewById(R.id.qi_caption, view) as GothamSsm13TextView?
            ?: missingView(R.id.qi_caption)
        val qiExtraSpanText = findChildViewById(R.id.qi_extraSpanText, view) as GothamSsm14TextView?
            ?: missingView(R.id.qi_extraSpanText)
        val qiExtraText = findChildViewById(R.id.qi_extraText, view) as GothamSsm14TextView?
            ?: missingView(R.id.qi_extraText)
        val qiExtraTitle = findChildViewById(R.id.qi_extraTitle, view) as GothamSsm14TextView?
            ?: missingView(R.id.qi_extraTitle)
        val qiInput = findChildViewById(R.id.qi_input, view) as AppCompatEditText?
            ?: missingView(R.id.qi_input)
        val qiInputTouchArea = findChildViewById(R.id.qi_input_touch_area, view)
            ?: missingView(R.id.qi_input_touch_area)
        // The separator is only checked for presence and is not kept in the binding.
        findChildViewById(R.id.qi_separator, view) as FrameLayout?
            ?: missingView(R.id.qi_separator)
        binding = QuantityInputBinding(
            view as ConstraintLayout,
            qiCaption,
            qiExtraSpanText,
            qiExtraText,
            qiExtraTitle,
            qiInput,
            qiInputTouchArea,
        )
        binding.apply {
            // A tap on the touch area focuses the field, puts the caret after the last character
            // and asks for the soft keyboard.
            qiInputTouchArea.setOnClickListener {
                qiInput.requestFocus()
                qiInput.setSelection(qiInput.text?.length ?: 0)
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(qiInput, InputMethodManager.SHOW_IMPLICIT)
            }
            qiInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Edits made while setData fills the input are not reported. The field's current
                    // text is reported: when AmountEditText reformats an edit, this call comes last
                    // with the buffer from before the reformat.
                    if (dataBound) {
                        // The whole current text is sent, not the changed range, and null is sent
                        // if the field has no text.
                        inputState?.onTextChanged(qiInput.text?.toString())
                    }
                }
            })
        }
    }
}
