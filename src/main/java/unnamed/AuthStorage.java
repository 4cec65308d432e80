/*
 * Routes requests from form elements to the app's collaborators: form submissions go to the router
 * dispatcher, dynamic actions go to the action invoker, and key values are saved and announced as
 * events on the main activity. storePinKey encrypts behind an authentication prompt through the
 * activity's keystore helper, while storeBiometricKey writes straight to the activity's variable
 * storage.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.line.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AuthStorage implements ElementMapperCallback {
    public final Function1 callback;
    public final DynamicActionInvoker dynamicActionInvoker;
    public final RouterDispatcher requestSender;
    public final Observer stateStore;
    public final MainActivity activity;
    public final PinHandler pinHandler;

    public AuthStorage(Function1 callback, DynamicActionInvoker dynamicActionInvoker, RouterDispatcher requestSender, Observer stateStore, MainActivity activity, PinHandler pinHandler) {
        this.callback = callback;
        this.dynamicActionInvoker = dynamicActionInvoker;
        this.requestSender = requestSender;
        this.stateStore = stateStore;
        this.activity = activity;
        this.pinHandler = pinHandler;
    }

    /**
     * Callbacks are attached before dispatch, and all three share the state store; onFinish is
     * reached through FileDownloadCallback and onError through ErrorCallback.
     */
    public final void sendFormRequest(String str, String str2, String str3, Map map, Function1 onFinish, Function1 onError) {
        RequestCallback requestCallback = new RequestCallback(this.stateStore);
        FileDownloadCallback fileDownloadCallback = new FileDownloadCallback(this.stateStore, onFinish);
        ErrorCallback errorCallback = new ErrorCallback(this.stateStore, onError);
        RouterDispatcher pointer = this.requestSender;
        pointer.getClass();
        FormRequest command = new FormRequest(str, str2, str3, map, null, null);
        command.requestCallback = requestCallback;
        command.successCallback = fileDownloadCallback;
        command.errorCallback = errorCallback;
        RouterDispatcher.dispatch(pointer, new RouterCommand[]{command});
    }

    public final void invokeDynamicAction(String str, long timeoutCorrection, DynamicAction action) {
        // Both Long parameters receive the same boxed timeout value.
        this.dynamicActionInvoker.invoke(str, (Long) timeoutCorrection, (Long) timeoutCorrection, action);
    }

    public final void storePinKey(String key, Function0 callback) {
        // If the keystore helper was never set, the late-init check throws and no event is
        // dispatched.
        KeyStoreHelper storage = this.activity.dispatcher;
        if (storage != null) {
            try {
                Cipher cipher = KeyStoreHelper.createCipher();
                SecretKey secretKey = storage.createSecretKey();
                if (cipher != null) {
                    // Mode 1 is Cipher.ENCRYPT_MODE, using the key from createSecretKey.
                    cipher.init(1, secretKey);
                }
                if (cipher != null) {
                    CipherCallback callback2 = new CipherCallback(storage, "PIN_STORAGE_KEY", cipher, callback);
                    FragmentActivity activity = storage.activity;
                    // Main-thread executor: platform one from API 28, Handler-based before that
                    Executor executor = Build.VERSION.SDK_INT >= 28 ? Hold.getMainExecutor(activity) : new HandlerExecutor2(new Handler(activity.getMainLooper()));
                    ExecutorCallback callback3 = new ExecutorCallback(key, callback2, storage, 1);
                    // Starts the prompt with the cipher holder's value and the cipher; the key
                    // travels with CipherCallback inside ExecutorCallback.
                    new ListUpdateSink(activity, executor, callback3).authenticate((TextPair) storage.cipherHolder.getValue(), new PagePartCache(cipher));
                } else {
                    Logger.instance.log("SecureStorage: cipher is null");
                }
            } catch (Throwable t) {
                // Failures while building the cipher or starting the prompt are only logged, so
                // execution still reaches the event below.
                Logger.instance.logError(t);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("biometricStorage");
            throw null;
        }
        // Sent whenever the helper exists, whether or not the prompt was started.
        MainActivity.dispatchEvent(this.activity, "PIN_STORAGE_KEY", key);
    }

    public final void storeBiometricKey(String key) {
        // No cipher or prompt is involved on this path.
        this.activity.getVariableStorage().put("BIOMETRIC_STORAGE_KEY", key);
        MainActivity.dispatchEvent(this.activity, "BIOMETRIC_STORAGE_KEY", key);
    }
}
