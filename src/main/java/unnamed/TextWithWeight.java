/*
 * Text with a double weight. The constructor takes weight first and rejects a null text with
 * checkNotNullParameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextWithWeight {
    public final String text;
    public final double weight;

    public TextWithWeight(double d, String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.weight = d;
    }
}
