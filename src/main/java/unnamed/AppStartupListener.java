package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import ru.ralvoza.line.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Transition listener that stores the service addresses and opens the start screen when ready.
 */
public final class AppStartupListener implements TransitionListener3 {

    public final FragmentActivity activity;
    public final ClientUuidStore secureStorage;

    public AppStartupListener(FragmentActivity activity, ClientUuidStore secureStorage) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(secureStorage, "secureStorage");
        this.activity = activity;
        this.secureStorage = secureStorage;
    }

    @Override
    public void onCreated() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void onReady() {
        ClientUuidStore secureStorage = this.secureStorage;
        secureStorage.putString("BASE_URL", "https://app.example/prod/");
        secureStorage.putString("AUTH_URL", "flowRest/v0/newFlow/ru.ralvoza.line.auth.flow.VerifyPinScreen");
        MainActivity mainActivity;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.navigateTo(ErrorPlugins.startRoute());
        }
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onDestroyed() {
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onLifecycleChanged(LifecycleEvent state) {
    }

    @Override
    public void onMessage(String message, String data) {
        ErrorPlugins.handle(message);
    }
}
