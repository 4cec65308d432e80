package unnamed;

import android.view.View;

/**
 * No-op base for AnimationListener, so subclasses override only the callbacks they need.
 */
public abstract class ViewPropertyAnimatorAdapter implements AnimationListener {

    @Override
    public void onStart(View view) {
    }

    @Override
    public void onEnd() {
    }
}
