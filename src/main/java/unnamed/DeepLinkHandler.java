/*
 * Turns links opened in the app into router actions. A link under one of the two deep-link
 * prefixes becomes a redirect request built from BASE_URL and the link's last path segment. An
 * appline navigate link has the JSON in its action parameter parsed into a DynamicAction, which is
 * then run. An instance handles the launch intent on ON_CREATE and each later intent through
 * onNewIntent, while the static handle builds a fresh instance for the current activity; every
 * path ends in handleIntent.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;
import java.util.Collections;

import ru.ralvoza.finance.App;
import ru.ralvoza.finance.core.fragments.interfaces.ActivityDelegate;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction;
import ru.ralvoza.navigation.Router;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandler implements ActivityDelegate {

    public final FragmentActivity activity;
    public final Router router;
    public final SecureStorage variableStorage;

    public DeepLinkHandler(FragmentActivity activity, Router router, SecureStorage variableStorage) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(variableStorage, "variableStorage");
        this.activity = activity;
        this.router = router;
        this.variableStorage = variableStorage;
    }

    public final void a() {
    }

    public final void b() {
    }

    public final void c() {
    }

    public final void d() {
    }

    public final void e() {
    }

    public final void f() {
    }

    public final void g() {
    }

    @Override
    public final void onModalFormSlide(float f) {
    }

    @Override
    public final void onNewIntent(Intent intent) {
        this.handleIntent(intent);
    }

    public final void j() {
    }

    @Override
    public final void onLifecycleEvent(Lifecycle.Event event) {
        // Only ON_CREATE reads the launch intent; other lifecycle events are ignored, and later
        // intents arrive through onNewIntent.
        if (event == Lifecycle.Event.ON_CREATE) {
            this.handleIntent(this.activity.getIntent());
        }
    }

    @Override
    public final void onNewVariable(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
    }

    /** The broker's deep-link hosts: a link of these asks the server where it leads (redirect/). */
    private static boolean isDeepLink(Uri data) {
        String uri = data.toString();
        return StringsKt.startsWith(uri, "https://deeplink-line.example/", false) || StringsKt.startsWith(uri, "https://deeplink-line3-test1.prom.apps.example/", false);
    }

    /** An appline://navigate link carries the action to run (its "action" parameter). */
    private static boolean isNavigateLink(Uri data) {
        return Intrinsics.areEqual(data.getScheme(), "appline") && Intrinsics.areEqual(data.getHost(), "navigate");
    }

    /**
     * MainActivity's handling of an opened link: a broker deep link or an appline://navigate link is
     * handled as handleIntent does, through [router] and the activity in front, and counts as consumed
     * (true); any other link, or none, is left to the caller (false).
     */
    public static boolean handle(Uri data, Router router) {
        // A null link, or one of neither kind, returns false before any activity is looked up.
        if (data == null || !(isDeepLink(data) || isNavigateLink(data))) {
            return false;
        }
        WeakReference<Activity> current = App.getCurrentActivity();
        Activity activity = current != null ? current.get() : null;
        // A cleared weak reference, or a current activity that is not a FragmentActivity, also
        // yields false, even for a link of a handled kind.
        if (!(activity instanceof FragmentActivity)) {
            return false;
        }
        // Wrapping the link in an ACTION_VIEW intent lets handleIntent read it through getData,
        // just as for a launched intent; the variables come from FilterController's secure
        // storage.
        new DeepLinkHandler((FragmentActivity) activity, router, FilterController.getInstance().getSecureStorage())
                .handleIntent(new Intent(Intent.ACTION_VIEW, data));
        return true;
    }

    /** Whether [data] is one of this app's links (its appline scheme or a broker deep-link host), which [activity] opens. */
    public static boolean isSupported(Uri data, FragmentActivity activity) {
        // Accepts any appline link whatever its host, so it is broader than handle, which acts
        // only on the navigate host.
        return data != null && activity != null && (Intrinsics.areEqual(data.getScheme(), "appline") || isDeepLink(data));
    }

    /** Opens the screen a link's "target" names, through the activity's router. */
    public static void openTarget(String target, FragmentActivity activity) {
        // A null target, or an activity that is not a RouterProvider, does nothing; navigation
        // passes an empty map and nulls for the other arguments.
        if (target != null && activity instanceof RouterProvider) {
            ((RouterProvider) activity).getRouter().navigateTo(target, null, Collections.emptyMap(), null, null);
        }
    }

    public final void handleIntent(Intent intent) {
        DynamicAction action;
        // A null intent, or one without data, is ignored; a link of neither kind falls through
        // with no effect.
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                String lastPathSegment = data.getLastPathSegment();
                String uri = data.toString();
                Intrinsics.checkNotNullExpressionValue(uri, "data.toString()");
                if (StringsKt.startsWith(uri, "https://deeplink-line.example/", false) || StringsKt.startsWith(uri, "https://deeplink-line3-test1.prom.apps.example/", false)) {
                    String sessionValue = this.variableStorage.getValue("sessionActive");
                    // parseBoolean is true only for "true" in any letter case, so a missing or
                    // other value counts as no active session.
                    boolean sessionActive = sessionValue != null && Boolean.parseBoolean(sessionValue);
                    // The request goes to BASE_URL + "redirect/" + the encoded last path segment;
                    // for a stored base B and a segment abc, that is B + "redirect/abc".
                    RequestAction requestAction = new RequestAction(this.variableStorage.getValue("BASE_URL") + "redirect/" + Uri.encode(lastPathSegment), null, null, null, null, null, null, null);
                    // The success and error handlers both receive the session flag and this
                    // handler, and the request runs in the foreground.
                    this.router.processAction(requestAction, null, null, null, null, true, null, null, null, null, null, new DynamicActionHandler(sessionActive, this), new LoginErrorHandler(sessionActive, this), false, null, null, RequestType.Foreground, null);
                    return;
                }
                if (Intrinsics.areEqual(data.getScheme(), "appline") && Intrinsics.areEqual(data.getHost(), "navigate")) {
                    String queryParameter = data.getQueryParameter("action");
                    // the decoded parameter may be cut short; fall back to the raw text after "action="
                    if (queryParameter == null || queryParameter.isEmpty() || StringsKt.last(queryParameter) != '}') {
                        String uri2 = data.toString();
                        Intrinsics.checkNotNullExpressionValue(uri2, "data.toString()");
                        // The raw tail starts 7 characters past "action=", the length of that key.
                        // If the key sits at index 18, the value starts at 25 and runs undecoded
                        // to the end of the link.
                        String substring = uri2.substring(StringsKt.indexOf(uri2, "action=", 0, false) + 7, uri2.length());
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        queryParameter = substring;
                    }
                    com.google.gson.Gson gson = AppUtils2.createGson();
                    try {
                        // A JsonSyntaxException leaves action null, so malformed JSON is dropped
                        // without running anything.
                        action = gson.fromJson(queryParameter, DynamicAction.class);
                    } catch (JsonSyntaxException e) {
                        action = null;
                    }
                    if (action != null) {
                        // Unlike the redirect path, no success or error handler is passed here.
                        this.router.processAction(action, null, null, null, null, true, null, null, null, null, null, null, null, false, null, null, RequestType.Foreground, null);
                    }
                }
            }
        }
    }
}
