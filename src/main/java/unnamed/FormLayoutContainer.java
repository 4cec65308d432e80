/*
 * Holds the layout and appearance settings of a container form element: size, clipping, gravity
 * and alignment, background image and its auth tokens, click action, accessibility text, child
 * elements and overlay. The object is immutable once built. The constructor stores every argument
 * as given and rejects null for seven of them. Several interface getters expose fields under other
 * names, and callers reading it through SizedElement, LayoutAttributes, ObservableProvider or
 * ComponentProvider see those fields. equals and hashCode cover all 24 fields, while toString
 * shows only the parent source id.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import kotlin.jvm.internal.Intrinsics;

public final class FormLayoutContainer implements SizedElement, LayoutAttributes, ObservableProvider,ComponentProvider {
    public final BaseData parentSource;
    public final Padding background;
    /**
     * width and height are plain ints returned by getWidth and getHeight, and no range is checked
     * on them.
     */
    public final int width;
    public final int height;
    public final boolean clipToBounds;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final boolean wrapContent;
    public final ActionHandler border;
    public final HorizontalPosition hAlignment;
    public final VerticalPosition vAlignment;
    public final String backgroundImageUrl;
    /**
     * Three-state value: in equals, null differs from false. In hashCode, null adds 0 while
     * Boolean.FALSE adds 1237 and Boolean.TRUE adds 1231.
     */
    public final Boolean backgroundImageVisible;
    public final List backgroundImageAuthTokens;
    public final ImageView.ScaleType backgroundImageScaleType;
    public final ElementAction action;
    public final String contentDescription;
    public final Integer tag;
    public final RoundCornersDp textStyle;
    public final Integer maxLines;
    /**
     * Child elements are compared with List.equals, so two containers match only when they have
     * equal children in the same order.
     */
    public final List elements;
    public final ActionHandler overlay;
    public final ClickSettings clickSettings;
    public final boolean enabled;

    /**
     * References are stored without copying, so if the caller later changes a list it passed in,
     * this object's equals and hashCode change too.
     */
    public FormLayoutContainer(BaseData parentSource,
                               Padding background,
                               int width,
                               int height,
                               boolean clipToBounds,
                               HorizontalGravity hGravity,
                               VerticalGravity vGravity,
                               boolean wrapContent,
                               ActionHandler border,
                               HorizontalPosition hAlignment,
                               VerticalPosition vAlignment,
                               String backgroundImageUrl,
                               Boolean backgroundImageVisible,
                               List backgroundImageAuthTokens,
                               ImageView.ScaleType backgroundImageScaleType,
                               ElementAction action,
                               String contentDescription,
                               Integer tag,
                               RoundCornersDp textStyle,
                               Integer maxLines,
                               List elements,
                               ActionHandler overlay,
                               ClickSettings clickSettings,
                               boolean enabled) {
        // Each of these throws at construction when null. The other object parameters,
        // parentSource included, are not checked.
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        Intrinsics.checkNotNullParameter(hAlignment, "hAlignment");
        Intrinsics.checkNotNullParameter(vAlignment, "vAlignment");
        Intrinsics.checkNotNullParameter(backgroundImageAuthTokens, "backgroundImageAuthTokens");
        Intrinsics.checkNotNullParameter(backgroundImageScaleType, "backgroundImageScaleType");
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.parentSource = parentSource;
        this.background = background;
        this.width = width;
        this.height = height;
        this.clipToBounds = clipToBounds;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.wrapContent = wrapContent;
        this.border = border;
        this.hAlignment = hAlignment;
        this.vAlignment = vAlignment;
        this.backgroundImageUrl = backgroundImageUrl;
        this.backgroundImageVisible = backgroundImageVisible;
        this.backgroundImageAuthTokens = backgroundImageAuthTokens;
        this.backgroundImageScaleType = backgroundImageScaleType;
        this.action = action;
        this.contentDescription = contentDescription;
        this.tag = tag;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.elements = elements;
        this.overlay = overlay;
        this.clickSettings = clickSettings;
        this.enabled = enabled;
    }

    /**
     * getPrimary returns vGravity, isSticky returns clipToBounds, getObservable returns
     * background, getSecondary returns parentSource and getTertiary returns hGravity.
     */
    @Override
    public final VerticalGravity getPrimary() {
        return this.vGravity;
    }

    @Override
    public final boolean isSticky() {
        return this.clipToBounds;
    }

    @Override
    public final Padding getObservable() {
        return this.background;
    }

    @Override
    public final BaseData getSecondary() {
        return this.parentSource;
    }

    @Override
    public final HorizontalGravity getTertiary() {
        return this.hGravity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also turns a null argument into false. The class is final, so no subclass can
        // make the comparison one-sided.
        if (!(other instanceof FormLayoutContainer)) {
            return false;
        }
        FormLayoutContainer formLayoutContainer = (FormLayoutContainer) other;
        // Enums and primitives compare with ==. The nullable objects go through
        // Intrinsics.areEqual, which counts two nulls as equal and otherwise calls equals on the
        // first.
        return Intrinsics.areEqual(this.parentSource, formLayoutContainer.parentSource) && Intrinsics.areEqual(this.background, formLayoutContainer.background) &&
               this.width == formLayoutContainer.width && this.height == formLayoutContainer.height &&
               this.clipToBounds == formLayoutContainer.clipToBounds && this.hGravity == formLayoutContainer.hGravity &&
               this.vGravity == formLayoutContainer.vGravity && this.wrapContent == formLayoutContainer.wrapContent &&
               Intrinsics.areEqual(this.border, formLayoutContainer.border) && this.hAlignment == formLayoutContainer.hAlignment &&
               this.vAlignment == formLayoutContainer.vAlignment &&
               Intrinsics.areEqual(this.backgroundImageUrl, formLayoutContainer.backgroundImageUrl) &&
               Intrinsics.areEqual(this.backgroundImageVisible, formLayoutContainer.backgroundImageVisible) &&
               Intrinsics.areEqual(this.backgroundImageAuthTokens, formLayoutContainer.backgroundImageAuthTokens) &&
               this.backgroundImageScaleType == formLayoutContainer.backgroundImageScaleType &&
               Intrinsics.areEqual(this.action, formLayoutContainer.action) &&
               Intrinsics.areEqual(this.contentDescription, formLayoutContainer.contentDescription) &&
               Intrinsics.areEqual(this.tag, formLayoutContainer.tag) && Intrinsics.areEqual(this.textStyle, formLayoutContainer.textStyle) &&
               Intrinsics.areEqual(this.maxLines, formLayoutContainer.maxLines) &&
               Intrinsics.areEqual(this.elements, formLayoutContainer.elements) &&
               Intrinsics.areEqual(this.overlay, formLayoutContainer.overlay) &&
               Intrinsics.areEqual(this.clickSettings, formLayoutContainer.clickSettings) && this.enabled == formLayoutContainer.enabled;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    /**
     * A chain that multiplies by 31 over the fields in equals order. parentSource is
     * dereferenced, so it must be non-null here. Boolean fields add 1 or 0.
     */
    @Override
    public final int hashCode() {
        // Example of the first steps: a parentSource hashing to 5, a null background and a width
        // of 100 give (5 * 31 + 0) * 31 + 100 = 4905 before height enters.
        int hashCode = this.parentSource.hashCode() * 31;
        Padding padding = this.background;
        int hashCode2 = (((((hashCode + (padding == null ? 0 : padding.hashCode())) * 31) + this.width) * 31) +
                            this.height) * 31;
        hashCode2 = (hashCode2 + (this.clipToBounds ? 1 : 0)) * 31;
        // The two gravity fields go through HashUtils helpers, which take the running value and
        // the multiplier 31, instead of being added inline.
        hashCode2= HashUtils.hashGravity(this.hGravity, hashCode2, 31); hashCode2 = HashUtils.hashAlignment(this.vGravity, hashCode2, 31);
        int i = (hashCode2 + (this.wrapContent ? 1 : 0)) * 31;
                        i= ((this.border == null ? 0 : this.border.hashCode()) + i) * 31;
        i= (this.hAlignment.hashCode() + i) * 31;
        i= (this.vAlignment.hashCode() + i) * 31;
        String str = this.backgroundImageUrl;
        int hashCode3 = (i + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.backgroundImageVisible;
        // List fields likewise go through HashUtils.addHashCode with multiplier 31.
        int tokensHash = HashUtils.addHashCode((hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31, 31,
                              this.backgroundImageAuthTokens);
        int i3 = (this.backgroundImageScaleType.hashCode() + tokensHash) * 31;
        ElementAction elementAction = this.action;
        int hashCode4 = (i3 + (elementAction == null ? 0 : elementAction.hashCode())) * 31;
        String str2 = this.contentDescription;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.tag;
        int hashCode6 = (hashCode5 + (num == null ?  0: num.hashCode())) * 31;
        int hashCode7 = ((this.textStyle == null ? 0 : this.textStyle.hashCode()) + hashCode6) * 31;
        Integer num2 = this.maxLines;
        int elementsHash = HashUtils.addHashCode((hashCode7 + (num2 == null ? 0 : num2.hashCode())) * 31, 31, this.elements);
        ActionHandler overlayHandler = this.overlay;
        int hashCode8 = (elementsHash + (overlayHandler == null ? 0 : overlayHandler.hashCode())) * 31;
        ClickSettings clickSettings2 = this.clickSettings;
        // enabled is the last term and is added without a further multiply, so two objects that
        // differ only in enabled hash exactly 1 apart.
        return ((hashCode8 + (clickSettings2 == null ?  0:clickSettings2.hashCode() )) * 31) +
                (this.enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Only the parent source id follows the VC_ prefix, so different containers with the same
        // parent print the same text. A null parentSource prints VC_null.
        StringBuilder sb = new StringBuilder("VC_");
        sb.append(this.parentSource == null ? null : this.parentSource.id);
        return sb.toString();
    }
}
