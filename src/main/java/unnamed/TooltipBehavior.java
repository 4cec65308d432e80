/*
 * Attachable tooltip behaviour whose kind chooses how it attaches. Kind 0 takes the ChartHolder's
 * modifiers as its target. Every other kind takes the Measurable found in the context and checks
 * it against the payload class. The create methods build tooltip arguments and renderers around
 * the current target, so they need attachTo to have run first.
 */
package unnamed;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.tooltips.XySeriesTooltip;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

public class TooltipBehavior implements Attachable {
    /**
     * Kind 1 stores RenderSeries.class. Every other kind stores a DecimalFormat.
     */
    public final Serializable payload;
    public final int kind;
    public boolean attached;
    public Object target;

    public TooltipBehavior(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.payload = RenderSeries.class;
                break;
            default:
                // "#.##" keeps up to two decimals and CEILING rounds toward positive infinity, so
                // 1.231 formats as "1.24" and -1.239 as "-1.23".
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                this.payload = decimalFormat;
                decimalFormat.setRoundingMode(RoundingMode.CEILING);
                Locale.getDefault();
                break;
        }
    }

    public TooltipArgs createArgs() {
        return createModifier();
    }

    /**
     * The target must be a RenderSeries, and it is read at call time.
     */
    public TooltipSeriesBinding createModifier() {
        return new TooltipSeriesBinding((RenderSeries) (Measurable) this.target);
    }

    public SeriesRenderer createTooltip(Context context, TooltipArgs tooltipArgs, Class cls) {
        return buildTooltip(context, (TooltipSeriesBinding) tooltipArgs, cls);
    }

    @Override // unnamed.Attachable
    public final void attachTo(ModifierContext modifierContext) {
        // Kind 0 always replaces the target with the modifiers found through the ChartHolder.
        switch (this.kind) {
            case 0:
                ChartHolder chartHolder = (ChartHolder) modifierContext.find(ChartHolder.class);
                this.attached = true;
                this.target = (ChartModifierBase) Checks.requireInstance(((ChartSurface) chartHolder).modifiers, ChartModifierBase.class, "Expected instance of %s");
                break;
            default:
                // The default branch casts payload to Class, which the constructor sets only for
                // kind 1.
                Measurable measurable = (Measurable) modifierContext.find(Measurable.class);
                Measurable current = (Measurable) this.target;
                // An attach with the same Measurable instance keeps the current target and
                // attached flag.
                if (current != measurable) {
                    this.target = (Measurable) Checks.requireInstance(measurable, (Class) this.payload, "Expected instance of %s");
                    this.attached = true;
                    break;
                }
                break;
        }
    }

    public SeriesRenderer buildTooltip(Context context, TooltipSeriesBinding tooltipSeriesBinding, Class cls) {
        XySeriesTooltip xySeriesTooltip = new XySeriesTooltip(context, tooltipSeriesBinding);
        // The class is compared by identity, so only TooltipTargetType.class itself gets the
        // wrapper.
        if (cls == TooltipTargetType.class) {
            return new SeriesTooltipWrapper(xySeriesTooltip);
        }
        return xySeriesTooltip;
    }

    @Override // unnamed.Attachable
    public final void detach() {
        // Both kinds clear the target and the attached flag in the same way.
        switch (this.kind) {
            case 0:
                this.target = null;
                this.attached = false;
                break;
            default:
                this.target = null;
                this.attached = false;
                break;
        }
    }

    @Override // unnamed.Attachable
    public final boolean isAttached() {
        switch (this.kind) {
            case 0:
                return this.attached;
            default:
                return this.attached;
        }
    }
}
