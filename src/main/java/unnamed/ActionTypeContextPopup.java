package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvoza.finance.core.fragments.fragment.ContextPopupFragment;
import ru.ralvoza.finance.core.fragments.interfaces.WindowState;

/**
 * ActionType's context popup factory, moved here verbatim so that ActionType (number formats, which ViewHelper and the
 * chart annotations need) does not wait on ContextPopupFragment. FormElementRunnable calls it.
 */
public final class ActionTypeContextPopup {
    private ActionTypeContextPopup() {
    }

    // Snapshots the anchor view and hands its position relative to the container to a new popup.
    public static ContextPopupFragment createContextPopup(ActionType actionType, View anchorContainer, View anchorView,
            boolean firstFlag, boolean secondFlag, List elements, int popupParam, WindowState state) {
        // getClass() here only forces a NullPointerException when actionType is null.
        actionType.getClass();
        Intrinsics.checkNotNullParameter(elements, "elements");
        int[] container = new int[2];
        anchorContainer.getLocationOnScreen(container);

        int[] anchor = new int[2];
        // An anchor view with its own anchor provider is measured and drawn in place of
        // anchorView; a null result from the provider falls back to anchorView.
        ContextPopupAnchorProvider provider = anchorView instanceof ContextPopupAnchorProvider ? (ContextPopupAnchorProvider) anchorView : null;
        View view = anchorView;
        if (provider != null) {
            View contextPopupAnchorView = provider.getContextPopupAnchorView();
            if (contextPopupAnchorView != null) {
                view = contextPopupAnchorView;
            }
        }

        view.getLocationOnScreen(anchor);

        // Position relative to the container; for example, anchor at (120, 300) and container at
        // (20, 100) give (100, 200).
        int relativeX = anchor[0] - container[0];
        int relativeY = anchor[1] - container[1];

        // Continuing the example, a 50 by 40 view gives Rect(100, 200, 150, 240).
        Rect rectAnchor = new Rect(relativeX, relativeY,
                view.getWidth() + relativeX,
                view.getHeight() + relativeY);

        // A ripple background is detached while the bitmap is drawn, so the snapshot does not show
        // it, and put back right after.
        Drawable background = view.getBackground();
        RippleDrawable ripple = background instanceof RippleDrawable
                ? (RippleDrawable) background
                : null;
        if (ripple != null) {
            view.setBackground(null);
        }

        // Bitmap.createBitmap throws for a zero width or height, so the view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Shifting by minus the scroll offset puts the visible content at the bitmap origin.
        canvas.translate(
                -((float) view.getScrollX()),
                -((float) view.getScrollY())
        );
        view.draw(canvas);

        if (ripple != null) {
            view.setBackground(ripple);
        }

        ContextPopupFragment fragment = new ContextPopupFragment();
        // The fragment's argument properties, in their order; the anchor rectangle and the bitmap's
        // rectangle both receive the same anchor rectangle.
        fragment.setAnchorViewRect(rectAnchor);
        fragment.setBitmapViewRect(rectAnchor);
        fragment.setAnchorViewBitmap(bitmap);
        fragment.setModal(firstFlag);
        fragment.setDarkenScreen(secondFlag);
        fragment.setElements(elements);
        fragment.setWidthDp(popupParam);
        fragment.setParentWindowState(state);
        return fragment;
    }
}
