/*
 * Models a currency by code, symbol and description, used both as a Gson target and as a
 * Parcelable. Equality and hashing key on code and fall back to symbol only when both codes are
 * null.
 */
package ru.ralvoza.finance.feature.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CurrencyCreator;
import com.google.gson.annotations.SerializedName;

public class Currency implements Parcelable {

    @SerializedName("code")
    public String code = "RUR";

    @SerializedName("symbol")
    public String symbol = "";

    @SerializedName("description")
    public String description;

    public Currency(){
        code = "RUR";
        symbol = "";
    }

    public String getSymbol(){
        String symbol = this.symbol;
        // Throws if symbol is null, which can happen after the two-argument constructor or after
        // reading a parcel that holds a null string.
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        return symbol;
    }


    public Currency(Parcel parcel) {
        code = "RUR";
        symbol = "";

        code = parcel.readString();
        symbol = parcel.readString();
        description = parcel.readString();
    }

    public Currency(String code, String symbol) {
        // Field initializers run first, so the given values replace "RUR" and ""; description
        // stays null.
        this.code = code;
        this.symbol = symbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        Currency currency;
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        if(!(obj instanceof Currency))
            return false;

        currency = (Currency) obj;
        // Two currencies whose codes and symbols are all null count as equal.
        if (code == null && currency.code == null && symbol == null && currency.symbol == null)
            return true;

        // Matching non-null codes decide equality on their own, so code "USD" with symbol "$"
        // equals code "USD" with symbol "".
        if (code != null && currency.code != null && code.equals(currency.code))
            return true;

        // Symbols are compared only when both codes are null; a null code against a non-null one
        // returns false.
        if (code == null && currency.code == null && symbol != null && currency.symbol != null)
            return symbol.equals(currency.symbol);

        return false;
    }

    @Override
    public int hashCode() {
        // The result is h(code), or h(symbol) when code is null, with null counting as 0.
        // For example, code "A" with the other fields null gives 65.
        return code != null ? code.hashCode() : (symbol != null ? symbol.hashCode() : 0);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(code);
        out.writeString(symbol);
        out.writeString(description);
    }

    public final static Creator<Currency> CREATOR = new CurrencyCreator();
}
