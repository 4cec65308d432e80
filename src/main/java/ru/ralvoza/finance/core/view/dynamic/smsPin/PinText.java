/*
 * An EditText that draws its own four-cell PIN layout. Each cell is an underline, each entered
 * character is drawn over its cell, and a blinking cursor bar can appear in the first empty cell.
 * initView derives the cell geometry from the text size and screen density. onMeasure sizes the
 * view to exactly four cells plus spacing and padding, and onDraw paints the cells. The flags
 * textChanged, cursorPending, cursorVisible and focused are shared between onTextChanged,
 * onFocusChanged and onDraw to decide whether the cursor shows. Long clicks, suggestions and the
 * touch insertion handle are disabled.
 */
package ru.ralvoza.finance.core.view.dynamic.smsPin;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

import unnamed.ActionModeCallback;
import unnamed.AppLogger;
import unnamed.ColorRes;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Styleables;

public final class PinText extends EditText {
    public static final String TAG = Reflection.getOrCreateKotlinClass(PinText.class).getSimpleName();
    /**
     * The width of one cell, equal to the text size plus bottomOffset and fixed in initView. At
     * 20px text and density 2 this is 20 + 20 = 40px; later text size changes do not update it.
     */
    public float cellSize;
    public final float cellSpacing;
    public final float bottomOffset;
    /**
     * The number of cells to draw and measure; it is used only by onDraw and onMeasure here.
     */
    public final int maxLength = 4;
    /**
     * Set by onTextChanged and cleared at the end of each onDraw. While it is set, the cursor
     * branch is skipped, so the first redraw after an edit draws no cursor.
     */
    public boolean textChanged = true;
    public final float lineStrokeWidth;
    /**
     * Reset at the start of each onDraw and cleared at the first empty cell, so only that cell can
     * get the cursor.
     */
    public boolean cursorPending = true;
    /**
     * Flipped on each qualifying draw, which makes the blink. It only changes when onDraw runs.
     */
    public boolean cursorVisible = true;
    public boolean focused = true;
    public final Paint linesPaint = new Paint();
    public final Paint linesPaintFilled = new Paint();
    public final Paint cursorPaint = new Paint();
    public Paint textPaint = new Paint();

    public PinText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Spacing, offset and stroke scale with density. At density 3 they are 30px, 30px and 6px.
        float f = getContext().getResources().getDisplayMetrics().density;
        this.cellSpacing = 10.0f * f;
        this.bottomOffset = this.cellSpacing;
        this.lineStrokeWidth = 2.0f * f;
        initView(attributeSet);
    }

    public PinText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        float f = getContext().getResources().getDisplayMetrics().density;
        this.cellSpacing = 10.0f * f;
        this.bottomOffset = this.cellSpacing;
        this.lineStrokeWidth = 2.0f * f;
        initView(attributeSet);
    }

    public PinText(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        float f = getContext().getResources().getDisplayMetrics().density;
        this.cellSpacing = 10.0f * f;
        this.bottomOffset = this.cellSpacing;
        this.lineStrokeWidth = 2.0f * f;
        initView(null);
    }

    public final void initView(AttributeSet attributeSet) {
        // Removing the background leaves only the custom underlines visible.
        setBackgroundResource(0);
        setCustomSelectionActionModeCallback(new ActionModeCallback());
        setLongClickable(false);
        this.cellSize = getTextSize() + this.bottomOffset;
        this.cursorPaint.setStrokeWidth(this.lineStrokeWidth);
        Paint paint = getPaint();
        Intrinsics.checkNotNullExpressionValue(paint, "paint");
        // textPaint becomes the view's own paint, so the typeface and color changes below also
        // apply to it.
        this.textPaint = paint;
        AssetManager assets = getContext().getAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "context.assets");
        Typeface typeface = null;
        try {
            // If the font cannot be loaded, the error is logged and typeface stays null, which
            // makes the paint fall back to the default typeface.
            typeface = Typeface.createFromAsset(assets, "fonts/GothamPro-LightA.ttf");
        } catch (Exception e) {
            AppLogger.delegate.logError(new Exception("Can't find font with path:".concat("fonts/GothamPro-LightA.ttf")));
        }
        paint.setTypeface(typeface);
        Paint paint2 = this.textPaint;
        paint2.setColor(getCurrentTextColor());
        setMovementMethod(null);
        // With no movement method and this click handler, a tap always puts the caret at the end
        // of the text.
        setOnClickListener(v -> setSelection(getText().length()));
        if (attributeSet != null) {
            // Styled attributes are read only when inflated from XML. Failures are logged, and the
            // array is recycled in finally either way.
            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, Styleables.PinText, 0, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.theme.obtainStyl\u2026       0, 0\n            )");
            try {
                // setLinesColorRes colors both line paints, so filled cells match empty ones until
                // setLinesColorFilled is called.
                setLinesColorRes(obtainStyledAttributes.getResourceId(Styleables.PinText_linesColor, ColorRes.dark_black_250));
                setCursorColorRes(obtainStyledAttributes.getResourceId(Styleables.PinText_cursorColor, ColorRes.primary_red_900));
            } catch (Throwable th) {
                th.printStackTrace();
                Log.e(TAG, "Can't draw PinText");
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Any reflection failure is ignored, and the event still goes to super.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Turns off the editor's insertion handle through its private fields
            try {
                Field declaredField = TextView.class.getDeclaredField("mEditor");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(this);
                Field declaredField2 = Class.forName("android.widget.Editor").getDeclaredField("mInsertionControllerEnabled");
                declaredField2.setAccessible(true);
                declaredField2.set(obj, Boolean.FALSE);
            } catch (Exception e) {
            }
        }
        return PinText.super.onTouchEvent(motionEvent);
    }

    public final void setCursorColorRes(int i) {
        // Resolves a color resource, whereas setLinesColor and setLinesColorFilled take a raw
        // color int.
        this.cursorPaint.setColor(ContextCompat.getColor(getContext(), i));
    }

    public final void setLinesColor(int i) {
        this.linesPaint.setColor(i);
    }

    public final void setLinesColorRes(int i) {
        this.linesPaint.setColor(ContextCompat.getColor(getContext(), i));
        this.linesPaintFilled.setColor(ContextCompat.getColor(getContext(), i));
    }

    public final void setLinesColorFilled(int i) {
        this.linesPaintFilled.setColor(i);
    }

    @Override
    public final boolean isSuggestionsEnabled() {
        return false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.cursorPending = true;
        // Cells start at the left padding, and the underlines sit at the bottom edge minus the
        // bottom padding.
        float f = (float) 0;
        float paddingLeft = f + getPaddingLeft();
        float height = ((float) getHeight()) - getPaddingBottom();
        int i = this.maxLength;
        for (int i2 = 0; i2 < i; i2++) {
            // Cells below the text length use the filled paint. With "12" entered, cells 0 and 1
            // use linesPaintFilled and cells 2 and 3 use linesPaint.
            canvas.drawLine(paddingLeft, height, paddingLeft + this.cellSize, height, i2 < length() ? this.linesPaintFilled : this.linesPaint);
            if (getText().length() > i2) {
                // Draws one character, offset a quarter cell from the cell's left edge and raised
                // bottomOffset above the line.
                canvas.drawText(getText(), i2, i2 + 1, paddingLeft + (this.cellSize / ((float) 4)), height - this.bottomOffset, this.textPaint);
            } else {
                // Blinks the cursor in the first empty cell, once per redraw
                if (this.focused && this.cursorPending && !this.textChanged) {
                    this.cursorVisible = this.cursorVisible ^ true;
                    if (this.cursorVisible) {
                        // The cursor is centered in the cell and reaches 0.7 of the text size
                        // above the text baseline. At 40px text the bar is 28px tall.
                        float f2 = (this.cellSize / ((float) 2)) + paddingLeft;
                        float f3 = height - this.bottomOffset;
                        canvas.drawLine(f2, f3, f2, (f3 - getTextSize()) + ((float) (((double) getTextSize()) * 0.3d)), this.cursorPaint);
                    }
                }
                // Cleared even when no cursor was drawn, so no later empty cell in this pass gets
                // a cursor.
                this.cursorPending = false;
            }
            // Each cell advances by cellSize plus cellSpacing. With 40px cells and 20px spacing,
            // cells start at 0, 60, 120 and 180 past the padding.
            paddingLeft += this.cellSize + this.cellSpacing;
        }
        this.textChanged = false;
    }

    @Override
    public final void onFocusChanged(boolean z, int i, Rect rect) {
        super.onFocusChanged(z, i, rect);
        // Only a focused view can toggle or draw the cursor in onDraw.
        this.focused = z;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Replaces the size measured by super regardless of the measure specs. Width is 4 cells
        // plus 3 gaps plus horizontal padding; for example 4·40 + 3·20 = 220px. Height is text
        // size plus bottomOffset plus vertical padding.
        setMeasuredDimension((int) ((this.cellSize * ((float) this.maxLength)) + (this.cellSpacing * ((float) (this.maxLength - 1))) + ((float) getPaddingStart()) + ((float) getPaddingEnd())), (int) (getTextSize() + this.bottomOffset + ((float) getPaddingTop()) + ((float) getPaddingBottom())));
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
        // Flags the edit so the next onDraw skips the cursor toggle.
        this.textChanged = true;
    }

    @Override
    public void setTextColor(int i) {
        super.setTextColor(i);
        // Keeps textPaint, which onDraw uses for characters, on the new color.
        this.textPaint.setColor(i);
    }
}
