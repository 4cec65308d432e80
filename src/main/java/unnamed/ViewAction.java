/*
 * Defers one view operation into a Runnable; the action code and view are fixed at construction,
 * and each run repeats the same operation.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/*
    Runs one of several actions on a view, chosen by its action code.
 */
public final class ViewAction implements Runnable {

    public final int action;
    public final View view;

    public ViewAction(final int action, final View view) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        // Codes 0 to 4 pick a fixed operation; any other value, negatives included, falls through
        // to the default branch.
        switch (action) {
            // requestLayout and invalidate
            case 0:
                view.requestLayout();
                view.invalidate();
                break;
            // setInvisible
            case 1:
                view.setVisibility(View.INVISIBLE);
                break;
            // requestLayout
            case 2:
                view.requestLayout();
                break;
            // setVisible and requestLayout
            case 3:
                view.setVisibility(View.VISIBLE);
                view.requestLayout();
                break;
            // enable nested scrolling
            case 4:
                view.setNestedScrollingEnabled(true);
                break;
            // show soft input
            default:
                // The input method service is looked up from the view's own context on every run.
                InputMethodManager imm = (InputMethodManager)
                        view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT marks the request as implicit rather than forced.
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;
        }
    }
}
