/*
 * Button delegate whose view type is the string PrimaryButton; its arguments pass unchanged to
 * ButtonDelegate.
 */
package unnamed;

public final class PrimaryButtonElement extends ButtonDelegate {
    public PrimaryButtonElement(ImageStorage imageLoader, int i) {
        super(imageLoader, i);
    }

    @Override
    public final String getViewType() {
        return "PrimaryButton";
    }
}
