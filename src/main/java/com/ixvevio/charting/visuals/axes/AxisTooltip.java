/*
 * Tooltip view bound to one AxisInfo, which supplies its axis and receives clear calls. Its
 * background resource id lives in valueTracker: setTooltipBackground sets it directly, and
 * onUpdate copies the style's id only while the tracker is still in its default state.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixvevio.charting.visuals.TooltipBase;

import unnamed.AxisBoundTooltip;
import unnamed.AxisInfo;
import unnamed.AxisModel;
import unnamed.AxisTooltipStyle;
import unnamed.ChangeCallback;
import unnamed.IntProperty;

public class AxisTooltip extends TooltipBase implements AxisBoundTooltip {
    public final AxisInfo axisInfo;
    public final IntProperty valueTracker = new IntProperty(new ChangeCallback(21, this));

    public AxisTooltip(Context context, AxisInfo axisInfo) {
        super(context);
        this.axisInfo = axisInfo;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Unit 1 is density-independent pixels, so the padding is 3dp by 1dp; at density 2.0 that
        // is 6px and 2px.
        int padHor = Math.round(TypedValue.applyDimension(1, 3.0f, metrics));
        int padVer = Math.round(TypedValue.applyDimension(1, 1.0f, metrics));
        setPadding(padHor, padVer, padHor, padVer);
    }

    @Override
    public final void clear() {
        this.axisInfo.clear();
    }

    @Override
    public final AxisModel getAxis() {
        return this.axisInfo.axis;
    }

    @Override
    public final void onUpdate(AxisTooltipStyle props) {
        props.axisTooltipText.applyTo(this);
        if (this.valueTracker.isDefault) {
            int oldValue = this.valueTracker.value;
            int newValue = props.axisTooltipBackgroundId;
            // An unchanged id is skipped, so restyling with the same background fires no change
            // callback.
            if (oldValue != newValue) {
                this.valueTracker.value = newValue;
                this.valueTracker.onValueChanged(oldValue, newValue);
            }
        }
    }

    public final AxisInfo getAxisInfo() {
        return this.axisInfo;
    }

    public final void setTooltipBackground(int resId) {
        this.valueTracker.setValue(resId);
    }
}
