/*
 * A legend row pairing a coloured dot with a text label, both found in a layout inflated into this
 * frame. setData recolours the dot, sets the text and redraws the dot.
 */
package ru.ralvoza.finance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import ru.ralvoza.finance.R;

public class PieLegendRow extends FrameLayout {

    public TextView label;
    public RoundView roundView;

    public PieLegendRow(Context context) {
        this(context, null);
    }

    public PieLegendRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieLegendRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }


    public final void initViews() {
        inflate(getContext(), R.layout.view_pie_descr, this);
        roundView = findViewById(R.id.roundview);
        label = findViewById(R.id.label);
    }

    public void setData(@ColorRes int colorId, String text) {
        // setColorMain rebuilds the dot's paint but does not redraw it; the invalidate call below
        // makes the new colour show.
        roundView.setColorMain(colorId);
        label.setText(text);
        roundView.invalidate();
    }
}
