/*
 * Handles global layout passes for several popup-owning views, with mode choosing how target is
 * cast on each callback. The cases are 0 a chooser view, 1 a spinner, 2 a spinner dropdown popup,
 * 3 a cascading menu popup, 4 a NavigationView, and any other value a single menu popup. The popup
 * cases keep their popup in step with its anchor, refreshing it while the anchor is visible and
 * dismissing it otherwise. The spinner case applies text direction and alignment once, then
 * unregisters itself. The navigation case works out which inset edges to draw from the view's
 * position on screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class GlobalLayoutAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * A mode that does not match target's type makes the cast in onGlobalLayout throw
     * ClassCastException.
     */
    public final int mode;
    public final Object target;

    public GlobalLayoutAdjuster(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        Object object = this.target;
        switch (this.mode) {
            case 0: {
                ActivityChooserView chooserView = (ActivityChooserView) object;
                // Acts only when b() holds: an unshown view dismisses its list popup, while a
                // shown one calls a() and sends n(true) to the provider's listener if both exist.
                if (chooserView.b()) {
                    if (!chooserView.isShown()) {
                        chooserView.getListPopupWindow().dismiss();
                    } else {
                        chooserView.getListPopupWindow().a();
                        MenuActionProvider provider = chooserView.g;
                        if (provider != null) {
                            SubUiListener listener = provider.subUiListener;
                            if (listener != null) {
                                ((androidx.appcompat.widget.b) listener).n(true);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                AppCompatSpinner spinner = (AppCompatSpinner) object;
                // Direction and alignment are pushed to f only when the internal popup's c() is
                // false.
                if (!spinner.getInternalPopup().c()) {
                    int textDirection = SpinnerLayoutCompat.getTextDirection(spinner);
                    int textAlignment = SpinnerLayoutCompat.getTextAlignment(spinner);
                    spinner.f.m(textDirection, textAlignment);
                }
                // Removing the listener makes this case one-shot, so later layout passes no longer
                // reach it.
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    ViewTreeObserverCompat.removeOnGlobalLayoutListener(viewTreeObserver, this);
                }
                return;
            }
            case 2: {
                SpinnerDropdownPopup popup = (SpinnerDropdownPopup) object;
                View ownerView = popup.ownerView;
                WeakHashMap animators = ViewCompatRegistry.animatorMap;
                // The popup stays only while its owner is attached and still has a visible
                // rectangle on screen; otherwise it is dismissed.
                if (ViewAttachCompat.isAttachedToWindow(ownerView) && ownerView.getGlobalVisibleRect(popup.visibleRect)) {
                    popup.computeContentWidth();
                    popup.a();
                } else {
                    popup.dismiss();
                }
                return;
            }
            case 3: {
                CascadingPopup cascadingPopup = (CascadingPopup) object;
                if (cascadingPopup.isShowing()) {
                    ArrayList showingMenus = cascadingPopup.showingMenus;
                    // Only the first menu's window flag L is checked, yet a shown anchor refreshes
                    // every showing window, and a missing or hidden anchor dismisses the whole
                    // cascade.
                    if (showingMenus.size() > 0 && !((ShowingMenuInfo) showingMenus.get(0)).window.L) {
                        View anchorView = cascadingPopup.shownAnchorView;
                        if (anchorView != null && anchorView.isShown()) {
                            for (ShowingMenuInfo menuInfo : (ArrayList<ShowingMenuInfo>) showingMenus) {
                                menuInfo.window.a();
                            }
                        } else {
                            cascadingPopup.dismiss();
                        }
                    }
                }
                return;
            }
            case 4: {
                NavigationView navigationView = (NavigationView) object;
                navigationView.getLocationOnScreen(navigationView.x);
                int[] location = navigationView.x;
                boolean atTop = location[1] == 0;
                NavigationMenuHelper menuHelper = navigationView.s;
                // Padding is recomputed only when atTop flips; topPadding applies only when the
                // header has no children and the menu is behind the status bar.
                if (menuHelper.behindStatusBar != atTop) {
                    menuHelper.behindStatusBar = atTop;
                    int topPadding = menuHelper.headerLayout.getChildCount() == 0 && menuHelper.behindStatusBar ? menuHelper.topPadding : 0;
                    View menuView = menuHelper.menuView;
                    menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(atTop && navigationView.A);
                int left = location[0];
                // The left inset is drawn when the left edge is at x 0 or the view lies wholly
                // off-screen to the left, e.g. width 300 at x -300.
                navigationView.setDrawLeftInsetForeground(left == 0 || navigationView.getWidth() + left == 0);
                Context context = navigationView.getContext();
                Activity activity;
                // Walk the context wrappers until an Activity is found
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (activity != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                    // The bottom edge meets the screen bottom, e.g. screen height 2000 and view
                    // height 1880 at y 120.
                    boolean atBottom = displayMetrics.heightPixels - navigationView.getHeight() == location[1];
                    // A fully transparent navigation bar colour disables the bottom inset.
                    boolean navBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    navigationView.setDrawBottomInsetForeground(atBottom && navBarVisible && navigationView.B);
                    int widthPixels = displayMetrics.widthPixels;
                    // The right inset is drawn when the view ends at the screen's right edge or
                    // starts there, e.g. screen width 1080 and view width 300 at x 780 or at x
                    // 1080.
                    navigationView.setDrawRightInsetForeground(widthPixels == location[0] || widthPixels - navigationView.getWidth() == location[0]);
                }
                return;
            }
            default: {
                SingleMenuPopup menuPopup = (SingleMenuPopup) object;
                // Mirrors the cascading case for one popup: refreshed while its anchor is shown,
                // dismissed otherwise, and skipped while L is set.
                if (menuPopup.isShowing() && !menuPopup.popup.L) {
                    View anchorView = menuPopup.shownAnchorView;
                    if (anchorView != null && anchorView.isShown()) {
                        menuPopup.popup.a();
                    } else {
                        menuPopup.dismiss();
                    }
                }
                return;
            }
        }
    }
}
