/*
 * A Parcelable creator that rebuilds GlassCaseDataPropertiesAuthor objects from a Parcel and makes
 * typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.GlassCaseDataPropertiesAuthor;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorParcelableCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Kotlin's check throws a NullPointerException at once when the parcel is null.
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    return new GlassCaseDataPropertiesAuthor(parcel);
  }

  @Override
  public final Object[] newArray(int i) {
    return new GlassCaseDataPropertiesAuthor[i];
  }
}
