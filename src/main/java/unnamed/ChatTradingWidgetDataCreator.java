/*
 * Parcelable creator that rebuilds ChatTradingWidgetData from a non-null Parcel and allocates
 * typed arrays for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingWidgetData;
import kotlin.jvm.internal.Intrinsics;

public final class ChatTradingWidgetDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ChatTradingWidgetData(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots typed as ChatTradingWidgetData.
        return new ChatTradingWidgetData[i];
    }
}
