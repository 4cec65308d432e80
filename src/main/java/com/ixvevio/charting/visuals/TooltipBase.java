/*
 * Text view base class for tooltips that registers itself with a TooltipEventHandler on attach and
 * unregisters on detach.
 */
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.widget.TextView;

import unnamed.Styleable2;
import unnamed.TooltipEventHandler;

public abstract class TooltipBase extends TextView implements Styleable2 {
    public TooltipBase(Context context) {
        super(context);
    }

    @Override
    public void attachTo(TooltipEventHandler handler) {
        // The handler keeps the reference until detachFrom removes it.
        handler.addTooltip(this);
    }

    @Override
    public void detachFrom(TooltipEventHandler handler) {
        handler.removeTooltip(this);
    }
}
