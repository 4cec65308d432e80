/*
 * Form-field state for an image: a FieldContext whose delegate holds a Visibility, plus a touched
 * flag. onTouched produces a new state that shares the same FieldContext and changes only the
 * flag. toFieldParam exports the visibility as its enum name, and the state always reports its
 * required fields as filled.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility;
import kotlin.jvm.internal.Intrinsics;

public final class ImageState implements FieldParamSource, TouchableState {

    public final FieldContext calculatedState;

    public final boolean touched;
    /**
     * Convenience constructor that starts from a fresh context whose visibility is VISIBLE.
     */
    public ImageState(boolean touched) {
        this(visibleHolder(), touched);
    }
    public ImageState(FieldContext calculatedStateP, boolean z) {
        Intrinsics.checkNotNull(calculatedStateP, "calculatedState");
        this.calculatedState = calculatedStateP;
        this.touched = z;
    }

    private static FieldContext visibleHolder() {
        FieldContext holder = new FieldContext();
        holder.delegate = Visibility.VISIBLE;
        return holder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageState)) {
            return false;
        }
        ImageState imageState = (ImageState) obj;
        return Intrinsics.areEqual(this.calculatedState, imageState.calculatedState) && this.touched == imageState.touched;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.calculatedState.hashCode();
        // Example: with the same context, touched true hashes one higher than touched false.
        return (hashCode * 31) + (this.touched ? 1 : 0);
    }

    @Override
    public final boolean isRequiredFieldsFilled() {
        return true;
    }

    @Override
    public final FieldParamSource onTouched(boolean z) {
        FieldContext dynamicHolder = this.calculatedState;
        Intrinsics.checkNotNull(dynamicHolder, "calculatedState");
        return new ImageState(dynamicHolder, z);
    }

    @Override
    public final List toCustomIdFieldParam(String str) {
        // Custom-id parameters come from ViewUtils.emptyResult for the given id.
        return ViewUtils.emptyResult(str);
    }

    @Override
    public final Object toFieldParam() {
        // The context's delegate must be a Visibility, or the cast fails. A default state exports
        // {visibility=VISIBLE}.
        String name = ((Visibility) this.calculatedState.delegate).name();
        return MapsKt.mapOf(new Pair("visibility", name));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageState(calculatedState=");
        sb.append(this.calculatedState);
        sb.append(", touched=");
        sb.append(this.touched);
        sb.append(")");
        return sb.toString();
    }
}
