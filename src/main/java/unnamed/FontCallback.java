/*
 * Reacts to the outcome of a font lookup for one of two targets chosen by kind. Kind 0 refreshes a
 * Chip when a font arrives and ignores failures. Other kinds mark a TextMeasurer's width dirty and
 * notify its TextSizeListener, both on failure and on an asynchronous success.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontCallback extends Checks {

    public final int kind;

    public final Object target;

    public FontCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void onRetryProgress(int i) {
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        switch (this.kind) {
            case 0:
                break;
            default: {
                TextMeasurer measurer = (TextMeasurer) this.target;
                measurer.widthDirty = true;
                // listenerRef may yield null, in which case only the dirty flag is set.
                TextSizeListener listener = (TextSizeListener) measurer.listenerRef.get();
                if (listener != null) {
                    listener.onTextSizeChange();
                }
                break;
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        switch (this.kind) {
            case 0: {
                Chip chip = (Chip) this.target;
                ChipContent state = chip.chipDrawable;
                // Uses the drawable's text only when showText is set; otherwise the chip's current
                // text is passed to setText again. Layout and redraw are requested in both cases.
                chip.setText(state.showText ? state.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default:
                if (!synchronous) {
                    TextMeasurer measurer = (TextMeasurer) this.target;
                    measurer.widthDirty = true;
                    TextSizeListener listener = (TextSizeListener) measurer.listenerRef.get();
                    if (listener != null) {
                        listener.onTextSizeChange();
                    }
                }
                return;
        }
    }
}
