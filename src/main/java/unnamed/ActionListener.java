/*
 * Callback contract that receives the dialog builder when an action fires.
 */
package unnamed;

public interface ActionListener {
    void onAction(AlertDialogBuilder dialog);
}
