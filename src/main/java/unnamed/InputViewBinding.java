/*
 * Holds the input layout's views for the code that reads this binding, and returns the root to
 * satisfy the ViewBinding contract.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The views of view_inputs_input that InputView uses: its root, which is also the container, the edit text and its layout. */
public final class InputViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Stores the four views exactly as passed, with no lookup or check here. The caller must
     * therefore pass views taken from one inflated layout.
     */
    public InputViewBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText editText,
            @NonNull LinearLayout container, @NonNull TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.editText = editText;
        this.container = container;
        this.textInputLayout = textInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
