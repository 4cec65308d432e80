/*
 * Parcelable creator that rebuilds a QuestionnaireFile from a Parcel and allocates typed arrays
 * for Android's parcel machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireFile;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireFileCreator implements Parcelable.Creator<QuestionnaireFile> {
  @Override
  public final QuestionnaireFile createFromParcel(Parcel parcel) {
    // A null parcel throws here; reading is left to the QuestionnaireFile constructor.
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    return new QuestionnaireFile(parcel);
  }

  @Override
  public final QuestionnaireFile[] newArray(int i) {
    // Returns an array of i null slots for the caller to fill.
    return new QuestionnaireFile[i];
  }
}
