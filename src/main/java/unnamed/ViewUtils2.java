/*
 * Holds a shared PlatformTransition and a TransitionBridge created reflectively through
 * TransitionImpl's no-argument constructor. If that creation throws, implementation stays null, so
 * its users must allow for null.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class ViewUtils2 {
    public static final PlatformTransition sharedInstance = new PlatformTransition();
    public static final TransitionBridge implementation;

    static {
        TransitionBridge implementationTemp = null;
        try {
            implementationTemp = (TransitionBridge) TransitionImpl.class.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
        } catch (Exception unused) {
        }
        implementation = implementationTemp;
    }

    /**
     * Walks the list from last to first, setting each view's visibility.
     */
    public static void setAllVisibility(ArrayList<View> arrayList, int visibility) {
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((View) arrayList.get(size)).setVisibility(visibility);
        }
    }
}
