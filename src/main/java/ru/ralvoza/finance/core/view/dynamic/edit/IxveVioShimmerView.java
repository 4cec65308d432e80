/*
 * A loading placeholder: a shimmer layout stays visible until an image URL is given, and then the
 * image loads in its place. The constructor inflates sci_chart_shimmer, adds it as the only child
 * and checks the required child views in order. It throws with the name of the first missing one.
 * The shimmer root, the image and the shimmer layout are kept in binding for setImage and
 * setShimmer.
 */
package ru.ralvoza.finance.core.view.dynamic.edit;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.Shimmer;

import ru.ralvoza.finance.core.view.shimmer.DynamicShimmerFrameLayout;

import unnamed.DimensionUtils;
import unnamed.ImageStorage;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds;
import unnamed.ViewIds5;
import unnamed.ViewLookupsKt;
import unnamed.ViewWrapper;

public final class IxveVioShimmerView extends ConstraintLayout {
    /**
     * primaryView is the DynamicShimmerFrameLayout root, secondaryView the image and container the
     * shimmer layout. It is assigned only when every lookup succeeds.
     */
    public final ViewWrapper binding;

    public IxveVioShimmerView(Context context) {
        this(context, null, 6, 0);
    }

    public final void setImage(String imageUrl, ImageStorage imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageStorage");
        ViewWrapper wrapper = binding;
        View shimmerLayout = (ConstraintLayout) wrapper.container;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "binding.shimmerLayout");
        // A null URL shows the shimmer layout and leaves the image as it was. A non-null URL hides
        // the layout and starts loading the image.
        shimmerLayout.setVisibility(imageUrl == null ? View.VISIBLE : View.GONE);
        if (imageUrl != null) {
            ViewLookupsKt.loadImage((ImageView) wrapper.secondaryView, imageUrl, imageLoader);
        }
    }

    public final void setShimmer(Shimmer shimmer) {
        Intrinsics.checkNotNullParameter(shimmer, "shimmer");
        ((DynamicShimmerFrameLayout) binding.primaryView).setShimmer(shimmer);
    }

    public IxveVioShimmerView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public IxveVioShimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and then added, so the root keeps layout params built
        // for this view. The root must be a DynamicShimmerFrameLayout for the cast when binding is
        // built.
        View root = LayoutInflater.from(context).inflate(LayoutIds.sci_chart_shimmer, this, false);
        addView(root);
        int viewId = ViewIds5.shimmer_bottom;
        // viewId is updated before each lookup, so when the chain stops, the exception below names
        // the exact view that was missing.
        if ((FrameLayout) ViewBindings.findChildViewById(root, viewId) != null) {
            viewId = ViewIds5.shimmerImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (imageView != null) {
                viewId = ViewIds5.shimmerLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
                if (constraintLayout != null) {
                    viewId = ViewIds5.shimmer_line1;
                    if ((FrameLayout) ViewBindings.findChildViewById(root, viewId) != null) {
                        viewId = ViewIds5.shimmer_line2;
                        if ((FrameLayout) ViewBindings.findChildViewById(root, viewId) != null) {
                            viewId = ViewIds5.shimmer_line3;
                            if ((FrameLayout) ViewBindings.findChildViewById(root, viewId) != null) {
                                viewId = ViewIds5.shimmer_line4;
                                if ((FrameLayout) ViewBindings.findChildViewById(root, viewId) != null) {
                                    viewId = ViewIds5.shimmer_line5;
                                    if ((FrameLayout) ViewBindings.findChildViewById(root, viewId) != null) {
                                        // The five shimmer lines and the bottom frame are only
                                        // checked; the image and shimmer layout are the children
                                        // kept.
                                        binding = new ViewWrapper((DynamicShimmerFrameLayout) root, imageView, constraintLayout, 0);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public IxveVioShimmerView(Context context, AttributeSet attrs, int flags, int defStyleRes) {
        // Bit 2 of flags drops attrs, defStyleRes is ignored and defStyleAttr is 0. The
        // one-argument constructor's 6 nulls attrs; the two-argument constructor's 4 keeps them.
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }
}
