package unnamed;

import android.view.View;

/**
 * Puts the view's pivot at its bottom centre (where the keypad key shrinks towards) once it has a size,
 * then removes itself. Kind 0 is the keypad key; no other kind is created here.
 */
public final class PivotOnLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    private final View view;

    public PivotOnLayoutListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2.0f);
    }
}
