/*
 * Parcelable.Creator that rebuilds a QuestionnaireCitizenshipCountriesResponse by handing the
 * Parcel to its Parcel constructor, so that constructor decides the read order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireCitizenshipCountriesResponseCreator implements Parcelable.Creator<QuestionnaireCitizenshipCountriesResponse> {
    @Override // android.os.Parcelable.Creator
    public final QuestionnaireCitizenshipCountriesResponse createFromParcel(Parcel parcel) {
        // Throws on a null parcel before the constructor reads anything.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new QuestionnaireCitizenshipCountriesResponse(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final QuestionnaireCitizenshipCountriesResponse[] newArray(int size) {
        // Elements start null; a negative size throws NegativeArraySizeException.
        return new QuestionnaireCitizenshipCountriesResponse[size];
    }
}
