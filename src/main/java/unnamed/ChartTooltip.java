/*
 * Drives a rollover tooltip for one XY chart series. For each hovered point, e looks up the y
 * value for the point's Long x in chartData, reports the x pixel and x value to the selection
 * state, and fills a left list panel and a right text panel. c registers the tooltip with the
 * handler, and d unregisters it, hides both panels and clears the reported selection. g draws the
 * marker as two concentric circles, and all four methods share the panel holders, style and
 * optional selection state held in final fields.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ixvevio.charting.visuals.renderableSeries.tooltips.XySeriesTooltip;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.ralvoza.finance.core.view.chart.IxveVioView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ChartTooltip extends XySeriesTooltip {
    public final PrimitiveSet leftTooltipObjects;
    public final MetadataSource rightTooltipObjects;
    public final Map chartData;
    /**
     * When true, c leaves the right panel alone and e takes its hiding branch, so neither panel is
     * shown even though the selection is still reported.
     */
    public final boolean suppressed;
    public final RolloverStyle rolloverStyleContext;
    /**
     * May be null, which skips all selection reporting; its second element is the chart view whose
     * pendingWidth tracks the hovered x pixel, and its third is the view model holding the
     * rollover callback.
     */
    public final ViewAnimator selectionState;

    public ChartTooltip(Context context, PrimitiveSet leftTooltipObjects, MetadataSource rightTooltipObjects, TooltipSeriesBinding
            seriesInfo, Map chartData, RolloverStyle rolloverStyleContext, ViewAnimator
            selectionState, boolean suppressed){
        super(context, seriesInfo);

        Intrinsics.checkNotNullParameter(leftTooltipObjects,"leftTooltipObjects");
        Intrinsics.checkNotNullParameter(rightTooltipObjects,"rightTooltipObjects");
        Intrinsics.checkNotNullParameter(chartData,"chartData");
        Intrinsics.checkNotNullParameter(rolloverStyleContext,"rolloverStyleContext");

        this.leftTooltipObjects = leftTooltipObjects;
        this.rightTooltipObjects = rightTooltipObjects;
        this.chartData = chartData;
        this.rolloverStyleContext = rolloverStyleContext;
        this.selectionState = selectionState;
        this.suppressed = suppressed;
    }


    @Override
    public final void c(TooltipEventHandler
                                                   tooltipEventHandler) {
        tooltipEventHandler.addTooltip(this);
        if (!this.suppressed) {
            ((View)this.rightTooltipObjects.first).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void d(TooltipEventHandler tooltipEventHandler) {
        // Hides both panels whatever suppressed is, undoing what c and e made visible.
        tooltipEventHandler.removeTooltip(this);
        ((View)this.rightTooltipObjects.first).setVisibility(View.GONE);
        ((View)this.leftTooltipObjects.second).setVisibility(View.GONE);

        // Clearing pendingWidth and passing null to the rollover callback signals that no point is
        // selected any more, mirroring the x value that e passes.
        ViewAnimator setSelectedYValues = this.selectionState;
        if(setSelectedYValues != null){
            ((IxveVioView)setSelectedYValues.second).pendingWidth = null;
            IxveVioViewModel viewModel = (IxveVioViewModel) setSelectedYValues.third;
            ActionHandler actionHandlerX = viewModel.rolloverPressedListener;
            if(actionHandlerX != null){
                Function1 vehicleId = (Function1) actionHandlerX.second;
                if(vehicleId != null){
                    vehicleId.invoke(null);
                }
            }
        }
    }

    @Override
    public final void g(Canvas canvas, PointF point, int n) {
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        if (point == null) {
            return;
        }
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // TypedValue unit 1 is dips, so these are 4 dp and 5 dp in pixels for the inner and outer
        // marker radii; at density 2.0 they come to 8 px and 10 px.
        final float applyDimension = TypedValue.applyDimension(1, 4.0f, displayMetrics);
        final float applyDimension2 = TypedValue.applyDimension(1, 5.0f, displayMetrics);

        final float x = point.x;
        final float y = point.y;

        final Paint paint = new Paint();
        final RolloverStyle rolloverStyle = this.rolloverStyleContext;
        int color;
        final Integer innerColor = AppUtils2.resolveColor(context, rolloverStyle.innerMarkerColor);
        if (innerColor != null) {
            color = innerColor;
        } else {
            color = ContextCompat.getColor(context, ColorResources2.accent_blue);
        }
        paint.setColor(color);
        paint.setStrokeWidth(DimensionUtils.dpToPx(context, 1));
        paint.setAntiAlias(true);
        Paint.Cap strokeCap = Paint.Cap.BUTT;
        paint.setStrokeCap(strokeCap);

        final Paint paint2 = new Paint();
        int color2;
        final Integer outerColor = AppUtils2.resolveColor(context, rolloverStyle.outerMarkerColor);
        if (outerColor != null) {
            color2 = outerColor;
        } else {
            color2 = ContextCompat.getColor(context, ColorResources2.accent_blue);
        }
        paint2.setColor(color2);
        paint2.setStrokeWidth(DimensionUtils.dpToPx(context, 1));
        paint2.setAntiAlias(true);
        paint2.setStrokeCap(strokeCap);

        // The 5 dp outer circle is drawn first so the 4 dp inner circle paints over its centre,
        // leaving a 1 dp ring of the outer color visible.
        if(canvas != null) canvas.drawCircle(x,y,applyDimension2, paint2);
        if (canvas != null) canvas.drawCircle(x, y, applyDimension, paint);
    }

    @Override
    public final void e(TooltipSeriesBinding seriesInfo) {
        Intrinsics.checkNotNullParameter(seriesInfo,"seriesInfo");
        Comparable nullableXValue = seriesInfo.xValue;
        Long xValue = null;
        // Any x that is not a Long becomes null, which later sends e into the branch that hides
        // both panels.
        if(nullableXValue instanceof Long) xValue = (Long)nullableXValue;
        else xValue = null;

        // chartData maps Long x values to Double y values; a missing entry leaves second null and
        // also leads to hiding.
        Double yValue = (Double)this.chartData.get(xValue);
        final Number second = yValue;
        final float x = seriesInfo.xyCoordinate.x;

        ViewAnimator selectionState = this.selectionState;
        if(selectionState != null){
            Long selectedX = xValue;
            ((IxveVioView)selectionState.second).pendingWidth = x;
            IxveVioViewModel viewModel = (IxveVioViewModel) selectionState.third;
            ActionHandler actionHandler = viewModel.rolloverPressedListener;
            if(actionHandler != null){
                Function1 callback = (Function1) actionHandler.second;
                if(callback != null){
                    callback.invoke(selectedX);
                }
            }
        }


        PrimitiveSet leftObjects = this.leftTooltipObjects;
        final MetadataSource rightObjects = this.rightTooltipObjects;
        if (!this.suppressed && xValue != null && second != null) {
            final String string = xValue.toString();
            // Left-panel rows are looked up by the decimal string of x, so x 1500L uses key
            // "1500"; with no rows for that key the left view is hidden.
            final List list = (List)((Map)leftObjects.fourth).get(string);
            final View view = (View)leftObjects.second;
            if (list != null) {
                view.setVisibility(View.VISIBLE);
                TooltipRowAdapter adapter = (TooltipRowAdapter) leftObjects.third;

                // The adapter's selection is reset to the first row and its items are replaced in
                // place before notifyChanged redraws it.
                adapter.selectedPosition = 0;
                ArrayList dataItems = adapter.items;
                dataItems.clear();
                adapter.items.addAll(list);
                adapter.notifyChanged();
            } else {
                view.setVisibility(8);
            }

            long longValue = xValue;

            // x is read as epoch milliseconds and formatted with the pattern held in
            // rightObjects.third in the default locale.
            final SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat((String)rightObjects.third, Locale.getDefault());
            final String format = simpleDateFormat4.format(new Date(longValue));
            Intrinsics.checkNotNullExpressionValue(format,"dateFormat2.format(Date(xValue))");

            // Grouping uses a space and decimals a dot with at most two fraction digits, so
            // 1234567.891 becomes "1 234 567.89".
            final DecimalFormat decimalFormat2 = new DecimalFormat("###,###.##", new DecimalFormatSymbols(Locale.getDefault()) {
                {
                    setDecimalSeparator('.');
                    setGroupingSeparator(' ');
                }
            });
            // Values within 0.01 of zero, inclusive, print as 0, so 0.004 and -0.01 both show "0".
            final String format2 = decimalFormat2.format(((yValue > 0.01) || (yValue < -0.01)) ? second : 0);
            Intrinsics.checkNotNullExpressionValue(format2,"formatter.format(if (yVa\u2026e < -0.01) yValue else 0)");

            final String suffix = (String)rightObjects.fourth;
            // An empty suffix from rightObjects.fourth adds nothing; any other suffix is combined
            // with a space before being joined after the number.
            final String itemText = (suffix.length() == 0) ? "" : TextConcat.concat(" ", suffix);
            RolloverStyle style = this.rolloverStyleContext;
            String dateFont = style.dateFont;

            // The date and value rows each take their own text size, font and color from the
            // style, with sizes truncated to int.
            final String string2 = new TooltipRow((int) style.dateTextSize, format, dateFont, style.dateColor).toString();
            final String itemText2 = TextConcat.join(format2, itemText);
            final String string3 = new TooltipRow((int) style.valueTextSize, itemText2, style.valueFont, style.valueColor).toString();


            final Map headerScales = HtmlTagStyler.headerScales;
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context,"context");
            // The two rows are joined with an HTML line break and converted to styled text for the
            // right panel's TextView, which is then shown.
            CharSequence formattedEmailBody = HtmlText.htmlToCharSequence(context, string2 + "<br>" + string3);
            ((TextView) rightObjects.second).setText(formattedEmailBody);
            ((View) rightObjects.first).setVisibility(View.VISIBLE);
        } else {
            ((View)rightObjects.first).setVisibility(View.GONE);
            ((View)leftObjects.second).setVisibility(View.GONE);
        }
    }
}
