/*
 * Configures the Paint for a dashed rollover line on a chart, attached to a primary and a
 * secondary axis. applyTheme passes the chart style to both axes and applies the style's
 * rolloverLine stroke to the paint. It then overrides color, width, cap, anti-aliasing and dash
 * pattern from the RolloverStyle given at construction, so calling it again recomputes everything
 * from the current style and config.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import kotlin.jvm.internal.Intrinsics;

public final class DashedBorderDrawable extends AxisAttachment {
    public final Paint paint = new Paint();
    public boolean dashed = true;
    public final RolloverStyle config;

    public DashedBorderDrawable(RolloverStyle rolloverStyle) {
        super(new PrimaryAxis(), new SecondaryAxis());
        this.config = rolloverStyle;
    }

    @Override // unnamed.AxisAttachment
    public final void applyTheme(ChartStyle chartStyle) {
        Intrinsics.checkNotNullParameter(chartStyle, "themeProvider");
        int color;
        this.xAxis.applyTheme(chartStyle);
        this.yAxis.applyTheme(chartStyle);
        Paint paint = this.paint;
        DashedStrokeStyle dashedStrokeStyle = chartStyle.rolloverLine;
        dashedStrokeStyle.applyTo(paint);
        // Dash and gap share one length: a null dashLength_dp gives {20, 20}, and 8.0 gives {8,
        // 8}. These values go to DashPathEffect without the toPx conversion that the stroke width
        // gets.
        Double dashLength_dp = this.config.dashLength_dp;
        float dashLength = dashLength_dp != null ? (float) dashLength_dp.doubleValue() : 20.0f;
        Double dashLength_dp2 = this.config.dashLength_dp;
        float[] intervals = {dashLength, dashLength_dp2 != null ? (float) dashLength_dp2.doubleValue() : 20.0f};
        // The rolloverLine settings are applied before the explicit setters below, so color,
        // width, cap and path effect from the config take precedence.
        dashedStrokeStyle.applyTo(paint);
        String colorName = this.config.colorName;
        if (colorName != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Integer resolvedColor = ColorNames.resolveColor(context, colorName);
            // An unresolvable or missing color name falls back to the red_primary_dark resource.
            color = resolvedColor != null ? resolvedColor.intValue() : ContextCompat.getColor(getContext(), ThemeColorIds.red_primary_dark);
        } else {
            color = ContextCompat.getColor(getContext(), ThemeColorIds.red_primary_dark);
        }
        paint.setColor(color);
        Double strokeWidth_dp = this.config.strokeWidth_dp;
        // The width is truncated to a whole number before conversion: 1.5 becomes 1, and null
        // becomes 1.
        int strokeWidth = strokeWidth_dp != null ? (int) strokeWidth_dp.doubleValue() : 1;
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        paint.setStrokeWidth(DimensionUtils.toPx(context2, strokeWidth));
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setPathEffect(new DashPathEffect(intervals, 0.0f));
    }
}
