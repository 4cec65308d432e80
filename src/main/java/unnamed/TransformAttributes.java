/*
 * Holds view transform values read from XML attributes: rotations, scales, pivot, translations,
 * elevation and pivot target. A static table maps each styleable attribute index to a small code.
 * loadFromAttributes uses that code to pick which field to fill. copyFrom duplicates every field,
 * including the defined and hasElevation flags, so one instance can seed another.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class TransformAttributes {
    /**
     * Maps styleable index to codes 1 through 12. An index not in the table reads back as
     * SparseIntArray's default 0, which matches no case and is skipped.
     */
    public static final SparseIntArray INDEX_MAP;
    /**
     * Set to true by any load, even when the attribute set supplies no transform values.
     */
    public boolean defined;
    public float elevation;
    /**
     * True only once an elevation attribute has been read, which separates an explicit 0 from an
     * absent value.
     */
    public boolean hasElevation;
    public float rotation;
    public float rotationX;
    public float rotationY;
    public float scaleX;
    public float scaleY;
    public float transformPivotX;
    public float transformPivotY;
    public int transformPivotTarget;
    public float translationX;
    public float translationY;
    public float translationZ;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        INDEX_MAP = sparseIntArray;
        sparseIntArray.append(StyleableRes.Transform_android_rotation, 1);
        INDEX_MAP.append(StyleableRes.Transform_android_rotationX, 2);
        INDEX_MAP.append(StyleableRes.Transform_android_rotationY, 3);
        INDEX_MAP.append(StyleableRes.Transform_android_scaleX, 4);
        INDEX_MAP.append(StyleableRes.Transform_android_scaleY, 5);
        INDEX_MAP.append(StyleableRes.Transform_android_transformPivotX, 6);
        INDEX_MAP.append(StyleableRes.Transform_android_transformPivotY, 7);
        INDEX_MAP.append(StyleableRes.Transform_android_translationX, 8);
        INDEX_MAP.append(StyleableRes.Transform_android_translationY, 9);
        INDEX_MAP.append(StyleableRes.Transform_android_translationZ, 10);
        INDEX_MAP.append(StyleableRes.Transform_android_elevation, 11);
        INDEX_MAP.append(StyleableRes.Transform_transformPivotTarget, 12);
    }

    /**
     * Copies every field, so a later load into this instance starts from the source's values.
     */
    public final void copyFrom(TransformAttributes transformAttributes) {
        this.defined = transformAttributes.defined;
        this.rotation = transformAttributes.rotation;
        this.rotationX = transformAttributes.rotationX;
        this.rotationY = transformAttributes.rotationY;
        this.scaleX = transformAttributes.scaleX;
        this.scaleY = transformAttributes.scaleY;
        this.transformPivotX = transformAttributes.transformPivotX;
        this.transformPivotY = transformAttributes.transformPivotY;
        this.transformPivotTarget = transformAttributes.transformPivotTarget;
        this.translationX = transformAttributes.translationX;
        this.translationY = transformAttributes.translationY;
        this.translationZ = transformAttributes.translationZ;
        this.hasElevation = transformAttributes.hasElevation;
        this.elevation = transformAttributes.elevation;
    }

    /**
     * Fills the fields from the Transform styleable of the given attributes. Only fields whose
     * attribute is present change.
     */
    public final void loadFromAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.Transform);
        this.defined = true;
        // getIndexCount and getIndex list only the attributes actually present, so absent ones
        // never reach the switch.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            switch (INDEX_MAP.get(attr)) {
                case 1:
                    // Each read falls back to the field's current value, so a value copied in
                    // earlier survives when the attribute cannot be read.
                    this.rotation = typedArray.getFloat(attr, this.rotation);
                    break;
                case 2:
                    this.rotationX = typedArray.getFloat(attr, this.rotationX);
                    break;
                case 3:
                    this.rotationY = typedArray.getFloat(attr, this.rotationY);
                    break;
                case 4:
                    this.scaleX = typedArray.getFloat(attr, this.scaleX);
                    break;
                case 5:
                    this.scaleY = typedArray.getFloat(attr, this.scaleY);
                    break;
                case 6:
                    // Pivot, translation and elevation use getDimension, which converts dimension
                    // units to pixels; rotation and scale are plain floats.
                    this.transformPivotX = typedArray.getDimension(attr, this.transformPivotX);
                    break;
                case 7:
                    this.transformPivotY = typedArray.getDimension(attr, this.transformPivotY);
                    break;
                case 8:
                    this.translationX = typedArray.getDimension(attr, this.translationX);
                    break;
                case 9:
                    this.translationY = typedArray.getDimension(attr, this.translationY);
                    break;
                case 10:
                    this.translationZ = typedArray.getDimension(attr, this.translationZ);
                    break;
                case 11:
                    // The flag is set before the read, so it is true whenever the attribute is
                    // present.
                    this.hasElevation = true;
                    this.elevation = typedArray.getDimension(attr, this.elevation);
                    break;
                case 12:
                    this.transformPivotTarget = androidx.constraintlayout.widget.d.o(typedArray, attr, this.transformPivotTarget);
                    break;
            }
        }
        // Returns the pooled TypedArray; it must not be used after this call.
        typedArray.recycle();
    }
}
