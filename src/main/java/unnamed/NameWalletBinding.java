package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The views of view_element_name_wallet that NameWalletView looks up: the root (also the background
 * slot, layout), the account icon and the account name.
 */
public final class NameWalletBinding implements ViewBinding {
    public final View rootView;
    public final View iconView;
    public final View layout;
    public final View textView;

    public NameWalletBinding(View rootView, View iconView, View layout, View textView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.layout = layout;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
