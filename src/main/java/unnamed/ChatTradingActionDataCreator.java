/*
 * Parcelable creator that rebuilds ChatTradingActionData from a Parcel and allocates typed
 * ChatTradingActionData arrays, as the Android Parcelable contract requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingActionData;
import kotlin.jvm.internal.Intrinsics;

public final class ChatTradingActionDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fails at once if the parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ChatTradingActionData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChatTradingActionData[size];
    }
}
