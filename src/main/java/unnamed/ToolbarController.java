/*
 * Contract for setting a toolbar's title and text color and the status bar's visibility.
 */
package unnamed;

public interface ToolbarController {
    void setStatusBarVisibility(int visibility);

    void setTextColor(int color);

    void setTitle(String title);
}
