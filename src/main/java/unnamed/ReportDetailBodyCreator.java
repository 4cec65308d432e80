/*
 * Rebuilds ReportDetailBody objects from a Parcel for Android's Parcelable mechanism; the read
 * order is set by ReportDetailBody's Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.ReportDetailBody;

/**
 * Parcelable creator for ReportDetailBody: reads through its Parcel constructor.
 */
public final class ReportDetailBodyCreator implements Parcelable.Creator<ReportDetailBody> {
    @Override
    public ReportDetailBody createFromParcel(Parcel parcel) {
        return new ReportDetailBody(parcel);
    }

    /**
     * newArray only allocates, and every slot starts null.
     */
    @Override
    public ReportDetailBody[] newArray(int size) {
        return new ReportDetailBody[size];
    }
}
