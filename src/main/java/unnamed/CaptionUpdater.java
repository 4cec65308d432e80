package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.ralvoza.finance.core.view.dynamic.badgeButton.BadgeButtonView;

/**
 * The badge button's icon load result: the loaded icon is shown in the icon view (hidden when the load
 * failed), and the caption is shown under it when there is one.
 */
public final class CaptionUpdater implements Function1<Drawable, Unit> {
    private final BadgeButtonView view;
    private final String caption;

    public CaptionUpdater(BadgeButtonView view, String caption) {
        this.view = view;
        this.caption = caption;
    }

    @Override
    public Unit invoke(Drawable drawable) {
        BadgeButtonBinding binding = view.binding;
        binding.iconView.setImageDrawable(drawable);
        DimensionUtils.setVisibleOrGone(binding.iconView, drawable != null);
        DimensionUtils.setVisibleOrGone(binding.captionView, caption != null);
        Checks.setCaptionText(binding.captionView, caption);
        return Unit.INSTANCE;
    }
}
