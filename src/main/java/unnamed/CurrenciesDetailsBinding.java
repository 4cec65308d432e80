/*
 * Binds the views of the currency details layout: inflate builds the layout and hands its root to
 * bind, which finds the price header and wraps it in its own binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.ralvoza.finance.R;
import ru.ralvoza.finance.databinding.ViewEquitiesDynamicHeaderBinding;

/**
 * View binding of fragment_currencies_details (a held currency's screen): the root and the price header (the total and
 * its change line); the fragment finds the other views by id.
 */
public final class CurrenciesDetailsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ViewEquitiesDynamicHeaderBinding priceHeader;

    public CurrenciesDetailsBinding(@NonNull FrameLayout rootView, @NonNull ViewEquitiesDynamicHeaderBinding priceHeader) {
        this.rootView = rootView;
        this.priceHeader = priceHeader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CurrenciesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CurrenciesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so the view added to parent is
        // the layout root itself; passing attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_currencies_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CurrenciesDetailsBinding bind(@NonNull View rootView) {
        View priceHeader = rootView.findViewById(R.id.currencies_price_header);
        // A layout without the header fails at once with the missing id's name, instead of
        // returning a binding with a null field.
        if (priceHeader == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.currencies_price_header)));
        }
        // The cast needs the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        return new CurrenciesDetailsBinding((FrameLayout) rootView, ViewEquitiesDynamicHeaderBinding.bind(priceHeader));
    }
}
