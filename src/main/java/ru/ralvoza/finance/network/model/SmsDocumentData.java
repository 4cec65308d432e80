/*
 * Holds seven optional document attributes behind plain getters and setters. Every field is boxed
 * or a String, so each one is null until its setter runs. The class implements Parcelable, with
 * its Parcel constructor delegating to the no-arg constructor.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SmsDocumentDataCreator;

public final class SmsDocumentData implements Parcelable {
    /**
     * Android locates a Parcelable factory through a public static field with this exact name,
     * CREATOR.
     */
    public static final SmsDocumentDataCreator CREATOR = new SmsDocumentDataCreator();
    private String assetType;
    /**
     * cpId and secondCpId are Integer and id is Long, so the setters accept null and an unset
     * value stays null instead of 0.
     */
    private Integer cpId;
    private Integer secondCpId;
    private Long id;
    private String intAccountNum;
    private String issuerShortName;
    private Double quantity;

    public final Integer getCpId() {
        return cpId;
    }

    public final void setCpId(Integer cpId) {
        this.cpId = cpId;
    }

    public final Integer getSecondCpId() {
        return secondCpId;
    }

    public final void setSecondCpId(Integer secondCpId) {
        this.secondCpId = secondCpId;
    }

    public final Long getId() {
        return id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final String getIntAccountNum() {
        return intAccountNum;
    }

    public final void setIntAccountNum(String intAccountNum) {
        this.intAccountNum = intAccountNum;
    }

    public final String getIssuerShortName() {
        return issuerShortName;
    }

    public final void setIssuerShortName(String issuerShortName) {
        this.issuerShortName = issuerShortName;
    }

    public final String getAssetType() {
        return assetType;
    }

    public final void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public final Double getQuantity() {
        return quantity;
    }

    public final void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    // Поля в Parcel не записываются
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    public SmsDocumentData() {
    }

    // Поля из Parcel не читаются
    public SmsDocumentData(Parcel parcel) {
        // Chaining to this() leaves every field at null, whatever the parcel holds.
        this();
    }
}
