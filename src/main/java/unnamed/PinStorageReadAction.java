package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import java.security.Key;
import java.security.KeyStore;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.pin.PinInputElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinStorageReadAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final /* synthetic */ PinInputElement $element;
    final /* synthetic */ BaseData $baseData;
    final /* synthetic */ PinInputElementMapper this$0;
    final /* synthetic */ PinInputState $state;
    final /* synthetic */ StateUpdater $stateUpdater;

    public PinStorageReadAction(PinInputElementMapper pinInputElementMapper, BaseData baseData, StateUpdater stateUpdater, PinInputState pinInputState, PinInputElement pinInputElement) {
        super(0);
        this.this$0 = pinInputElementMapper;
        this.$baseData = baseData;
        this.$stateUpdater = stateUpdater;
        this.$state = pinInputState;
        this.$element = pinInputElement;
    }

    @Override
    public Object invoke() {
        readPin();
        return Unit.INSTANCE;
    }

    /**
     * Reads the stored PIN behind a prompt. The result goes to PinReadCallback together with
     * the element's value and success action.
     */
    public final void readPin() {
        PinInputElementMapper pinInputElementMapper = this.this$0;
        String str = this.$baseData.value;
        // A null value is passed on as an empty string.
        if (str == null) {
            str = "";
        }
        StateUpdater stateUpdater = this.$stateUpdater;
        PinInputState pinInputState = this.$state;
        DynamicAction onSuccess = this.$element.getOnSuccess();
        PinReadCallback pinReadCallback = new PinReadCallback(this.this$0, str, stateUpdater, pinInputState, onSuccess);
        // The form's callback handler reads the PIN kept for biometric unlock (behind its prompt) and
        // hands it to PinReadCallback. The other build's own key-store read moved verbatim to
        // PinStorageReadActionOtherKinds.
        pinInputElementMapper.callbackHandler.requestValue("PIN_STORAGE_KEY", pinReadCallback);
    }
}
