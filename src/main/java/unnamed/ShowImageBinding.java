package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_show_image that ShowImageFragment looks up: the root frame, the close icon and the
 * zoomable image.
 */
public final class ShowImageBinding implements ViewBinding {
    public final View root;
    public final View close;
    public final View image;

    public ShowImageBinding(View root, View close, View image) {
        this.root = root;
        this.close = close;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
