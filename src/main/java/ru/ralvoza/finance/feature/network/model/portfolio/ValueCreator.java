package ru.ralvoza.finance.feature.network.model.portfolio;

import android.os.Parcel;
import android.os.Parcelable;
import ru.ralvoza.finance.feature.network.model.Currency;

/**
 * Reads a PortfolioData.Value in the order writeToParcel writes it: the currency, then each
 * nullable amount as a 0/1 marker followed by the value when present.
 */
public final class ValueCreator implements Parcelable.Creator<PortfolioData.Value> {

    private static Double readNullableDouble(Parcel parcel) {
        return parcel.readInt() == 0 ? null : parcel.readDouble();
    }

    @Override
    public PortfolioData.Value createFromParcel(Parcel parcel) {
        Currency currency = parcel.readParcelable(PortfolioData.Value.class.getClassLoader());
        Double amount = readNullableDouble(parcel);
        Double pnlAmount = readNullableDouble(parcel);
        Double pnlPercent = readNullableDouble(parcel);
        Double exposureLongPercent = readNullableDouble(parcel);
        Double exposureShortPercent = readNullableDouble(parcel);
        return new PortfolioData.Value(currency, amount, pnlAmount, pnlPercent, exposureLongPercent, exposureShortPercent);
    }

    @Override
    public PortfolioData.Value[] newArray(int size) {
        return new PortfolioData.Value[size];
    }
}
