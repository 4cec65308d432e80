/*
 * Key pairing a Resources object with a Theme, equal only when both match, with a hash built from
 * both.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class, not a subclass.
        if (other == null || ResourcesThemeKey.class != other.getClass()) {
            return false;
        }
        ResourcesThemeKey resourcesThemeKey = (ResourcesThemeKey) other;
        // resources must be non-null since equals is called on it; theme may be null.
        return this.resources.equals(resourcesThemeKey.resources) && Intrinsics.areEqual(this.theme, resourcesThemeKey.theme);
    }

    @Override
    public final int hashCode() {
        return TextHashing.hash(this.resources, this.theme);
    }
}
