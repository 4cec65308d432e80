package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import ru.ralvoza.finance.core.fragments.interfaces.ActivityDelegate;
import kotlin.jvm.internal.Intrinsics;

/**
 * The main screen's delegate that stores the service addresses on a fresh start (MainActivity starts it), where
 * DeepLinkHandler reads BASE_URL. The addresses are the broker API setting's (AppConfig), never a built-in one.
 */
public final class AppStartupListener implements ActivityDelegate {

    public final FragmentActivity activity;
    public final SecureStorage secureStorage;

    public AppStartupListener(FragmentActivity activity, SecureStorage secureStorage) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(secureStorage, "secureStorage");
        this.activity = activity;
        this.secureStorage = secureStorage;
    }

    public void onCreated() {
    }

    public void onStarted() {
    }

    public void onResumed() {
    }

    /** A fresh start: the addresses are stored; this app's MainActivity opens its own first screen. */
    @Override
    public void onCreateNoSavedState() {
        SecureStorage secureStorage = this.secureStorage;
        secureStorage.putValue("BASE_URL", AppConfig.getConfig().getApiUrl());
        secureStorage.putValue("AUTH_URL", "flowRest/v0/newFlow/ru.ralvoza.line.auth.flow.VerifyPinScreen");
    }

    public void onPaused() {
    }

    public void onStopped() {
    }

    public void onDestroyed() {
    }

    @Override
    public void onModalFormSlide(float progress) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    public void onBackPressed() {
    }

    @Override
    public void onLifecycleEvent(Lifecycle.Event state) {
    }

    @Override
    public void onNewVariable(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "key");
    }
}
