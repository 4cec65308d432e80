/*
 * Style provider whose element type comes from the integer style given at construction, which
 * selects one of two button element types.
 */
package unnamed;

public final class ButtonStyleProvider extends BaseStyleProvider {

    public final int style;

    public ButtonStyleProvider(ElementMapperCallback elementMapperCallback, final int style) {
        super(elementMapperCallback);
        this.style = style;
    }

    @Override
    public final String elementType() {
        final String buttonType;
        // Only 0 selects the FAB button; every other value, including negatives, falls to the
        // primary button type.
        switch (style) {
            case 0: {
                buttonType = ElementType.FAB_BUTTON.getType();
                break;
            }
            default: {
                buttonType = ElementType.BUTTON_PRIMARY.getType();
                break;
            }
        }
        return buttonType;
    }
}
