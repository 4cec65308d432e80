/*
 * Parcelable creator that rebuilds an OutputBranch from a Parcel through its Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.OutputBranch;
import kotlin.jvm.internal.Intrinsics;

public final class OutputBranchCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new OutputBranch(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the given length with every slot null; a negative length throws
        // NegativeArraySizeException.
        return new OutputBranch[i];
    }
}
