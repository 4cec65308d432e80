/*
 * Immutable value object describing one image element: layout data, padding, alignment, sizing
 * mode, image source and tint, aspect ratio and size, an auth flag with headers, and touch and
 * click handlers. Code reading it through ObservableProvider or ComponentProvider gets base data,
 * padding and both gravities from the four interface getters. equals, hashCode and toString cover
 * every field in declaration order, so instances built from equal arguments compare equal, hash
 * alike and print alike.
 */
package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewModel implements ObservableProvider, ComponentProvider {
    public final BaseData baseData;
    public final Padding padding;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    /**
     * Primitive flag, compared with != and hashed as 1 for true and 0 for false.
     */
    public final boolean touched;
    public final ActionHandler onTouched;
    public final SizeMode behavior;
    public final String imageUrl;
    public final String tintColor;
    /**
     * Boxed so that a ratio can be absent; null hashes as 0, and two nulls compare equal.
     */
    public final Float ratio;
    /**
     * height and width are plain ints, so they are compared and hashed directly and have no null
     * state.
     */
    public final int height;
    public final int width;
    public final boolean auth;
    /**
     * The constructor requires this list to be non-null whatever auth holds, so an empty list
     * stands for no headers.
     */
    public final List authHeaders;
    public final ActionHandler onClick;
    public final ClickSettings clickSettings;

    /**
     * Only hGravity, vGravity, behavior and authHeaders are null-checked. The checks run before
     * any assignment, so a rejected call throws without storing anything, and every other
     * reference may be null.
     */
    public ImageViewModel(BaseData baseData, Padding padding, HorizontalGravity hGravity, VerticalGravity vGravity, boolean touched, ActionHandler onTouched, SizeMode behavior, String imageUrl, String tintColor, Float ratio, int height, int width, boolean auth, List authHeaders, ActionHandler onClick, ClickSettings clickSettings) {
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        Intrinsics.checkNotNullParameter(authHeaders, "authHeaders");
        this.baseData = baseData;
        this.padding = padding;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.touched = touched;
        this.onTouched = onTouched;
        this.behavior = behavior;
        this.imageUrl = imageUrl;
        this.tintColor = tintColor;
        this.ratio = ratio;
        this.height = height;
        this.width = width;
        this.auth = auth;
        this.authHeaders = authHeaders;
        this.onClick = onClick;
        this.clickSettings = clickSettings;
    }

    /**
     * The interface getters map secondary to baseData, observable to padding, tertiary to hGravity
     * and primary to vGravity; callers using those interfaces get exactly these fields.
     */
    @Override
    public final BaseData getSecondary() {
        return this.baseData;
    }

    @Override
    public final Padding getObservable() {
        return this.padding;
    }

    @Override
    public final HorizontalGravity getTertiary() {
        return this.hGravity;
    }

    @Override
    public final VerticalGravity getPrimary() {
        return this.vGravity;
    }

    /**
     * Returns at the first differing field, checking fields in declaration order.
     * Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals. Because the
     * class is final, the instanceof test accepts only ImageViewModel itself.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageViewModel)) {
            return false;
        }
        ImageViewModel imageViewModel = (ImageViewModel) obj;
        if (!Intrinsics.areEqual(this.baseData, imageViewModel.baseData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.padding, imageViewModel.padding)) {
            return false;
        }
        // Gravities and the size mode are compared by reference rather than with equals.
        if (this.hGravity != imageViewModel.hGravity) {
            return false;
        }
        if (this.vGravity != imageViewModel.vGravity) {
            return false;
        }
        if (this.touched != imageViewModel.touched) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onTouched, imageViewModel.onTouched)) {
            return false;
        }
        if (this.behavior != imageViewModel.behavior) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, imageViewModel.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tintColor, imageViewModel.tintColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratio, imageViewModel.ratio)) {
            return false;
        }
        if (this.height != imageViewModel.height) {
            return false;
        }
        if (this.width != imageViewModel.width) {
            return false;
        }
        if (this.auth != imageViewModel.auth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authHeaders, imageViewModel.authHeaders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClick, imageViewModel.onClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickSettings, imageViewModel.clickSettings)) {
            return false;
        }
        return true;
    }

    /**
     * Classic 31-multiplier fold over the same sixteen fields that equals compares, so equal
     * objects give equal hashes; nullable fields add 0 when null. Example: if the running value
     * after vGravity is 5 and touched is true, it becomes (5 + 1) * 31 = 186 before onTouched's
     * hash is added.
     */
    @Override
    public final int hashCode() {
        int i = this.baseData.hashCode() * 31;
        int i2 = 0;
        Padding padding = this.padding;
        int i3 = (i + (padding == null ? 0 : padding.hashCode())) * 31;
        int i4 = HashUtils.mix(this.hGravity, i3, 31);
        int i5 = HashUtils.mixNext(this.vGravity, i4, 31);
        int i6 = 0;
        int i7 = this.touched ? 1 : 0;
        int i8 = ((((((i5 + i7) * 31) + this.onTouched.hashCode()) * 31) + this.behavior.hashCode()) * 31);
        // imageUrl is folded in through HashUtils.mixString, then tintColor's hash, or 0 when it
        // is null, is added before the next multiply.
        int i10 = (HashUtils.mixString(this.imageUrl, i8, 31) + (this.tintColor == null ? 0 : this.tintColor.hashCode())) * 31;
        Float f = this.ratio;
        if (f == null) {
            i2 = 0;
        } else {
            i2 = f.hashCode();
        }
        int auth = this.auth ? 1 : 0;
        // height, width and the auth flag (1 or 0) are each added and then multiplied by 31, and
        // HashUtils.mixList folds in the header list with the same multiplier.
        int i11 = HashUtils.mixList(((((((((i10 + i2) * 31) + this.height) * 31) + this.width) * 31) + auth) * 31), 31, this.authHeaders);
        ActionHandler actionHandler = this.onClick;
        int hashCode = (i11 + (actionHandler == null ? 0 : actionHandler.hashCode())) * 31;
        ClickSettings clickSettings = this.clickSettings;
        if (clickSettings != null) {
            i6 = clickSettings.hashCode();
        }
        // clickSettings is added last with no trailing multiply, which ends the fold.
        return hashCode + i6;
    }

    /**
     * Output looks like ImageViewModel(baseData=..., padding=null, hGravity=..., ...) with fields
     * in declaration order; null fields print as the text null.
     */
    @Override
    public final String toString() {
        BaseData baseData = this.baseData;
        Padding padding = this.padding;
        HorizontalGravity hGravity = this.hGravity;
        VerticalGravity vGravity = this.vGravity;
        boolean z = this.touched;
        ActionHandler onTouched = this.onTouched;
        SizeMode behavior = this.behavior;
        String imageUrl = this.imageUrl;
        String tintColor = this.tintColor;
        Float ratio = this.ratio;
        int height = this.height;
        int width = this.width;
        boolean z2 = this.auth;
        List authHeaders = this.authHeaders;
        ActionHandler onClick = this.onClick;
        ClickSettings clickSettings = this.clickSettings;
        StringBuilder sb = new StringBuilder("ImageViewModel(baseData=");
        sb.append(baseData);
        sb.append(", padding=");
        sb.append(padding);
        sb.append(", hGravity=");
        sb.append(hGravity);
        sb.append(", vGravity=");
        sb.append(vGravity);
        sb.append(", touched=");
        sb.append(z);
        sb.append(", onTouched=");
        sb.append(onTouched);
        sb.append(", behavior=");
        sb.append(behavior);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", tintColor=");
        sb.append(tintColor);
        sb.append(", ratio=");
        sb.append(ratio);
        sb.append(", height=");
        sb.append(height);
        sb.append(", width=");
        sb.append(width);
        sb.append(", auth=");
        sb.append(z2);
        sb.append(", authHeaders=");
        sb.append(authHeaders);
        sb.append(", onClick=");
        sb.append(onClick);
        sb.append(", clickSettings=");
        sb.append(clickSettings);
        sb.append(")");
        return sb.toString();
    }
}
