/*
 * Floating action button implementation that uses the view's own elevation and translationZ,
 * driven by a StateListAnimator that setElevations builds and installs. The stateListAnimator
 * field remembers that animator, so later calls replace only an animator this class set itself.
 * updateBackground builds the drawable stack: tinted content, an optional border layered under it
 * and an outer RippleDrawable, which setRippleColor later recolours. getPadding computes the
 * padding needed to reach the minimum size, requiresPaddingUpdate says when it applies, and
 * updatePadding runs on attach and after elevation changes.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Objects;

public final class FloatingActionButtonImplLollipop extends FloatingActionButtonImpl {
    public StateListAnimator stateListAnimator;

    public FloatingActionButtonImplLollipop(FloatingActionButton view, ClipHelper shadowDelegate) {
        super(view, shadowDelegate);
    }

    @Override
    public final float getElevation() {
        return this.fab.getElevation();
    }

    @Override
    public final void getPadding(Rect rect) {
        // When the x flag of the holder's view is set, the base class computes the padding.
        // Otherwise a button smaller than minSize is padded evenly by half the difference, rounded
        // down: minSize 48 and size 39 give 4 on each side.
        if (((FloatingActionButton) holder.view).x) {
            super.getPadding(rect);
        } else if (this.paddingEnabled && this.fab.getSizeDimension() < this.minSize) {
            int sizeDimension = this.minSize;
            int dimension = this.fab.getSizeDimension();
            int i = (sizeDimension - dimension) / 2;
            rect.set(i, i, i, i);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final void onCompatShadowChanged() {
    }

    @Override
    public final void onDrawableStateChanged(int[] state) {
    }

    @Override
    public final boolean requiresPaddingUpdate() {
        // Mirrors getPadding. It returns true when the x flag is set, or when padding is enabled
        // and the button is smaller than minSize.
        if (!((FloatingActionButton) holder.view).x) {
            if (this.paddingEnabled) {
                int sizeDimension = this.fab.getSizeDimension();
                int minSize = this.minSize;
                if (sizeDimension < minSize) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void onAttachedToWindow() {
        updatePadding();
    }

    @Override
    public final void onPreDraw() {
    }

    @Override
    public final void setElevations(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        AnimatorSet animatorSetCreateElevationAnimator;
        AnimatorSet pressedAnimatorSet;
        int i3 = Build.VERSION.SDK_INT;
        String str2 = "elevation";
        // Rebuilds only while the view still holds the animator last installed here (initially
        // null), so an animator set on the view from elsewhere is left in place.
        if (this.fab.getStateListAnimator() == this.stateListAnimator) {
            // StateListAnimator uses the first state set that matches. That is why pressed is
            // added before focused and hovered, with the plain enabled and empty sets last as
            // fallbacks.
            StateListAnimator stateListAnimator = new StateListAnimator();
            animatorSetCreateElevationAnimator = createElevationAnimator(elevation, pressedTranslationZ);
            stateListAnimator.addState(FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET, animatorSetCreateElevationAnimator);
            animatorSetCreateElevationAnimator = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET, animatorSetCreateElevationAnimator);
            animatorSetCreateElevationAnimator = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET, animatorSetCreateElevationAnimator);
            animatorSetCreateElevationAnimator = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET, animatorSetCreateElevationAnimator);
            pressedAnimatorSet = new AnimatorSet();
            ArrayList list = new ArrayList();
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this.fab, str2, new float[]{elevation});
            objectAnimatorOfFloat = objectAnimatorOfFloat.setDuration(0);
            list.add(objectAnimatorOfFloat);
            // On SDK 24 and below, the enabled sequence first animates translationZ to its current
            // value for 100 ms and then settles to 0. Above 24 it goes straight to 0. In both
            // cases elevation is set first with zero duration.
            if (i3 <= 24) {
                FloatingActionButton fAB = this.fab;
                float translationZ = fAB.getTranslationZ();
                ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(fAB, View.TRANSLATION_Z, new float[]{translationZ});
                list.add(objectAnimatorOfFloat2.setDuration(100));
            }
            objectAnimatorOfFloat = ObjectAnimator.ofFloat(this.fab, View.TRANSLATION_Z, new float[]{0});
            list.add(objectAnimatorOfFloat.setDuration(100));
            Animator[] empty = new Animator[0];
            empty = (Animator[]) list.toArray(empty);
            pressedAnimatorSet.playSequentially(empty);
            pressedAnimatorSet.setInterpolator(FloatingActionButtonImpl.MOTION_INTERPOLATOR);
            stateListAnimator.addState(FloatingActionButtonImpl.ENABLED_STATE_SET, pressedAnimatorSet);
            // The empty state set matches any state, so it is reached only when no earlier set
            // applies, for example when the button is disabled.
            animatorSetCreateElevationAnimator = createElevationAnimator(0, 0);
            stateListAnimator.addState(FloatingActionButtonImpl.EMPTY_STATE_SET, animatorSetCreateElevationAnimator);
            this.stateListAnimator = stateListAnimator;
            this.fab.setStateListAnimator(stateListAnimator);
        }
        if (requiresPaddingUpdate()) {
            updatePadding();
        }
    }

    @Override
    public final void setRippleColor(ColorStateList rippleColor) {
        Drawable contentBackground = this.rippleDrawable;
        // A ripple created by updateBackground is recoloured in place. Before that, or for any
        // other drawable type, the base class handles the change.
        if (contentBackground instanceof RippleDrawable) {
            ((RippleDrawable) contentBackground).setColor(RippleColors.sanitizeColor(rippleColor));
        } else {
            super.setRippleColor(rippleColor);
        }
    }

    @Override
    public final void updateBackground(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth) {
        Drawable insetDrawable;
        // Each call creates a new content background, so earlier tint settings do not carry over;
        // a null tint mode keeps the drawable's default.
        ContentBackgroundDrawable contentBackground = createContentBackground();
        this.contentBackground = contentBackground;
        contentBackground.setTintList(backgroundTint);
        if (backgroundTintMode != null) {
            contentBackground = this.contentBackground;
            contentBackground.setTintMode(backgroundTintMode);
        }
        contentBackground = this.contentBackground;
        FloatingActionButton fAB = this.fab;
        contentBackground.setContext(fAB.getContext());
        if (borderWidth > 0) {
            Context context = fAB.getContext();
            // requireNonNull throws NullPointerException when no shape appearance is set, before
            // any border state is built.
            BorderDrawable borderDrawable = new BorderDrawable(Objects.requireNonNull(this.shapeAppearance));
            int i7 = DesignColors.design_fab_stroke_top_outer_color;
            int i8 = DesignColors.design_fab_stroke_top_inner_color;
            int i9 = DesignColors.design_fab_stroke_end_inner_color;
            int i10 = DesignColors.design_fab_stroke_end_outer_color;
            int i2 = ContextCompat.getColor(context, i7);
            int i11 = ContextCompat.getColor(context, i8);
            int i12 = ContextCompat.getColor(context, i9);
            int i13 = ContextCompat.getColor(context, i10);
            borderDrawable.strokeTopOuterColor = i2;
            borderDrawable.strokeTopInnerColor = i11;
            borderDrawable.strokeEndInnerColor = i12;
            borderDrawable.strokeEndOuterColor = i13;
            float width = borderWidth;
            // The stroke is updated only when the width changes, and is set to the border width
            // times 1.3333: a 3 px border strokes at about 4 px. needsRebuild and invalidateSelf
            // make the drawable redraw.
            if (borderDrawable.borderWidth != width) {
                borderDrawable.borderWidth = width;
                borderDrawable.paint.setStrokeWidth(width * 1.3333F);
                borderDrawable.needsRebuild = true;
                borderDrawable.invalidateSelf();
            }
            // The stroke colour comes from the tint for the drawable's current state, falling back
            // to the previous stroke colour when the tint has no entry for that state.
            if (backgroundTint != null) {
                int[] i6 = borderDrawable.getState();
                i2 = borderDrawable.strokeColor;
                i11 = backgroundTint.getColorForState(i6, i2);
                borderDrawable.strokeColor = i11;
            }
            borderDrawable.tintList = backgroundTint;
            borderDrawable.needsRebuild = true;
            borderDrawable.invalidateSelf();
            this.borderDrawable = borderDrawable;
            borderDrawable = this.borderDrawable;
            borderDrawable.getClass();
            ContentBackgroundDrawable background = this.contentBackground;
            background.getClass();
            // Index 0 is drawn first, so the border sits under the content background.
            Drawable[] drawableArr = new Drawable[2];
            drawableArr[0] = borderDrawable;
            drawableArr[1] = background;
            insetDrawable = new LayerDrawable(drawableArr);
        } else {
            this.borderDrawable = null;
            insetDrawable = this.contentBackground;
        }
        ColorStateList sanitized = RippleColors.sanitizeColor(rippleColor);
        // No mask layer is given. The ripple is stored both as rippleDrawable, which
        // setRippleColor updates, and as outerDrawable.
        RippleDrawable ripple = new RippleDrawable(sanitized, insetDrawable, null);
        this.rippleDrawable = ripple;
        this.outerDrawable = ripple;
    }

    /**
     * The second parameter is the target translationZ. Elevation jumps immediately (duration 0)
     * while translationZ animates over 100 ms; both start together with the shared motion
     * interpolator.
     */
    public final AnimatorSet createElevationAnimator(float elevation, float hoveredFocusedTranslationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this.fab, "elevation", new float[]{elevation});
        objectAnimatorOfFloat = objectAnimatorOfFloat.setDuration(0);
        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(this.fab, View.TRANSLATION_Z, new float[]{hoveredFocusedTranslationZ});
        animatorSet.play(objectAnimatorOfFloat).with(objectAnimatorOfFloat2.setDuration(100));
        animatorSet.setInterpolator(FloatingActionButtonImpl.MOTION_INTERPOLATOR);
        return animatorSet;
    }

    public final ContentBackgroundDrawable createContentBackground() {
        // getClass on a null shapeAppearance throws NullPointerException, so a missing shape fails
        // here, before construction.
        this.shapeAppearance.getClass();
        ContentBackgroundDrawableImpl contentBackgroundDrawableImpl = new ContentBackgroundDrawableImpl(this.shapeAppearance);
        return contentBackgroundDrawableImpl;
    }
}
