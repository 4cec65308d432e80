/*
 * Controls the system bars and soft keyboard for a window in one of two modes set by the
 * constructor. Mode 0 wraps a Window and a View and works through decor-view system UI flags,
 * window flags and InputMethodManager. Mode 1 wraps a WindowInsetsController and works through
 * InsetsControllerCalls. Each overridden method switches on mode. setLightStatusBar acts only in
 * mode 1 and changes the light navigation bar. isLightNavigationBar and setLightNavigationBar work
 * on the light status bar.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class WindowInsetsHelper extends ConstraintChains {
    /**
     * Holds a View in mode 0 and a WindowInsetsController in mode 1. Each method casts it
     * according to mode.
     */
    public final Object controller;
    public final int mode;

    public WindowInsetsHelper(Window window, View view) {
        super();
        mode = 0;
        this.window = window;
        controller = view;
    }

    /**
     * Left null by the controller constructor, so mode 1 paths that read it check for null first.
     */
    public Window window;

    @Override
    public final void clearFocus() {
        switch (mode) {
            case 0: {
                // Walks the inset type bits up to 256; only the IME type (8) is set in the mask
                for (int id = 1; id <= 256; id <<= 1) {
                    if ((8 & id) != 0) {
                        Window window = this.window;
                        // With the mask fixed at 8, the fullscreen and navigation branches for
                        // bits 1 and 2 are never reached; only the IME branch runs.
                        if (id != 1) {
                            if (id != 2) {
                                if (id == 8) {
                                    View v = (View) controller;
                                    // A view in edit mode, or one that reports itself as a text
                                    // editor, takes focus itself. Otherwise the window's current
                                    // focus is used, falling back to the content view. The
                                    // deferred action is posted only if the chosen view has window
                                    // focus.
                                    if (v.isInEditMode() || v.onCheckIsTextEditor()) {
                                        v.requestFocus();
                                    } else {
                                        v = window.getCurrentFocus();
                                    }
                                    if (v == null) {
                                        v = window.findViewById(android.R.id.content);
                                    }
                                    if (v != null && v.hasWindowFocus()) {
                                        v.post(new DeferredViewAction(3, v));
                                    }
                                }
                            } else {
                                removeSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                            }
                        } else {
                            removeSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        }
                    }
                }
                break;
            }
            default: {
                Window w = this.window;
                if (w != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    ((InputMethodManager) w.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
                }
                InsetsControllerCalls.showIme((WindowInsetsController) controller);
                break;
            }
        }
    }

    /**
     * OR keeps every flag already set; e.g. visibility 0x4 with flags 0x2 gives 0x6.
     */
    public void addSystemUiFlags(int flags) {
        View v = window.getDecorView();
        v.setSystemUiVisibility(v.getSystemUiVisibility() | flags);
    }

    /**
     * AND with the complement clears only the given bits; e.g. 0x6 with flags 0x2 gives 0x4.
     */
    public void removeSystemUiFlags(int flags) {
        View v = window.getDecorView();
        v.setSystemUiVisibility(v.getSystemUiVisibility() & (~flags));
    }

    @Override
    public final boolean isLightNavigationBar() {
        switch (mode) {
            case 0:
                // Mode 0 reads the light status bar bit from the decor view; mode 1 reads the
                // controller's appearance mask instead.
                return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
            default:
                return (((WindowInsetsController) controller).getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }
    }

    @Override
    public final void hideKeyboard() {
        switch (mode) {
            case 0: {
                // Walks the inset type bits up to 256; only the IME type (8) is set in the mask
                for (int id = 1; id <= 256; id <<= 1) {
                    if ((8 & id) != 0) {
                        if (id != 1) {
                            if (id != 2) {
                                if (id == 8) {
                                    Window w = window;
                                    // Hides the keyboard by passing the decor view's window token
                                    // to hideSoftInputFromWindow with no flags.
                                    InputMethodManager imm = (InputMethodManager) w.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(w.getDecorView().getWindowToken(), 0);
                                }
                            } else {
                                addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                            }
                        } else {
                            addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                    }
                }
                break;
            }
            default: {
                InsetsControllerCalls.hideIme((WindowInsetsController) controller);
                break;
            }
        }
    }

    @Override
    public final void setLightNavigationBar(boolean isLight) {
        switch (mode) {
            case 0: {
                // Turning light on also clears FLAG_TRANSLUCENT_STATUS and adds
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, because the light status bar flag only has an
                // effect when the window draws its own bar background. Turning it off only removes
                // the flag.
                if (isLight) {
                    final Window window = this.window;
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    removeSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                break;
            }
            default: {
                Window window = this.window;
                // In mode 1, the decor-view flag is updated too when a window is present, and then
                // the controller's appearance is changed.
                if (isLight) {
                    if (window != null) {
                        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    InsetsControllerCalls.setLightStatusBars((WindowInsetsController) controller);
                } else {
                    if (window != null) {
                        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    InsetsControllerCalls.clearLightStatusBars((WindowInsetsController) controller);
                }
                break;
            }
        }
    }

    @Override
    public final void setLightStatusBar(boolean isLight) {
        switch (mode) {
            // Only mode 1 acts here. It sets or clears the light navigation bar flag on the decor
            // view when a window exists, then changes the matching controller appearance. In mode
            // 0 the call does nothing.
            case 1: {
                Window window = this.window;
                if (isLight) {
                    if (window != null) {
                        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    }
                    InsetsControllerCalls.setLightNavigationBars((WindowInsetsController) controller);
                } else {
                    if (window != null) {
                        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    }
                    InsetsControllerCalls.clearLightNavigationBars((WindowInsetsController) controller);
                }
                break;
            }
            default:
                break;
        }
    }

    public WindowInsetsHelper(WindowInsetsController controller) {
        super();
        mode = 1;
        this.controller = controller;
    }
}
