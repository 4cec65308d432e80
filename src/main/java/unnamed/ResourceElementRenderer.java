package unnamed;

import android.content.Context;
import android.view.View;

import java.util.WeakHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvoza.finance.core.view.dynamic.smsInput.OtpInputView;

/**
 * Element adapter of the one-time-code input ("OtpInputField" elements, OtpInputView). Each change
 * of the typed code goes to the element's handler; while the view is attached, codes that arrive
 * from the OTP source (read from notifications) are filled in as if typed.
 */
public final class ResourceElementRenderer extends AbstractElementFactory {
    public final OtpSource otpSource;

    public ResourceElementRenderer(OtpSource otpSource) {
        Intrinsics.checkNotNullParameter(otpSource, "otpSource");
        this.otpSource = otpSource;
    }

    /** The code subscription of each attached view. */
    public final WeakHashMap<View, Disposable> subscriptions = new WeakHashMap<>();

    public final void listen(OtpInputView view, Function1 onChanged) {
        stopListening(view);
        this.subscriptions.put(view, this.otpSource.observeOtp()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(otp -> {
                    view.setOnTextChanged(null);
                    view.setText(otp.getOtp());
                    view.setOnTextChanged(onChanged);
                    if (onChanged != null) onChanged.invoke(otp.getOtp());
                }, error -> { }));
    }

    public final void stopListening(View view) {
        Disposable subscription = this.subscriptions.remove(view);
        if (subscription != null) subscription.dispose();
    }

    @Override
    public View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new OtpInputView(context);
    }

    @Override
    public String getViewType() {
        return ElementType.OTP_INPUT_FIELD.getType();
    }

    @Override
    public String getViewName() {
        return "OtpInputView";
    }

    @Override
    public void bindView(View view, ComponentProvider viewModel, View contentView) {
        OtpInputView otpView = (OtpInputView) view;
        OtpInputElementModel model = (OtpInputElementModel) viewModel;
        Intrinsics.checkNotNullParameter(otpView, "view");
        Intrinsics.checkNotNullParameter(model, "viewModel");
        Context context = otpView.getContext();
        // A colour that is missing or does not resolve leaves the view's own colour.
        Integer valueColor = model.valueColor != null ? AppUtils2.resolveColor(context, model.valueColor) : null;
        if (valueColor != null) otpView.setTextColor(valueColor);
        Integer lineColor = model.lineColor != null ? AppUtils2.resolveColor(context, model.lineColor) : null;
        if (lineColor != null) otpView.setLineColor(lineColor);
        Integer filledColor = model.lineColorFilled != null ? AppUtils2.resolveColor(context, model.lineColorFilled) : null;
        if (filledColor != null) otpView.setLinesColorFilled(filledColor);

        Function1 onChanged = model.onValueChanged != null ? (Function1) model.onValueChanged.callback : null;
        // The bound code is filled in without reporting it back as a change.
        otpView.setOnTextChanged(null);
        if (model.value != null) {
            otpView.setText(model.value);
        }
        otpView.setOnTextChanged(onChanged);

        otpView.setOnAttached(() -> {
            listen(otpView, onChanged);
            return Unit.INSTANCE;
        });
        otpView.setOnDetached(() -> {
            stopListening(otpView);
            return Unit.INSTANCE;
        });
        // A view bound again while attached listens with the new handler at once.
        if (otpView.isAttachedToWindow()) {
            listen(otpView, onChanged);
        }
    }
}
