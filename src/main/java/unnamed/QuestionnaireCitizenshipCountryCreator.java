/*
 * Parcelable creator that rebuilds QuestionnaireCitizenshipCountry from a Parcel and allocates
 * typed arrays for it; a null parcel is rejected.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountry;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireCitizenshipCountryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new QuestionnaireCitizenshipCountry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Elements are null until filled by the caller.
        return new QuestionnaireCitizenshipCountry[size];
    }
}
