/*
 * Parcelable creator for ChatTradingWidgetItem: createFromParcel hands the whole parcel to the
 * item's constructor, and newArray returns a typed array of the requested size, filled with nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingWidgetItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Trading widget item parcelable creator
 */

public final class TradingWidgetItemCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ChatTradingWidgetItem(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new ChatTradingWidgetItem[i];
    }
}
