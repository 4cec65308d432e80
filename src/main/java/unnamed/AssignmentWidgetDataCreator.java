package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment.ChatTradingWidgetData;
import kotlin.jvm.internal.Intrinsics;

/** Rebuilds the assignment widget's ChatTradingWidgetData from a parcel (the form widget's is ChatTradingWidgetDataCreator). */
public final class AssignmentWidgetDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ChatTradingWidgetData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array is typed ChatTradingWidgetData[], not Object[], so callers may cast it to that
        // type.
        return new ChatTradingWidgetData[i];
    }
}
