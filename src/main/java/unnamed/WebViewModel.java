/*
 * Immutable value holding a web content block's layout data (base data, padding, horizontal and
 * vertical gravity) plus a content type and content text. It exposes four of those fields through
 * ObservableProvider getters. It defines value equality over all six fields, with a matching
 * hashCode and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewModel
implements ObservableProvider {
    public final BaseData baseData;
    public final String content;
    public final String contentType;
    public final HorizontalGravity hGravity;
    public final Padding padding;
    public final VerticalGravity vGravity;

    public WebViewModel(BaseData baseData, Padding padding, HorizontalGravity horizontalGravity, VerticalGravity vGravity, String string2, String string3) {
        // Only the two gravities are null-checked; padding, contentType and content may be null
        // and are handled that way in equals and hashCode.
        Intrinsics.checkNotNull(horizontalGravity, "hGravity");
        Intrinsics.checkNotNull(vGravity, "vGravity");
        this.baseData = baseData;
        this.padding = padding;
        this.hGravity = horizontalGravity;
        this.vGravity = vGravity;
        this.contentType = string2;
        this.content = string3;
    }

    /**
     * The provider's generic getters map primary to vGravity, observable to padding, secondary to
     * baseData and tertiary to hGravity.
     */
    @Override
    public final VerticalGravity getPrimary() {
        return this.vGravity;
    }

    @Override
    public final Padding getObservable() {
        return this.padding;
    }

    @Override
    public final BaseData getSecondary() {
        return this.baseData;
    }

    @Override
    public final HorizontalGravity getTertiary() {
        return this.hGravity;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WebViewModel)) {
            return false;
        }
        WebViewModel other = (WebViewModel) object;
        if (!Intrinsics.areEqual(this.baseData, other.baseData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.padding, other.padding)) {
            return false;
        }
        // Gravities are compared by reference, so equal models must hold the very same gravity
        // objects.
        if (this.hGravity != other.hGravity) {
            return false;
        }
        if (this.vGravity != other.vGravity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, other.contentType)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, other.content);
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 fold over the fields in order. baseData has no null guard here, so
        // hashCode needs it non-null, while a null padding, contentType or content adds 0.
        int n = this.baseData.hashCode() * 31;
        Padding padding = this.padding;
        n = (n + (padding == null ? 0 : padding.hashCode())) * 31;
        n = HashUtils.hashInto(this.hGravity, n, 31);
        n = HashUtils.hashEnumInto(this.vGravity, n, 31);
        String string2 = this.contentType;
        n = (n + (string2 == null ? 0 : string2.hashCode())) * 31;
        String string3 = this.content;
        return n + (string3 != null ? string3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in the order baseData, padding, hGravity, vGravity, contentType, content.
        StringBuilder stringBuilder = new StringBuilder("WebViewModel(baseData=");
        stringBuilder.append(this.baseData);
        stringBuilder.append(", padding=");
        stringBuilder.append(this.padding);
        stringBuilder.append(", hGravity=");
        stringBuilder.append(this.hGravity);
        stringBuilder.append(", vGravity=");
        stringBuilder.append(this.vGravity);
        stringBuilder.append(", contentType=");
        stringBuilder.append(this.contentType);
        stringBuilder.append(", content=");
        return HashUtils.appendLast(stringBuilder, this.content, ")");
    }
}
