/*
 * Rebuilds a Currency from a Parcel through its Parcel constructor, which must read fields in the
 * order they were written, and makes typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.network.model.Currency;

/**
 * Parcelable creator for Currency: reads through its Parcel constructor.
 */
public final class CurrencyCreator implements Parcelable.Creator<Currency> {
    @Override
    public Currency createFromParcel(Parcel parcel) {
        return new Currency(parcel);
    }

    @Override
    public Currency[] newArray(int size) {
        return new Currency[size];
    }
}
