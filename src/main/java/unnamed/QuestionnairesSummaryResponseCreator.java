/*
 * Parcelable creator that rebuilds a QuestionnairesSummaryResponse from a non-null Parcel through
 * its Parcel constructor and makes typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesSummaryResponse;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnairesSummaryResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    return new QuestionnairesSummaryResponse(parcel);
  }

  @Override
  public final Object[] newArray(int i) {
    // Every slot of the new array starts null. A negative size throws NegativeArraySizeException.
    return new QuestionnairesSummaryResponse[i];
  }
}
