/*
 * A FrameLayout that inflates a signing layout into itself and caches its children in public
 * fields. It switches the view among progress, success and error appearances. All constructors end
 * in the three-argument one, which inflates the layout before attaching click handlers. The
 * cancel, ok and retry texts forward taps to an optional SigningClickListener. Each state method
 * sets the visibility of every cached child except the two images whose drawables it swaps.
 * Because of that, the states can follow one another in any order without leftovers from the
 * previous one.
 */
package ru.ralvoza.finance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ru.ralvoza.financeapp.R;

public class SigningView extends FrameLayout {
    /**
     * Tapping cancelText calls onCancel, okText calls onOk and retryText calls onRetry.
     */
    public interface SigningClickListener {
        void onOk();

        void onCancel();

        void onRetry();
    }

    public ImageView backgroundImage;

    public TextView cancelText;
    public View cancelLine;
    public TextView okText;
    public ImageView toastImage;

    public ProgressBar progressBar;

    public ImageView successImage;
    public TextView successText;

    public ImageView failureImage;
    public TextView failureText;
    public TextView retryText;
    public TextView errorText;

    /**
     * This stays null until setButtonClickListener is called. Every handler checks it at click
     * time, so taps made before a listener is set are simply dropped.
     */
    public SigningClickListener buttonClickListener;

    public SigningView(Context context) {
        this(context, null);
    }

    public SigningView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SigningView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // initViews must run first, because setClickListeners dereferences cancelText, okText and
        // retryText. In the reverse order those fields are still null and construction throws
        // NullPointerException.
        initViews();
        setClickListeners();
    }

    public final void initViews() {
        // Passing this as the root attaches the inflated views as children, which lets the
        // findViewById calls below search them.
        inflate(getContext(), R.layout.view_signing, this);

        backgroundImage = findViewById(R.id.background);
        cancelText = findViewById(R.id.textViewCancel);
        cancelLine = findViewById(R.id.cancelLine);
        okText = findViewById(R.id.textViewOk);
        toastImage = findViewById(R.id.toastImage);
        progressBar = findViewById(R.id.progressBarWait);
        successImage = findViewById(R.id.imageSuccess);
        successText = findViewById(R.id.textViewSuccess);
        failureImage = findViewById(R.id.imageFailure);
        failureText = findViewById(R.id.textViewFailure);
        retryText = findViewById(R.id.textViewRetry);
        errorText = findViewById(R.id.textViewError);
    }

    /**
     * Each handler reads buttonClickListener when the tap happens, not when it is attached. So
     * setting a new listener later takes effect without rewiring.
     */
    public final void setClickListeners() {
        cancelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null) {
                    buttonClickListener.onCancel();
                }
            }
        });

        okText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null) {
                    buttonClickListener.onOk();
                }
            }
        });

        retryText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null) {
                    buttonClickListener.onRetry();
                }
            }
        });
    }

    public void setButtonClickListener(SigningClickListener listener) {
        this.buttonClickListener = listener;
    }

    /**
     * The progress bar is the only visible child. It sits on the blurred background and the small
     * toast drawable.
     */
    public void setProgressState() {
        backgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.signing_blur));
        toastImage.setImageDrawable(getResources().getDrawable(R.drawable.toast));

        cancelText.setVisibility(View.GONE);
        cancelLine.setVisibility(View.GONE);

        okText.setVisibility(View.GONE);
        successImage.setVisibility(View.GONE);
        successText.setVisibility(View.GONE);
        failureImage.setVisibility(View.GONE);
        failureText.setVisibility(View.GONE);
        retryText.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);

        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * This state uses the larger toast drawable and shows okText together with the success image
     * and text. It does not change the success text itself; use setSuccessText for that.
     */
    public void setSuccessState() {
        backgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.signing_blur));
        toastImage.setImageDrawable(getResources().getDrawable(R.drawable.toast_big));

        cancelText.setVisibility(View.GONE);
        cancelLine.setVisibility(View.GONE);

        okText.setVisibility(View.VISIBLE);
        successImage.setVisibility(View.VISIBLE);
        successText.setVisibility(View.VISIBLE);

        failureImage.setVisibility(View.GONE);
        failureText.setVisibility(View.GONE);
        retryText.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);

        progressBar.setVisibility(View.GONE);
    }

    /**
     * This is the only state that shows cancel and retry together. It uses its own error
     * background and toast drawables.
     */
    public void setErrorState(String errorString) {
        backgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.signing_error_blur));
        toastImage.setImageDrawable(getResources().getDrawable(R.drawable.toast_error));

        cancelText.setVisibility(View.VISIBLE);
        cancelLine.setVisibility(View.VISIBLE);

        okText.setVisibility(View.GONE);
        successImage.setVisibility(View.GONE);
        successText.setVisibility(View.GONE);
        failureImage.setVisibility(View.VISIBLE);
        failureText.setVisibility(View.VISIBLE);
        retryText.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.VISIBLE);

        progressBar.setVisibility(View.GONE);

        // The message is rebuilt on every call, so a second error replaces the earlier text rather
        // than adding to it.
        setErrorText(errorString);
    }

    private void setErrorText(String error) {
        // For an error of "timeout", the text becomes the report_sign_fail string, a newline, then
        // "timeout". A null error is appended as the text "null".
        StringBuffer errorBuffer = new StringBuffer();
        errorBuffer.append(getResources().getString(R.string.report_sign_fail));
        errorBuffer.append("\n").append(error);
        errorText.setText(errorBuffer.toString());
    }

    /**
     * This can be called in any state. The text is only seen once setSuccessState makes
     * successText visible.
     */
    public void setSuccessText(String successString) {
        successText.setText(successString);
    }
}
