/*
 * Parcelable creator that rebuilds a ChatTradingWidgetNestedJson by passing the whole Parcel to
 * its constructor, and allocates correctly typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment.ChatTradingWidgetNestedJson;
import kotlin.jvm.internal.Intrinsics;

public final class ChatTradingWidgetNestedJsonCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A null parcel throws here before any object is built.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ChatTradingWidgetNestedJson(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ChatTradingWidgetNestedJson[i];
    }
}
