/*
 * Turns a target name into navigation on the host activity, matching it without regard to case
 * against the param names of NavigationAction. navigateTo handles back, pop, close, logout and
 * notification-settings actions directly, and hands every other matched action to buildRoute.
 * buildRoute builds a support chat or trading chat screen from the navParams map, and navigateTo
 * runs that screen through commandBus. Both methods work on the localBackStack, fragmentManager
 * and activity state that they share with Navigator. A trading chat that is already in the local
 * back stack is reused instead of being opened again.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.chat.data.ChannelInfo;
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import ru.ralvoza.line.activity.MainActivity;
import ru.ralvoza.line.chat.Line3TradingChatFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class AppNavigator extends Navigator {
    /**
     * The logout branch of navigateTo is the only code that uses these three stores. It writes the
     * biometric flag to the key-value store, clears the token and PIN in the client store, and
     * re-encrypts the PIN through the keystore helper.
     */
    public final KeyValueStore keyValueStorage;
    public final ClientUuidStore secureStorage;
    public final KeyStoreHelper cipherStorage;

    /**
     * Four of the arguments are checked for null before the shared navigation dependencies go to
     * Navigator. The three stores are kept here for logout.
     */
    public AppNavigator(BaseFormRepository baseFormRepository, AssetHolder errorScreenRetryRepository, FormCache freshFormCache, FormCache shimmerFormCache, FragmentActivity fragmentActivity, KeyValueStore keyValueStore, ClientUuidStore clientUuidStore, KeyStoreHelper keyStoreHelper, AuthHeadersProvider authHeadersProvider) {
        Intrinsics.checkNotNullParameter(errorScreenRetryRepository, "errorScreenRetryRepository");
        Intrinsics.checkNotNullParameter(freshFormCache, "freshFormCache");
        Intrinsics.checkNotNullParameter(shimmerFormCache, "shimmerFormCache");
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        super(baseFormRepository, errorScreenRetryRepository, freshFormCache, shimmerFormCache, fragmentActivity, authHeadersProvider);
        this.keyValueStorage = keyValueStore;
        this.secureStorage = clientUuidStore;
        this.cipherStorage = keyStoreHelper;
    }

    @Override
    public final AnimatedFragmentScreen buildRoute(String screenName, Map navParams) {
        AnimatedFragmentScreen screenConfig = null;
        NavigationAction action = null;
        // Target names match action param names without regard to case, and the first match wins.
        // With no match, action stays null.
        for (NavigationAction candidate : NavigationAction.values()) {
            if (StringExtensions.equals(candidate.getParamName(), screenName, true)) {
                action = candidate;
                break;
            }
        }
        // Maps the matched action's ordinal to the branch number tested below, or to -1 when
        // nothing matched.
        int switchIndex = action == null ? -1 : NavigationSwitchMaps.$SwitchMap$unnamed$NavigationAction[action.ordinal()];
        if (switchIndex == 8) {
            // A missing colorScheme, one that is not a Map, or a dark value that is not a Boolean
            // all count as not dark.
            Object obj = navParams != null ? navParams.get("colorScheme") : null;
            Map colorScheme = obj instanceof Map ? (Map) obj : null;
            int darkFlag = 0;
            if (colorScheme != null) {
                Object obj2 = colorScheme.get("dark");
                Boolean bool = obj2 instanceof Boolean ? (Boolean) obj2 : null;
                if (bool != null) {
                    darkFlag = bool.booleanValue() ? 1 : 0;
                }
            }
            int chatTheme = 2131951950;
            // A dark value of true selects 2131951950, and anything else selects 2131951951. For
            // example, both {colorScheme={dark=false}} and an empty params map end with
            // 2131951951.
            if (darkFlag == 1) {
                chatTheme = 2131951950;
            } else {
                if (darkFlag != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                chatTheme = 2131951951;
            }
            SupportChatFragment.stateHelper.getClass();
            Defaults2.validate(colorScheme);
            SupportChatFragment supportChatFragment = new SupportChatFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("NEED_INSETS", true);
            bundle.putString("ARG_DEPARTMENT_ID", null);
            bundle.putBoolean("IS_ACTUAL_SHOWCASE", true);
            bundle.putInt("LAYOUT_ID", 2131558462);
            bundle.putInt("CHAT_THEME", chatTheme);
            supportChatFragment.setArguments(bundle);
            // The support chat is keyed by its class name alone, so its screen key does not depend
            // on the params.
            screenConfig = ServiceProvider.create(SupportChatFragment.class.getName(), false, null, null, null, null, null, new FragmentProvider(supportChatFragment), 124);
        } else if (switchIndex == 9 || switchIndex == 10) {
            Object obj3 = navParams != null ? navParams.get("channelId") : null;
            String channelId = obj3 instanceof String ? (String) obj3 : null;
            // Values of the wrong type become null, except clientId: String.valueOf turns a
            // missing value into the text "null".
            String clientId = String.valueOf(navParams != null ? navParams.get("clientId") : null);
            Object obj4 = navParams != null ? navParams.get("title") : null;
            String title = obj4 instanceof String ? (String) obj4 : null;
            Object obj5 = navParams != null ? navParams.get("kind") : null;
            String kind = obj5 instanceof String ? (String) obj5 : null;
            Object obj6 = navParams != null ? navParams.get("unreadCount") : null;
            // unreadCount is kept only when it is an Integer, so a count passed as a Long is
            // dropped.
            Integer unreadCount = obj6 instanceof Integer ? (Integer) obj6 : null;
            Object obj7 = navParams != null ? navParams.get("colorScheme") : null;
            Map colorScheme = obj7 instanceof Map ? (Map) obj7 : null;
            // Only clientId, channelId and unreadCount are filled in the channel info; all other
            // slots are null.
            ChannelInfo channelInfo = new ChannelInfo(null, null, null, null, null, clientId, null, channelId, null, null, unreadCount);
            int chatTheme = 2131951950;
            boolean isDark = false;
            if (colorScheme != null) {
                Object obj8 = colorScheme.get("dark");
                Boolean bool2 = obj8 instanceof Boolean ? (Boolean) obj8 : null;
                if (bool2 != null) {
                    isDark = bool2.booleanValue();
                }
            }
            // Uses the same theme rule as the support chat: dark true gives 2131951950, and a
            // missing or false value gives 2131951951.
            if (isDark) {
                chatTheme = 2131951950;
            } else {
                if (isDark) {
                    throw new NoWhenBranchMatchedException();
                }
                chatTheme = 2131951951;
            }
            if (!Intrinsics.areEqual(kind, "support")) {
                Intrinsics.areEqual(kind, "trader");
            }
            Object obj9 = navParams != null ? navParams.get("chatMessageText") : null;
            // Any non-null chatMessageText goes through toString, so a number also becomes the
            // initial message text.
            String initMessage = obj9 != null ? obj9.toString() : null;
            int tradingChatDefault = Line3TradingChatFragment.DEFAULT_VALUE;
            // When no String title is given, a fixed default title is used.
            if (title == null) {
                title = "Чат с трейдером";
            }
            Defaults2.validate(colorScheme);
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("CHANNEL_INFO", channelInfo);
            bundle2.putString("TITLE", title);
            bundle2.putInt("CHAT_THEME", chatTheme);
            bundle2.putString("CHAT_THEME_TYPE", kind);
            bundle2.putBoolean("NEED_INSETS", true);
            bundle2.putString("CHAT_INIT_MESSAGE", initMessage);
            bundle2.putBoolean("SHOW_PHONE_BOTTOM", false);
            bundle2.putBoolean("STATUS_BAR_LIGHT", false);
            bundle2.putBoolean("SHOW_ACCOUNT_BOTTOM", false);
            bundle2.putBoolean("NEED_UPDATE_UNREAD_MESSAGES", true);
            bundle2.putInt("EMPTY_CHAT_TEXT_RES", 2131886277);
            Fragment tradingChatFragment = new TradingChatFragment();
            tradingChatFragment.setArguments(bundle2);
            // The tag joins the class name and kind, so support and trader chats are tracked as
            // separate entries. A missing kind gives the suffix "_null".
            String fragmentTag = TradingChatFragment.class.getName() + "_" + kind;
            // Linear search for the first position of the tag in the local back stack; the result
            // is -1 when the tag is absent.
            Iterator it = this.localBackStack.iterator();
            int tagIndex = 0;
            while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual((String) it.next(), fragmentTag)) {
                        break;
                    }
                    tagIndex++;
                } else {
                    tagIndex = -1;
                    break;
                }
            }
            // When the tag is absent, a new screen wrapping the fragment is returned so the caller
            // can execute it.
            if (tagIndex == -1) {
                screenConfig = ServiceProvider.create(fragmentTag, false, null, null, null, null, null, new Callback2(12, tradingChatFragment), 124);
            } else {
                // When the tag is present, no second copy is opened. Each open trading chat whose
                // channel id equals the requested one gets the initial message in its input, the
                // others are logged, and navigation returns to the existing tag while screenConfig
                // stays null.
                List fragments = this.fragmentManager.getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "fragmentManager.fragments");
                for (Fragment fragment : (List<Fragment>) fragments) {
                    TradingChatFragment openChat = fragment instanceof TradingChatFragment ? (TradingChatFragment) fragment : null;
                    String channelIdOrEmpty = openChat != null ? openChat.getChannelIdOrEmpty() : null;
                    if (Intrinsics.areEqual(channelIdOrEmpty, channelId)) {
                        if (openChat != null && initMessage != null) {
                            ((EditText) openChat.getViewHolder().messageInput).setText(initMessage);
                        }
                    } else {
                        Log.i("Trading Chat", "Channel id not matched " + channelIdOrEmpty + ", push id " + channelId);
                    }
                }
                backToKey(new ScreenRoute(fragmentTag));
            }
        }
        return screenConfig;
    }

    @Override
    public final void navigateTo(String target, String screenKey, Map navParams) {
        Intrinsics.checkNotNullParameter(target, "target");
        NavigationAction action = null;
        for (NavigationAction candidate : NavigationAction.values()) {
            if (StringExtensions.equals(candidate.getParamName(), target, true)) {
                action = candidate;
                break;
            }
        }
        int switchIndex = action == null ? -1 : NavigationSwitchMaps.$SwitchMap$unnamed$NavigationAction[action.ordinal()];
        final FragmentActivity fragmentActivity = this.activity;
        if (switchIndex == -1) {
            // An unknown target only logs a warning and changes nothing.
            Log.w("Internal navigation", "Attempt failed due to incorrect target: ".concat(target));
        } else if (switchIndex == 1) {
            goBack();
        } else if (switchIndex == 2) {
            // Goes back to the active screen's own key, or to an empty key when it has none. It
            // then posts a fragment result under that same key carrying the refreshRoot flag, so a
            // listener registered under the key receives it.
            String activeScreenKey = Navigator.getScreenKey(getActiveFragment());
            String str = activeScreenKey == null ? "" : activeScreenKey;
            backToKey(new ScreenRoute(str));
            boolean refreshRoot = navParams != null && Intrinsics.areEqual(navParams.get("refreshRoot"), Boolean.TRUE);
            androidx.fragment.app.FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            Bundle bundle = new Bundle();
            bundle.putBoolean("refreshRoot", refreshRoot);
            supportFragmentManager.setFragmentResult(str, bundle);
        } else if (switchIndex == 3) {
            // The fragment back stack and the local key stack must have equal sizes. On a mismatch
            // the error is logged, both stacks are reset, and the method returns without
            // navigating.
            androidx.fragment.app.FragmentManager manager = this.fragmentManager;
            int backStackCount = manager.getBackStackEntryCount();
            ArrayList localStack = this.localBackStack;
            if (backStackCount != localStack.size()) {
                Exception exc = new Exception("Navigation problem, local stack was broken");
                AnalyticsDelegate analyticsDelegate = AppLogger.delegate;
                analyticsDelegate.logThrowable(exc);
                localStack.clear();
                manager.popBackStack(null, 1);
                return;
            }
            ArrayList backStackKeys = getBackStackKeys();
            // Finds the first entry equal to the top key and goes back once for each entry above
            // it. For example, keys [A, B, A] give index 0 and 3 - 1 = 2 goBack calls, leaving the
            // first A on top. Kotlin's last throws on an empty list.
            String lastKey = (String) CollectionsKt.last(backStackKeys);
            Iterator it = backStackKeys.iterator();
            int keyIndex = 0;
            while (true) {
                if (!it.hasNext()) {
                    keyIndex = -1;
                    break;
                }
                if (Intrinsics.areEqual(it.next(), lastKey)) {
                    break;
                } else {
                    keyIndex++;
                }
            }
            if (keyIndex < backStackKeys.size() - 1) {
                int size = backStackKeys.size() - (keyIndex + 1);
                for (int step = 0; step < size; step++) {
                    goBack();
                }
            }
        } else if (switchIndex == 4) {
            // Goes back to the key given in screen_id. A missing params map or screen_id does
            // nothing.
            if (navParams != null) {
                Object obj = navParams.get("screen_id");
                if (obj != null) {
                    String screenId = obj.toString();
                    if (screenId != null) {
                        backToKey(new ScreenRoute(screenId));
                    }
                }
            }
        } else if (switchIndex == 5) {
            // Closes the active screen only when it implements ClosableScreen; otherwise nothing
            // happens.
            Fragment activeFragment = getActiveFragment();
            ClosableScreen closableScreen = activeFragment instanceof ClosableScreen ? (ClosableScreen) activeFragment : null;
            if (closableScreen != null) {
                closableScreen.close();
            }
        } else if (switchIndex == 6) {
            // Logout. An open dialog is first removed with goBack, then biometric use is set to
            // "false" and the token and PIN are emptied.
            if (getDialogFragment() != null) {
                goBack();
            }
            this.keyValueStorage.putString("BIOMETRIC_STORAGE_KEY", String.valueOf(false));
            ClientUuidStore clientUuidStore = this.secureStorage;
            clientUuidStore.putEncodedString("authorization_token", "");
            clientUuidStore.putEncodedString("PIN_STORAGE_KEY", "");
            KeyStoreHelper keyStoreHelper = this.cipherStorage;
            keyStoreHelper.getClass();
            // Encrypts an empty byte array with the keystore key and saves its IV and ciphertext
            // under the PIN key names with _IV_KEY and _KEY suffixes.
            try {
                Cipher cipher = KeyStoreHelper.createCipher();
                SecretKey secretKey = keyStoreHelper.createSecretKey();
                if (cipher != null) {
                    cipher.init(1, secretKey);
                }
                if (cipher != null) {
                    byte[] bytes = "".getBytes(Charset.defaultCharset());
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    byte[] encrypted = cipher.doFinal(bytes);
                    keyStoreHelper.saveBytes("PIN_STORAGE_KEY".concat("_IV_KEY"), cipher.getIV());
                    keyStoreHelper.saveBytes("PIN_STORAGE_KEY".concat("_KEY"), encrypted);
                } else {
                    AppLogger.delegate.logMessage("SecureStorage: cipher is null");
                }
            } catch (Throwable th) {
                // A crypto failure is logged and logout carries on.
                AppLogger.delegate.logError(th);
            }
            // The chat is stopped only if it is marked active. If stop throws, chatActive stays
            // true.
            if (SessionState2.chatActive) {
                try {
                    ChatController chatController = SessionState2.chatController;
                    if (chatController != null) {
                        chatController.stop();
                    }
                    SessionState2.chatActive = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Session logout and the switch to the auth screen happen only when the host is
            // MainActivity.
            MainActivity mainActivity = fragmentActivity instanceof MainActivity ? (MainActivity) fragmentActivity : null;
            if (mainActivity != null) {
                mainActivity.logout();
                mainActivity.goToAuth(MapsKt.emptyMap());
            }
        } else if (switchIndex == 7) {
            Intrinsics.checkNotNullParameter(fragmentActivity, "context");
            Intent intent = new Intent();
            // From API 26 the settings screen gets the package through the platform extra, and
            // from API 28 a flag is added as well. Older versions pass app_package and app_uid
            // instead.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", fragmentActivity.getPackageName());
                if (Build.VERSION.SDK_INT >= 28) {
                    intent.setFlags(intent.getFlags() + 268435456);
                }
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", fragmentActivity.getPackageName());
                intent.putExtra("app_uid", fragmentActivity.getApplicationInfo().uid);
            }
            fragmentActivity.startActivity(intent);
        } else {
            // All remaining matched actions are routed through buildRoute. A null result, such as
            // a reused trading chat, executes nothing.
            AnimatedFragmentScreen screenConfig = buildRoute(target, navParams);
            if (screenConfig != null) {
                this.commandBus.execute(screenConfig);
            }
        }
    }
}
