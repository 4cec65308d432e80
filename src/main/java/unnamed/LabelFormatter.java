package unnamed;

import java.util.Map;

// Mode 0 falls back to an empty label, other modes to the number itself.
public final class LabelFormatter extends ChartScale {
    public final int mode;
    public final Map labels;

    public LabelFormatter(Map labels, int mode) {
        super(1);
        this.mode = mode;
        this.labels = labels;
    }

    @Override
    public final CharSequence formatValue(double v) {
        // The lookup uses boxed Double keys, so the value must equal a key exactly: 1.0 and
        // 1.0000001 differ, and so do 0.0 and -0.0.
        switch (mode) {
            case 0:
                String str = (String) labels.get(Double.valueOf(v));
                return str == null ? "" : str;
        }
        String str2 = (String) labels.get(Double.valueOf(v));
        return str2 == null ? String.valueOf(v) : str2;
    }
}
