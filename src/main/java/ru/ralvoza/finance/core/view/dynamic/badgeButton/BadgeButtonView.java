/*
 * A compound button inflated from view_badge_button: a card that holds an icon, a caption and a
 * badge image. The constructor looks up each required child and throws NullPointerException with
 * the resource name of the first one that is missing. The found views are kept in binding, and
 * setData later fills them. Click listeners and the popup anchor both resolve to the inner card,
 * not to this outer layout.
 */
package ru.ralvoza.finance.core.view.dynamic.badgeButton;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import ru.ralvoza.finance.core.view.text.TitleLabel11TextView;

import unnamed.AppUtils2;
import unnamed.BadgeBitmaps;
import unnamed.Checks;
import unnamed.CompatUtils2;
import unnamed.CaptionUpdater;
import unnamed.ColorRes;
import androidx.core.content.ContextCompat;
import unnamed.DimensionUtils;
import unnamed.FontRes;
import unnamed.ImageStorage;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds;
import unnamed.ContextPopupAnchorProvider;
import unnamed.ViewIds5;
import unnamed.BadgeButtonBinding;
import unnamed.ViewLookupsKt;

public final class BadgeButtonView extends ConstraintLayout implements ContextPopupAnchorProvider {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Holds the badge image, caption, card and icon views found in the constructor; the two
     * guidelines are only checked for presence and are not stored here.
     */
    public final BadgeButtonBinding binding;

    /**
     * imageStorage must not be null, but every other argument may be; each null switches off the
     * part it feeds. Call it again to redraw: the badge bitmap and the caption padding are rebuilt
     * on every call.
     */
    public final void setData(String caption, String iconUrl, String badgeColor, String badgeTextColor, String badgeText, int captionPadding, ImageStorage imageStorage) {
        int color;
        Bitmap bitmapCreateColoredBadge;
        Intrinsics.checkNotNullParameter(imageStorage, "imageStorage");
        BadgeButtonBinding badgeButtonBinding = this.binding;
        if (iconUrl != null) {
            // With an icon, the caption is not set on this path; it goes to the CaptionUpdater
            // handed to the image loader, so the caption follows the load callback.
            ViewLookupsKt.loadImage(this, iconUrl, imageStorage, new CaptionUpdater(this, caption));
        } else {
            TitleLabel11TextView titleLabel11TextView = badgeButtonBinding.captionView;
            Intrinsics.checkNotNullExpressionValue(titleLabel11TextView, "binding.captionView");
            boolean hasCaption = true;
            if (caption == null) {
                hasCaption = false;
            }
            // A null caption makes the caption GONE, so it takes no space, rather than showing as
            // empty text.
            DimensionUtils.setVisibleOrGone(titleLabel11TextView, hasCaption);
            TitleLabel11TextView titleLabel11TextView2 = badgeButtonBinding.captionView;
            Intrinsics.checkNotNullExpressionValue(titleLabel11TextView2, "binding.captionView");
            Checks.setCaptionText(titleLabel11TextView2, caption);
        }
        ImageView badgeView = badgeButtonBinding.badgeView;
        Intrinsics.checkNotNullExpressionValue(badgeView, "binding.badgeView");
        // Visibility is set before the branch. When badgeText is null, the last bitmap stays in
        // the ImageView but is hidden.
        DimensionUtils.setVisibleOrGone(badgeView, badgeText != null);
        if (badgeText != null) {
            if (badgeColor != null) {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Integer numResolveColor = AppUtils2.resolveColor(context, badgeColor);
                // An unparsable colour string (resolveColor returns null) falls back to
                // accent_blue, the same as an absent colour.
                color = numResolveColor != null ? numResolveColor.intValue() : ContextCompat.getColor(getContext(), ColorRes.accent_blue);
            } else {
                color = ContextCompat.getColor(getContext(), ColorRes.accent_blue);
            }
            int color2;
            if (badgeTextColor != null) {
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                Integer numResolveColor2 = AppUtils2.resolveColor(context2, badgeTextColor);
                // Badge text colour follows the same rule, with white as the fallback for a
                // missing or unparsable value.
                color2 = numResolveColor2 != null ? numResolveColor2.intValue() : ContextCompat.getColor(getContext(), ColorRes.white);
            } else {
                color2 = ContextCompat.getColor(getContext(), ColorRes.white);
            }
            Context context3 = getContext();
            int fontRes = FontRes.medium;
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            // A new bitmap is drawn on each call, with badgeText in the medium font on the
            // resolved background colour.
            bitmapCreateColoredBadge = BadgeBitmaps.createColoredBadge(context3, color, badgeText, fontRes, color2);
            badgeButtonBinding.badgeView.setImageBitmap(bitmapCreateColoredBadge);
        }
        TitleLabel11TextView captionView = badgeButtonBinding.captionView;
        Intrinsics.checkNotNullExpressionValue(captionView, "binding.captionView");
        // The same captionPadding is passed in two positions of setPaddingsDefault and null in the
        // other two, so one value sets both of those sides.
        CompatUtils2.setPaddingsDefault(captionView, captionPadding, null, captionPadding, null, 10);
    }

    public BadgeButtonView(Context context) {
        // Flags 6 has bit 2 set, so the four-argument constructor drops attrs and this view is
        // built with null attributes.
        this(context, null, 6, 0);
    }

    @Override
    public View getContextPopupAnchorView() {
        // Popups anchor to the inner card, so they line up with the visible card rather than with
        // this whole layout.
        MaterialCardView materialCardView = this.binding.cardView;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.cardView");
        return materialCardView;
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Listeners go to the card, so only taps on the card fire them; the outer ConstraintLayout
        // gets no listener.
        this.binding.cardView.setOnClickListener(onClickListener);
    }

    public BadgeButtonView(Context context, AttributeSet attrs) {
        // Flags 4 has bit 2 clear, so attrs reaches the three-argument constructor unchanged.
        this(context, attrs, 4, 0);
    }

    public BadgeButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated straight into this view, so the lookups below search this view's
        // own children.
        LayoutInflater.from(context).inflate(LayoutIds.view_badge_button, this);
        int badgeViewId = ViewIds5.badgeView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, badgeViewId);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(badgeViewId)));
        }
        int captionViewId = ViewIds5.captionView;
        TitleLabel11TextView titleLabel11TextView = (TitleLabel11TextView) ViewBindings.findChildViewById(this, captionViewId);
        if (titleLabel11TextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(captionViewId)));
        }
        int cardViewId = ViewIds5.cardView;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(this, cardViewId);
        if (materialCardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(cardViewId)));
        }
        int guidelineStartId = ViewIds5.guidelineBadgeStart;
        // Both guidelines must exist in the layout even though no reference to them is kept.
        if (((Guideline) ViewBindings.findChildViewById(this, guidelineStartId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(guidelineStartId)));
        }
        int guidelineTopId = ViewIds5.guidelineBadgeTop;
        if (((Guideline) ViewBindings.findChildViewById(this, guidelineTopId)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(guidelineTopId)));
        }
        int iconViewId = ViewIds5.iconView;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(this, iconViewId);
        if (imageView2 != null) {
            // The final binding is assigned only here; every other path out of the constructor
            // throws.
            this.binding = new BadgeButtonBinding(this, imageView, titleLabel11TextView, materialCardView, imageView2);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(iconViewId)));
        }
    }

    public BadgeButtonView(Context context, AttributeSet attributeSet, int flags, int defStyleRes) {
        // Bit 2 of flags (value 2) drops attrs, defStyleRes is ignored and defStyleAttr is always
        // 0. For example, 6 & 2 = 2 gives null attrs, and 4 & 2 = 0 keeps them.
        this(context, (flags & 2) != 0 ? null : attributeSet, 0);
    }
}
