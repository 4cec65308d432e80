/*
 * A four-slot PIN entry field built on EditText that draws its own underlines, typed characters
 * and a blinking cursor instead of the normal text layout. The constructors call initAttributes,
 * which fixes the slot width from the current text size, sets the typeface and applies the line
 * and cursor colours from XML. onMeasure sizes the view from the same slot geometry that onDraw
 * walks, so both must change together. onTextChanged and onDraw share the needsRemeasure flag, and
 * onDraw toggles cursorVisible on each pass. Text selection, the action menu, suggestions and the
 * insertion handle are all turned off so input stays a plain sequence of characters.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.ralvoza.financeapp.R


class PinText : EditText {

    companion object {

        val TAG = PinText::class.simpleName
    }

    /**
     * Converts the dp-like constants below to pixels; with density 2, charSpacing is 20px and
     * bottomOffset is 20px.
     */
    private val density = context.resources.displayMetrics.density

    //Вид символа
    private var charWidth: Float = 0.toFloat()
    /**
     * Horizontal gap between slots; bottomOffset is the distance from the underline up to the text
     * baseline, and it is also added to the measured height.
     */
    private var charSpacing = 10 * density
    private var bottomOffset = 10 * density

    /**
     * Number of slots both drawn and measured; characters past this index are never drawn because
     * the draw loop stops here.
     */
    private val pinCount = 4

    /**
     * Set by onTextChanged and cleared at the end of each onDraw, so the first draw after a text
     * change skips the cursor.
     */
    private var needsRemeasure = true //Если нужно пересчитать представление
    private var lineWidth = 2 * density
    /**
     * Stays true during a draw pass until the first empty slot is reached, so at most one slot
     * gets a cursor.
     */
    private var slotPending = true //Ожидается ли символ
    /**
     * Flips each time the cursor slot is drawn, so the cursor shows only on every other redraw.
     */
    private var cursorVisible = true
    private var focused = true

    private var linesPaint = Paint()
    private var cursorPaint = Paint()
    private var textPaint = Paint()

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs)
    }

    /**
     * Installs a callback that refuses to create the selection menu and turns off long clicks, so
     * no copy or paste menu appears.
     */
    private fun setupActionMode() {
        customSelectionActionModeCallback = SelectionCallback()
        isLongClickable = false
    }

    /**
     * Every method returns false or does nothing; false from onCreateActionMode cancels the action
     * mode before it starts.
     */
    inner class SelectionCallback : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }


    }

    /**
     * charWidth is taken from textSize at construction time, so a later text size change does not
     * resize the slots.
     */
    private fun initAttributes(attrs: AttributeSet?) {
        setBackgroundResource(0)
        setupActionMode()
        charWidth = textSize + bottomOffset
        applyTypeface()
        movementMethod = null
        // A tap moves the selection to the end of the text, so new input always appends to the
        // last slot.
        setOnClickListener { text.let { this.setSelection(text.length) } }

        if (attrs != null) {
            // Reads indexes 1 and 0 of the styleable as colour resource ids with fallback colours;
            // any failure is printed, and the array is recycled in every case.
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PinText, 0, 0)
            try {
                //Цыет линии
                setLinesColor(a.getResourceId(1, R.color.dark_black_250))
                setCursorColor(a.getResourceId(0, R.color.primary_red_900))
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                a.recycle()
            }
        }
    }

    /**
     * textPaint becomes the view's own paint object, so the asset typeface set on paint is also
     * used for the drawn characters.
     */
    private fun applyTypeface() {
        cursorPaint.strokeWidth = lineWidth
        textPaint = paint
        val typeface = Typeface.createFromAsset(context.assets, "fonts/GothamPro-LightA.ttf")
        paint.typeface = typeface
    }

    /**
     * Uses reflection to set the editor's insertion-controller flag to false; called on each
     * ACTION_DOWN, and any exception is ignored, which leaves the default handle in place.
     */
    private fun disableInsertionHandle() {
        try {
            val editorField = TextView::class.java!!.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editor = editorField.get(this)

            // akward way to disable the insertion handle
            val insertionControllerEnabledField =
                Class.forName("android.widget.Editor").getDeclaredField("mInsertionControllerEnabled")
            insertionControllerEnabledField.isAccessible = true
            insertionControllerEnabledField.set(editor, false)
        }
        catch (ignored: Exception) { }
    }

    /**
     * Walks the slots left to right from paddingLeft, drawing each underline at the bottom padding
     * edge; slot i shows character i if present, otherwise the first empty slot may show the
     * cursor.
     */
    override fun onDraw(canvas: Canvas) {
        slotPending = true
        var right: Float
        var bottom: Float
        var left = paddingLeft.toFloat()
        bottom = (height - paddingBottom).toFloat()
        for (i in 0 until pinCount) {
            right = left + charWidth

            canvas?.drawLine(left, bottom, right, bottom, linesPaint)
            //Следущая слева
            if (text.length > i) {
                // The character is drawn a quarter of a slot width in from the slot edge, with its
                // baseline bottomOffset above the underline.
                canvas?.drawText(text, i, i + 1, left + charWidth / 4, bottom - bottomOffset, textPaint)
            } else {
                if (focused && slotPending) {
                    if (!needsRemeasure) {
                        // Курсор рисуется через раз
                        cursorVisible = if (cursorVisible) {
                            false
                        } else {
                            val cx = left + charWidth / 2
                            // A vertical line centred in the slot that rises from the baseline by
                            // 0.7 of textSize.
                            canvas?.drawLine(
                                cx,
                                bottom - bottomOffset,
                                cx,
                                bottom - bottomOffset - textSize + (.3 * textSize).toFloat(),
                                cursorPaint
                            )
                            true
                        }
                    }
                }
                // Cleared after the first empty slot, whether or not the cursor was drawn there,
                // so later empty slots only get underlines.
                slotPending = false
            }
            left += charSpacing + charWidth
        }
        needsRemeasure = false
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        this.focused = focused
    }

    /**
     * The size from super is replaced with slot geometry; with textSize 40px and density 2, width
     * is 60*4 + 20*3 = 300px and height is 40 + 20 = 60px, plus padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            (charWidth * pinCount + charSpacing * (pinCount - 1) + paddingStart + paddingEnd).toInt(),
            (textSize + bottomOffset + paddingTop + paddingBottom).toInt()
        )
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        needsRemeasure = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            disableInsertionHandle()
        }
        return super.onTouchEvent(event)
    }

    /**
     * Takes a colour resource id, not a colour value, because it is resolved through
     * ContextCompat.getColor.
     */
    fun setCursorColor(color: Int) {
        cursorPaint.color = ContextCompat.getColor(context, color)
    }

    fun setLinesColor(color: Int) {
        linesPaint.color = ContextCompat.getColor(context, color)
    }


    override fun isSuggestionsEnabled() = false

}
