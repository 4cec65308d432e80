/*
 * Static table, built once when the class loads, that maps key-attribute styleable indices to
 * small integer codes.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyAttributeIndex {
    /**
     * A lookup of an index not listed here returns SparseIntArray's default of 0.
     */
    public static final SparseIntArray keyAttributes;

    static {
        final SparseIntArray keyAttributes2 = new SparseIntArray();
        keyAttributes = keyAttributes2;
        // append accepts keys in any order, because SparseIntArray keeps them sorted; it is only
        // faster when keys arrive in ascending order.
        keyAttributes2.append(StyleableIds.KeyAttribute_android_alpha, 1);
        keyAttributes2.append(StyleableIds.KeyAttribute_android_elevation, 2);
        keyAttributes2.append(StyleableIds.KeyAttribute_android_rotation, 4);
        keyAttributes2.append(StyleableIds.KeyAttribute_android_rotationX, 5);
        keyAttributes2.append(StyleableIds.KeyAttribute_android_rotationY, 6);
        // Codes do not follow attribute order: the pivot attributes get 19 and 20, and codes 3 and
        // 11 are not assigned here.
        keyAttributes2.append(StyleableIds.KeyAttribute_android_transformPivotX, 19);
        keyAttributes2.append(StyleableIds.KeyAttribute_android_transformPivotY, 20);
        keyAttributes2.append(StyleableIds.KeyAttribute_android_scaleX, 7);
        keyAttributes2.append(StyleableIds.KeyAttribute_transitionPathRotate, 8);
        keyAttributes2.append(StyleableIds.KeyAttribute_transitionEasing, 9);
        keyAttributes2.append(StyleableIds.KeyAttribute_motionTarget, 10);
        keyAttributes2.append(StyleableIds.KeyAttribute_framePosition, 12);
        keyAttributes2.append(StyleableIds.KeyAttribute_curveFit, 13);
        keyAttributes2.append(StyleableIds.KeyAttribute_android_scaleY, 14);
        keyAttributes2.append(StyleableIds.KeyAttribute_android_translationX, 15);
        keyAttributes2.append(StyleableIds.KeyAttribute_android_translationY, 16);
        keyAttributes2.append(StyleableIds.KeyAttribute_android_translationZ, 17);
        keyAttributes2.append(StyleableIds.KeyAttribute_motionProgress, 18);
    }
}
