/*
 * Binds a money-input screen with a FrameLayout root to a phone edit field, a button container, a
 * progress bar, a toolbar and three selector inputs. bind finds the first four views directly. It
 * then finds each selector's container and wraps it in its own SelectItemsInputViewOldBinding, so
 * callers reach a selector's inner views through those nested bindings. The lookup order decides
 * which id the error names when several views are missing. contentContainer and rootView are the
 * same FrameLayout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentInputMoneyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText phoneEditText;

    @NonNull
    public final FrameLayout inputButtonContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ToolbarTwoIconView toolbar;

    /**
     * Same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final FrameLayout contentContainer;

    /**
     * The three selector fields share one binding type but wrap different containers, so each has
     * its own set of inner views.
     */
    @NonNull
    public final SelectItemsInputViewOldBinding selectAccountInput;

    @NonNull
    public final SelectItemsInputViewOldBinding selectCurrencyInput;

    @NonNull
    public final SelectItemsInputViewOldBinding selectPlatformInput;

    public FragmentInputMoneyBinding(@NonNull FrameLayout rootView,
            @NonNull EditText phoneEditText, @NonNull FrameLayout inputButtonContainer,
            @NonNull ProgressBar progressBar, @NonNull ToolbarTwoIconView toolbar,
            @NonNull FrameLayout contentContainer,
            @NonNull SelectItemsInputViewOldBinding selectAccountInput,
            @NonNull SelectItemsInputViewOldBinding selectCurrencyInput,
            @NonNull SelectItemsInputViewOldBinding selectPlatformInput) {
        this.rootView = rootView;
        this.phoneEditText = phoneEditText;
        this.inputButtonContainer = inputButtonContainer;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.contentContainer = contentContainer;
        this.selectAccountInput = selectAccountInput;
        this.selectCurrencyInput = selectCurrencyInput;
        this.selectPlatformInput = selectPlatformInput;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputMoneyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The first four lookups run before any root cast or nested bind. If both the phone
            // field and the progress bar are missing, the exception names the phone field's id.
            id = R.id.editTextPhone;
            EditText phoneEditText = rootView.findViewById(id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.inputButtonContainer;
            FrameLayout inputButtonContainer = rootView.findViewById(id);
            if (inputButtonContainer == null) {
                break missingId;
            }

            id = R.id.inputMoneyProgressbar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.inputMoneyToolbar;
            ToolbarTwoIconView toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast sits partway through. A root that is not a FrameLayout fails here only
            // after the first four views are found, so a missing one of those is reported first.
            FrameLayout contentContainer = (FrameLayout) rootView;

            id = R.id.selectAccountInputContainer;
            // Each selector container is fetched as a plain View and null-checked before its
            // nested bind, which must not receive null.
            View selectAccountInput = rootView.findViewById(id);
            if (selectAccountInput == null) {
                break missingId;
            }
            // An exception from the nested bind passes straight out of this method, skipping the
            // message below, and the remaining selectors are not searched.
            SelectItemsInputViewOldBinding binding_selectAccountInput = SelectItemsInputViewOldBinding.bind(selectAccountInput);

            id = R.id.selectCurrencyContainer;
            View selectCurrencyInput = rootView.findViewById(id);
            if (selectCurrencyInput == null) {
                break missingId;
            }
            SelectItemsInputViewOldBinding binding_selectCurrencyInput = SelectItemsInputViewOldBinding.bind(selectCurrencyInput);

            id = R.id.selectPlatformInputContainer;
            View selectPlatformInput = rootView.findViewById(id);
            if (selectPlatformInput == null) {
                break missingId;
            }
            SelectItemsInputViewOldBinding binding_selectPlatformInput = SelectItemsInputViewOldBinding.bind(selectPlatformInput);

            // The root is passed twice: once as rootView, and once as the contentContainer cast
            // earlier.
            return new FragmentInputMoneyBinding((FrameLayout) rootView, phoneEditText,
                    inputButtonContainer, progressBar, toolbar, contentContainer,
                    binding_selectAccountInput, binding_selectCurrencyInput,
                    binding_selectPlatformInput);
        }
        // Reached only through a break. The id resolves to a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
