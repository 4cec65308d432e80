/*
 * Holds a latitude and longitude pair as primitive doubles, so neither value can be null. equals
 * compares each coordinate with Double.compare and hashCode hashes the raw bit patterns, which
 * keeps the two methods consistent.
 */
package ru.ralvoza.finance.network.chat;

import com.google.gson.annotations.SerializedName;

public final class PointEntity {
    @SerializedName("latitude")
    private final double latitude;
    @SerializedName("longitude")
    private final double longitude;

    @Override
    public final int hashCode() {
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        // Each coordinate folds its 64 bits into 32 by XOR of the high and low halves, as
        // Double.hashCode does. For example, 0.0 gives 0 while -0.0 gives 0x80000000. This matches
        // equals, where Double.compare also treats 0.0 and -0.0 as different and NaN as equal to
        // NaN.
        return (int) ((longitudeBits >>> 32) ^ longitudeBits) + (((int) ((latitudeBits >>> 32) ^ latitudeBits)) * 31);
    }

    public PointEntity(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointEntity)) {
            return false;
        }
        PointEntity pointEntity = (PointEntity) obj;
        if (Double.compare(this.latitude, pointEntity.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, pointEntity.longitude) == 0;
    }

    @Override
    public final String toString() {
        double latitude = this.latitude;
        double longitude = this.longitude;
        return "PointEntity(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
