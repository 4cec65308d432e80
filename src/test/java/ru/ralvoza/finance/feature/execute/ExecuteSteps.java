package ru.ralvoza.finance.feature.execute;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.assignmentOperations.money.document.ConfirmMoneyDocumentFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.form.InputOutputTransferFormFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.mainScreen.MoneyOperationMainScreenFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.action.Action2Fragment;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.issue.IssuePif2Fragment;
import ru.ralvoza.finance.feature.sign.doc.SignDocumentFragment;
import ru.ralvoza.finance.feature.otp.confirm_money_document.OtpConfirmMoneyFragment;
import ru.ralvoza.finance.feature.otp.issue_pif.OtpIssuePifFragment;
import ru.ralvoza.finance.feature.sign.otp.OtpSignDocumentFragment;
import ru.ralvoza.finance.splash.SplashFragment;
import ru.ralvoza.finance.view.fragment.ResultFragment;
import stubs.broker.BrokerServer;
import unnamed.FragmentNavigator;
import unnamed.ViewIds5;

/** The Execute part's tests' ways in from the app's start and the taps they share (the user's taps on real views). */
public final class ExecuteSteps {
    private ExecuteSteps() {
    }

    /** Signed in with the form service down: the Execute tab falls back to its native screen, shown. */
    public static ActivityController<MainActivity> executeTab(BrokerServer server, List<Object> screens) {
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        online(controller.get());
        splashGone(controller.get());
        MainScreenLogin.openTab(controller.get(), R.id.navbarItem2);
        assertNotNull("the Execute tab's native screen", MainScreenLogin.waitForScreen(controller.get(), ExecuteFragment.class));
        return controller;
    }

    /** Signed in; then a link with param=assignment_actions opens the operations screen (Action2Fragment). */
    public static ActivityController<MainActivity> actionsLink(BrokerServer server, List<Object> screens) {
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        online(controller.get());
        splashGone(controller.get());
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("appline://open?param=assignment_actions")));
        assertNotNull("the operations screen", MainScreenLogin.waitForScreen(controller.get(), Action2Fragment.class));
        return controller;
    }

    /**
     * From the Execute tab: "withdraw" -> the platform list's broker account -> the bank way out (first) and [amount]
     * -> the bank form, shown.
     */
    public static InputOutputTransferFormFragment bankForm(MainActivity main, String amount) {
        tap(screen(main, ExecuteFragment.class).requireView().findViewById(R.id.actionOutputItem));
        PlatformSelectionFragment platforms = screen(main, PlatformSelectionFragment.class);
        tapRow((RecyclerView) platforms.requireView().findViewById(R.id.recyclerView), "BR-100001");
        MoneyOperationMainScreenFragment way = screen(main, MoneyOperationMainScreenFragment.class);
        tapRow((RecyclerView) way.requireView().findViewById(R.id.outputTypesList), 0);
        ShownViews.shown(input(way.requireView().findViewById(R.id.moneyOutputAmountInput))).setText(amount);
        View next = way.requireView().findViewById(R.id.buttonNext);
        waitFor(next::isEnabled);
        assertTrue("continue enabled; " + describe(main), next.isEnabled());
        tap(next);
        return screen(main, InputOutputTransferFormFragment.class);
    }

    /** The device is online (the code screens check the network before they ask for a code). */
    public static void online(MainActivity main) {
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Taps [view] and lets the main looper run; a button that hands its click listener to an inner view (ActionButtonView) is tapped there. */
    public static void tap(View view) {
        assertNotNull(view);
        View target = clickable(view);
        ShownViews.shown(target != null ? target : view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View inner = clickable(group.getChildAt(i));
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Waits until the splash over the tabs has gone (the first tab's form or native screen is in). */
    public static void splashGone(MainActivity main) {
        waitFor(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment));
    }

    /** Waits for [screen] to be shown in [main] (opened by the app's own navigation) and returns it. */
    public static <T extends Fragment> T screen(MainActivity main, Class<T> screen) {
        T shown = MainScreenLogin.waitForScreen(main, screen);
        assertNotNull(screen.getSimpleName() + " is shown; " + describe(main), shown);
        return shown;
    }

    /** Waits for a shown [screen] other than [previous] (the next one the app opens over it) and returns the newest. */
    public static <T extends Fragment> T nextScreen(MainActivity main, Class<T> screen, T previous) {
        waitFor(() -> newest(main, screen) != null && newest(main, screen) != previous);
        T shown = newest(main, screen);
        assertTrue(screen.getSimpleName() + " opens", shown != null && shown != previous);
        return shown;
    }

    /** The last added shown fragment of [type] anywhere in [main]. */
    public static <T extends Fragment> T newest(MainActivity main, Class<T> type) {
        List<T> all = new java.util.ArrayList<>();
        collect(main.getSupportFragmentManager(), type, all);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    private static <T extends Fragment> void collect(androidx.fragment.app.FragmentManager fm, Class<T> type, List<T> out) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isAdded()) {
                continue;
            }
            if (type.isInstance(f)) {
                out.add(type.cast(f));
            }
            collect(f.getChildFragmentManager(), type, out);
        }
    }

    /** The EditText inside [field] (a form's input item or an edit view). */
    public static android.widget.EditText input(View field) {
        if (field instanceof android.widget.EditText) {
            return (android.widget.EditText) field;
        }
        if (field instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) field;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText inner = input(group.getChildAt(i));
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** What [main] shows (for a failure's message): the screens, the last one's texts, the dialog's. */
    public static String describe(MainActivity main) {
        List<Fragment> all = new java.util.ArrayList<>();
        collect(main.getSupportFragmentManager(), Fragment.class, all);
        String last = "";
        for (int i = all.size() - 1; i >= 0 && last.isEmpty(); i--) {
            if (all.get(i).getView() != null) last = all.get(i).getClass().getSimpleName() + ": " + texts(all.get(i).getView());
        }
        if (last.length() > 700) last = last.substring(0, 700);
        return "shown: " + shownScreens(main) + "; last: " + last + "; dialog: " + latestDialogText();
    }

    /** The names of the fragments shown in [main] (for a failure's message). */
    public static String shownScreens(MainActivity main) {
        List<Fragment> all = new java.util.ArrayList<>();
        collect(main.getSupportFragmentManager(), Fragment.class, all);
        StringBuilder out = new StringBuilder();
        for (Fragment f : all) out.append(f.getClass().getSimpleName()).append(' ');
        return out.toString();
    }

    /** Waits until [list] shows at least [count] rows; lays it out when it sits in a window that has none. */
    public static void waitForRows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        assertTrue("rows in " + list, list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        if (list.getWidth() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
        }
    }

    /** Taps the row at [position] of [list] (its item view), as the user does. */
    public static void tapRow(RecyclerView list, int position) {
        waitForRows(list, position + 1);
        tap(row(list, position).itemView);
    }

    /** Taps the first row of [list] whose texts contain [text]. */
    public static void tapRow(RecyclerView list, String text) {
        waitForRows(list, 1);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = row(list, i);
            if (texts(row.itemView).contains(text)) {
                tap(row.itemView);
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + list);
    }

    /** The shown row at [position] of [list] (scrolled to and laid out). */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
            row = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position + " of " + list, row);
        return row;
    }

    /** All the texts of [view] and its children, one after another. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Taps the selector [selector] until the bottom sheet [sheet] opens (it does once its rows are in), a tap each 2 s at
     * most, as a tap restarts a load still under way (the citizenship form's documents); the sheet's list.
     */
    public static RecyclerView openSheet(MainActivity main, View selector, Class<? extends DialogFragment> sheet) {
        long[] nextTap = {0};
        waitFor(() -> {
            if (selector.isShown() && System.currentTimeMillis() >= nextTap[0]) {
                ShownViews.shown(selector).performClick();
                nextTap[0] = System.currentTimeMillis() + 2000;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return MainScreenLogin.find(main.getSupportFragmentManager(), sheet) != null;
        });
        DialogFragment shown = MainScreenLogin.find(main.getSupportFragmentManager(), sheet);
        assertNotNull(sheet.getSimpleName() + " opens", shown);
        RecyclerView list = shown.requireDialog().findViewById(R.id.recyclerViewItem);
        assertNotNull(list);
        return list;
    }

    /** The message of the dialog shown last (the app's alerts), or "" when none shows. */
    public static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        return texts(dialog.getWindow().getDecorView());
    }

    /**
     * On the shown document [application]: "sign", then, on the code screen, the code the broker sends for it, typed once
     * the screen has the broker's answer (the operation the code is for); returns the message the result screen shows,
     * once its done button has left it.
     */
    public static String signWithSentCode(MainActivity main, BrokerServer server, SignDocumentFragment application) {
        String loginCode = server.state().smsOutbox.get("79991234567");
        ShownViews.shown(application.requireView().findViewById(R.id.buttonSign).findViewById(ViewIds5.action_button)).performClick();
        OtpSignDocumentFragment code = MainScreenLogin.waitForScreen(main, OtpSignDocumentFragment.class);
        assertNotNull(code);
        waitFor(() -> !loginCode.equals(server.state().smsOutbox.get("79991234567")));
        waitFor(() -> code.requireView().findViewById(R.id.otp_progress_bar).getVisibility() != View.VISIBLE);
        // the code screen says where the code went, as the other code screens do
        String where = ShownViews.shown((TextView) code.requireView().findViewById(R.id.otp_subtitle)).getText().toString();
        assertTrue(where, where.contains("45-67"));
        ShownViews.shown((EditText) code.requireView().findViewById(R.id.otp_pin_text)).setText(server.state().smsOutbox.get("79991234567"));
        ShownViews.shown(code.requireView().findViewById(R.id.otp_confirm).findViewById(ViewIds5.action_button)).performClick();
        ResultFragment result = MainScreenLogin.waitForScreen(main, ResultFragment.class);
        assertNotNull(result);
        String message = ShownViews.shown((TextView) result.requireView().findViewById(R.id.text_message)).getText().toString();
        tap(result.requireView().findViewById(R.id.button_done));
        assertFalse(result.isAdded());
        // done leaves the signed document's screens, its code screen with them
        waitFor(() -> !code.isAdded());
        assertFalse(describe(main), code.isAdded() || application.isAdded());
        return message;
    }

    /**
     * On the shown money order [confirm]: "sign", then, on the code screen, the code the broker sends for it, typed once
     * the screen has the broker's answer (where the code went); once the screen says the order is registered, its done
     * button ("Закрыть") is tapped. Returns the code screen.
     */
    public static OtpConfirmMoneyFragment signMoneyOrder(MainActivity main, BrokerServer server, ConfirmMoneyDocumentFragment confirm) {
        server.state().smsOutbox.remove("79991234567");
        tap(confirm.requireView().findViewById(R.id.signDocumentButton));
        OtpConfirmMoneyFragment code = screen(main, OtpConfirmMoneyFragment.class);
        waitFor(() -> server.state().smsOutbox.containsKey("79991234567") && texts(code.requireView()).contains("45-67"));
        ShownViews.shown((EditText) code.requireView().findViewById(R.id.otp_pin_text)).setText(server.state().smsOutbox.get("79991234567"));
        tap(code.requireView().findViewById(R.id.otp_confirm));
        TextView status = code.requireView().findViewById(R.id.otp_status_title);
        waitFor(() -> status.isShown() && main.getString(R.string.registration_succeed).contentEquals(status.getText()));
        assertEquals(describe(main), main.getString(R.string.registration_succeed), ShownViews.shown(status).getText().toString());
        tap(code.requireView().findViewById(R.id.otp_status_done_btn));
        return code;
    }

    /**
     * On the fund application [application], its documents in: "order", then the code screen once the broker has sent
     * its code and the screen has the broker's answer (the operation the code is for; its progress gone).
     */
    public static OtpIssuePifFragment orderFundApplication(MainActivity main, BrokerServer server, IssuePif2Fragment application) {
        server.state().smsOutbox.remove("79991234567");
        tap(application.requireView().findViewById(R.id.issuePifOrder));
        OtpIssuePifFragment code = screen(main, OtpIssuePifFragment.class);
        waitFor(() -> server.state().smsOutbox.containsKey("79991234567"));
        waitFor(() -> code.requireView().findViewById(R.id.otp_progress_bar).getVisibility() != View.VISIBLE);
        return code;
    }

    /** The main screen shows its Execute tab: no screen left over the tabs, the tab's page selected and shown. */
    public static void executeTabShown(MainActivity main) {
        waitFor(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertEquals(describe(main), 0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.mai2ActivityViewPager)).getCurrentItem());
        ShownViews.shown(FragmentNavigator.getPagerFragment(main, 2).requireView());
    }

    /**
     * A finger through [window] from [firstRow] 800 px down, a pull on the SwipeRefreshLayout that holds the row. The end
     * of the spinner's move, which Robolectric's animation runner does not hand the spinner as a device's frame does,
     * starts the refresh.
     */
    public static void pullDown(View window, View firstRow) throws Exception {
        int[] at = new int[2];
        ShownViews.shown(firstRow).getLocationInWindow(at);
        touch(window, android.view.MotionEvent.ACTION_DOWN, at[1] + 10);
        for (int k = 1; k <= 10; k++) touch(window, android.view.MotionEvent.ACTION_MOVE, at[1] + 10 + 80 * k);
        touch(window, android.view.MotionEvent.ACTION_UP, at[1] + 810);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View pull = firstRow;
        while (!(pull instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout)) pull = (View) pull.getParent();
        for (int k = 0; k < ((android.view.ViewGroup) pull).getChildCount(); k++) {
            View spinner = ((android.view.ViewGroup) pull).getChildAt(k);
            if (!(spinner instanceof android.widget.ImageView)) continue;
            java.lang.reflect.Method end = spinner.getClass().getMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(spinner);
        }
    }

    /** A finger [action] through [window] at the screen's middle column, [y] down. */
    public static void touch(View window, int action, float y) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, action, 540, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }
}
