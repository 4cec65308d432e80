package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.determinant_type.ChatTradingWidgetDataDeterminant;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcel creator of ChatTradingWidgetDataDeterminant: the ChatTradingWidgetDataDeterminant(Parcel) constructor reads the fields in the order
 * writeToParcel wrote them.
 */
public final class ChatTradingWidgetDataDeterminantCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ChatTradingWidgetDataDeterminant(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChatTradingWidgetDataDeterminant[size];
    }
}
