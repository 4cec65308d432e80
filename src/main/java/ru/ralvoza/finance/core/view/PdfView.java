/*
 * Wraps a PDFView in a FrameLayout together with a loading spinner. The ProgressBar sits centred
 * at the top, and the PDFView, added after it, fills the width and draws over it. Callers reach
 * the PDF through getInnerView.
 */
package ru.ralvoza.finance.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.pdfview.PDFView;

import kotlin.jvm.internal.Intrinsics;

public final class PdfView extends FrameLayout {
    public final PDFView innerView;

    public PdfView(Context context) {
        this(context, (AttributeSet)null, 6, 0);
    }

    public PdfView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public PdfView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Intrinsics.checkNotNullParameter(context, "context");
        // The inner view gets no attributes; any given to PdfView apply only to the frame.
        this.innerView = new PDFView(context, (AttributeSet)null);
        final ProgressBar progressBar = new ProgressBar(context);
        // Only horizontal gravity is set, so the spinner keeps FrameLayout's default top position.
        final ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams)layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        this.addView(progressBar, layoutParams);
        // Added second, so it draws over the spinner.
        this.addView(this.innerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    // Default-arguments bridge: bit 2 of the mask drops the attribute set.
    public PdfView(Context context, AttributeSet attributeSet, int mask, int unused) {
        // The one-argument constructor passes 6, and 6 & 2 is nonzero, so the set becomes null;
        // the two-argument one passes 4, and 4 & 2 is 0, so its set is kept.
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public final PDFView getInnerView() {
        return this.innerView;
    }
}
