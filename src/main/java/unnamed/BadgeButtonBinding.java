/*
 * Holds the badge button layout's root and four child views as final fields, assigned once by the
 * constructor in parameter order; it looks up no views itself, so callers pass each one already
 * resolved from the inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import ru.ralvoza.finance.core.view.text.TitleLabel11TextView;

/** view_badge_button's views: the badge bitmap, the caption, the card (click target) and the remote icon. */
public final class BadgeButtonBinding {
    public final View root;
    public final ImageView badgeView;
    public final TitleLabel11TextView captionView;
    public final MaterialCardView cardView;
    public final ImageView iconView;

    public BadgeButtonBinding(View root, ImageView badgeView, TitleLabel11TextView captionView, MaterialCardView cardView,
            ImageView iconView) {
        this.root = root;
        this.badgeView = badgeView;
        this.captionView = captionView;
        this.cardView = cardView;
        this.iconView = iconView;
    }
}
