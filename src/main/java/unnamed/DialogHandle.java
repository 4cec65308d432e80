package unnamed;

/**
 * Controls a shown dialog.
 */
public interface DialogHandle {
    /**
     * Declared separately from hide; implementations set the difference.
     */
    void dismiss();

    DialogContentView getContentView();

    boolean isShowing();

    void hide();
}
