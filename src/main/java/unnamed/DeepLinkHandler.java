package unnamed;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandler implements TransitionListener3 {

    public final FragmentActivity activity;
    public final RouterDispatcher router;
    public final ClientUuidStore variableStorage;

    public DeepLinkHandler(FragmentActivity activity, RouterDispatcher router, ClientUuidStore variableStorage) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(variableStorage, "variableStorage");
        this.activity = activity;
        this.router = router;
        this.variableStorage = variableStorage;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h(float f) {
    }

    @Override
    public final void i(Intent intent) {
        this.handleIntent(intent);
    }

    @Override
    public final void j() {
    }

    @Override
    public final void k(LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            this.handleIntent(this.activity.getIntent());
        }
    }

    @Override
    public final void l(String str, String str2) {
        ErrorPlugins.p(str);
    }

    public final void handleIntent(Intent intent) {
        DynamicAction action;
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                String lastPathSegment = data.getLastPathSegment();
                String uri = data.toString();
                Intrinsics.checkNotNullExpressionValue(uri, "data.toString()");
                if (StringsKt.startsWith(uri, "https://deeplink-line.example/", false) || StringsKt.startsWith(uri, "https://deeplink-line3-test1.prom.apps.example/", false)) {
                    String sessionValue = this.variableStorage.getDecodedString("sessionActive");
                    boolean sessionActive = sessionValue != null && Boolean.parseBoolean(sessionValue);
                    RequestAction requestAction = new RequestAction(this.variableStorage.getDecodedString("BASE_URL") + "redirect/" + lastPathSegment, null, null, null, null, null, null, null, 254, null);
                    RouterDispatcher.processAction$default(this.router, requestAction, null, null, null, null, null, null, null, null, new DynamicActionHandler(sessionActive, this), new LoginErrorHandler(sessionActive, this), false, null, null, null, 255998);
                    return;
                }
                if (Intrinsics.areEqual(data.getScheme(), "appline") && Intrinsics.areEqual(data.getHost(), "navigate")) {
                    String queryParameter = data.getQueryParameter("action");
                    // the decoded parameter may be cut short; fall back to the raw text after "action="
                    if (queryParameter == null || StringsKt.last(queryParameter) != '}') {
                        String uri2 = data.toString();
                        Intrinsics.checkNotNullExpressionValue(uri2, "data.toString()");
                        String substring = uri2.substring(StringsKt.indexOf(uri2, "action=", 0, false) + 7, uri2.length());
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        queryParameter = substring;
                    }
                    com.google.gson.Gson gson = AppUtils2.createGson();
                    try {
                        action = (DynamicAction) gson.d(queryParameter, DynamicAction.class);
                    } catch (JsonFormatException e) {
                        action = null;
                    }
                    if (action != null) {
                        RouterDispatcher.processAction$default(this.router, action, null, null, null, null, null, null, null, null, null, null, false, null, null, null, 262142);
                    }
                }
            }
        }
    }
}
