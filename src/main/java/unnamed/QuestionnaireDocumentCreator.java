/*
 * Parcelable creator that rebuilds a QuestionnaireDocument from a non-null Parcel and makes typed
 * arrays for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocument;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireDocumentCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new QuestionnaireDocument(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a QuestionnaireDocument array whose slots all start null.
        return new QuestionnaireDocument[size];
    }
}
