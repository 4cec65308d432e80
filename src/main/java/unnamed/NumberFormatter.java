/*
 * Formats chart axis values in one of two roles chosen by mode. In mode 0 it dispatches: each
 * updateAxis reads the host's label style, replaces the delegate when the style changed, and
 * forwards updates and formatting to that delegate. In mode 1 it owns two MultiAdapter formatters,
 * one for primary and one for secondary values, and updateAxis applies the host's two pattern
 * strings to them.
 */
package unnamed;
import android.text.TextUtils;

import java.text.DecimalFormat;

public class NumberFormatter extends ViewIteratorFactory {
    public Object lastStyle;
    public final int mode;
    public Object delegate;

    /**
     * Only mode 1 creates its formatters here; in mode 0 both fields stay null, so updateAxis must
     * run before formatPrimary or formatSecondary.
     */
    public NumberFormatter(int i) {
        this.mode = i;
        switch (this.mode) {
            case 1:
                this.delegate = new MultiAdapter(28);
                this.lastStyle = new MultiAdapter(28);
                break;
        }
    }

    @Override
    public final void updateAxis(ChartAxisHost chartAxisHost) {
        switch (this.mode) {
            case 0:
                AxisChartView chartAxisHost2;
                AxisChartView chartAxisHost3;
                chartAxisHost2 = (AxisChartView) chartAxisHost;
                chartAxisHost3 = chartAxisHost2;
                NumberFormatMode barRawScaleMax = (NumberFormatMode) ((NumericChartView) chartAxisHost3).labelStyle.value;
                // In mode 0 lastStyle holds the last style seen, so the delegate is rebuilt only
                // when the style object differs by identity.
                if (lastStyle != barRawScaleMax) {
                    int n = barRawScaleMax.ordinal();
                    // Ordinals 1 and 2 choose an AbbreviatingFormatter built with true or false;
                    // every other ordinal, including 0, falls back to a mode-1 NumberFormatter.
                    switch (n) {
                        case 1:
                            this.delegate = new AbbreviatingFormatter(true);
                            break;
                        case 2:
                            this.delegate = new AbbreviatingFormatter(false);
                            break;
                        default:
                            this.delegate = new NumberFormatter(1);
                            break;
                    }
                    this.lastStyle = barRawScaleMax;
                }
                ((NumberFormatter) this.delegate).updateAxis(chartAxisHost2);
                break;
            default:
                ChartAxisBase chartAxisBase = (ChartAxisBase) chartAxisHost;
                String string2 = (String) chartAxisBase.gridAxisB.value;
                String string3 = (String) chartAxisBase.gridAxisD.value;
                // A null or empty primary pattern becomes "0.###", and a null or empty secondary
                // pattern reuses the primary one, so two empty values give "0.###" for both.
                if (TextUtils.isEmpty(string2)) {
                    string2 = "0.###";
                }
                if (TextUtils.isEmpty(string3)) {
                    string3 = string2;
                }
                MultiAdapter primaryFormat = (MultiAdapter) this.delegate;
                // The pattern is changed while holding the DecimalFormat's monitor, because
                // DecimalFormat is not safe for concurrent use.
                synchronized ((DecimalFormat) primaryFormat.decimalFormat) {
                    ((DecimalFormat) primaryFormat.decimalFormat).applyPattern(string2);
                }
                ((MultiAdapter) this.lastStyle).applyPattern2(string3);
                break;
        }
    }

    @Override
    public CharSequence formatPrimary(double d) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                // Mode 0 forwards to whichever delegate the last updateAxis chose.
                return ((NumberFormatter) this.delegate).formatPrimary(d);
            default:
                return ((MultiAdapter) this.delegate).format2(d);
        }
    }

    @Override
    public CharSequence formatSecondary(double d) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return ((NumberFormatter) this.delegate).formatSecondary(d);
            default:
                // Outside mode 0 lastStyle holds the second MultiAdapter, not a style, and formats
                // secondary values.
                return ((MultiAdapter) this.lastStyle).format2(d);
        }
    }
}
