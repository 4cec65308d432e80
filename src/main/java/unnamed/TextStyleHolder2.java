/*
 * Pairs a TextStyleSpec with a Bytes value; getLeading returns the Bytes, and getTrailing returns
 * the style.
 */
package unnamed;

public final class TextStyleHolder2 extends StyleSpecHolder {

    public final TextStyleSpec textStyle;

    public final Bytes textPaint;

    public TextStyleHolder2(TextStyleSpec style, Bytes textPaint) {
        this.textStyle = style;
        this.textPaint = textPaint;
    }

    @Override
    public final Bytes getLeading() {
        return this.textPaint;
    }

    @Override
    public final StyleSpec getTrailing() {
        return this.textStyle;
    }
}
