/*
 * Pairs a text style with a delegate element. The style is returned as the leading half of the
 * pair and the delegate as the trailing half.
 */
package unnamed;

public final class DelegatingTextStyle extends LayoutPairBase {
    public final DelegateElement delegate;
    public final Bytes textStyle;

    public DelegatingTextStyle(DelegateElement delegate, Bytes textStyle) {
        this.delegate = delegate;
        this.textStyle = textStyle;
    }

    @Override
    public final Bytes getLeading() {
        return this.textStyle;
    }

    @Override
    public final AbstractElement getTrailing() {
        return this.delegate;
    }
}
