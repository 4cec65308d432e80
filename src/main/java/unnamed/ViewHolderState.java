/*
 * Plain mutable holder for a view's scroll offsets, focus and enabled flags, and two container
 * references.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewHolderState {
    public int scrollX;
    public int scrollY;

    public boolean hasFocus;
    public boolean enabled;

    // Ссылки на контейнеры
    public ViewGroup contentContainer;
    public ViewGroup parentContainer;
}
