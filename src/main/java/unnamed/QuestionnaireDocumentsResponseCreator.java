/*
 * Parcelable creator for QuestionnaireDocumentsResponse. It rebuilds one object by passing the
 * parcel to its constructor, and it allocates typed arrays of the requested size, filled with
 * nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocumentsResponse;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireDocumentsResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new QuestionnaireDocumentsResponse(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new QuestionnaireDocumentsResponse[i];
    }
}
