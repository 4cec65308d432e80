/*
 * Holds a list of places and a list of account assignments that Gson fills from "places" and
 * "accounts" and that can travel as a Parcelable. The parcel carries the lists in a fixed order,
 * places first, each with its own encoding. Because of that, writeToParcel and the Parcel
 * constructor must change together.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.InputDataResponseCreator;
import com.google.gson.annotations.SerializedName;

public final class InputDataResponse implements Parcelable {

    @SerializedName("places")
    private List<Place> places;

    @SerializedName("accounts")
    private List<AccountAssignment> accounts;

    public InputDataResponse() {
    }

    @SuppressWarnings("unchecked")
    public InputDataResponse(Parcel in) {
        // readArrayList pairs with writeList, which writes each element with a type tag, and
        // Place's class loader lets the reader resolve those classes.
        places = in.readArrayList(Place.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList and rebuilds each element through
        // AccountAssignment.CREATOR.
        accounts = in.createTypedArrayList(AccountAssignment.CREATOR);
    }

    public List<Place> getPlaces() {
        return places;
    }

    public void setPlaces(List<Place> places) {
        this.places = places;
    }

    public List<AccountAssignment> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountAssignment> accounts) {
        this.accounts = accounts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(places);
        dest.writeTypedList(accounts);
    }

    public static final InputDataResponseCreator CREATOR = new InputDataResponseCreator();
}
