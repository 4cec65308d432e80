package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment.ChatTradingFormData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcel creator of ChatTradingFormData: the ChatTradingFormData(Parcel) constructor reads the fields in the order
 * writeToParcel wrote them.
 */
public final class ChatTradingFormDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ChatTradingFormData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChatTradingFormData[size];
    }
}
