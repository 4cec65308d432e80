package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.determinant_type.ChatTradingActionDataDeterminant;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcel creator of ChatTradingActionDataDeterminant: the ChatTradingActionDataDeterminant(Parcel) constructor reads the fields in the order
 * writeToParcel wrote them.
 */
public final class ChatTradingActionDataDeterminantCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ChatTradingActionDataDeterminant(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChatTradingActionDataDeterminant[size];
    }
}
