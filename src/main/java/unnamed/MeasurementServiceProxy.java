/*
 * Client-side proxy for a remote measurement service reached through an IBinder. Every method
 * takes a request parcel from obtainAndWriteInterfaceToken, writes its arguments in a fixed order
 * and sends the parcel with a fixed transaction code. Calls with results read the reply parcel and
 * recycle it, while void calls go through transactAndReadExceptionReturnVoid and read nothing
 * back. The write order of each method is the wire format the service decodes, so reordering,
 * adding or dropping a write, or changing a code, breaks the call on the remote side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxyBase implements MeasurementServiceClient {

    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string names the remote interface that this proxy talks to.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }

    @Override
    public final List getUserProperties(String str, String str2, boolean z, zzq metadata) {
        Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(str);
        obtainAndWriteInterfaceToken.writeString(str2);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // Booleans cross the binder as ints, 1 for true and 0 for false, so the service must read
        // an int at this position.
        obtainAndWriteInterfaceToken.writeInt(z ? 1 : 0);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        Parcel obtainAndWriteInterfaceToken2 = this.transactAndReadException(obtainAndWriteInterfaceToken, 14);
        ArrayList createTypedArrayList = obtainAndWriteInterfaceToken2.createTypedArrayList(zzkw.CREATOR);
        // The reply is recycled only after the list has been built from it; reading it after
        // recycle would use a parcel already returned to the pool.
        obtainAndWriteInterfaceToken2.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getAppInstanceId(zzq metadata) {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(parcel, metadata);
        Parcel reply = this.transactAndReadException(parcel, 11);
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final List getConditionalProperties(String str, String str2, String str3) {
        Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(null);
        obtainAndWriteInterfaceToken.writeString(str2);
        obtainAndWriteInterfaceToken.writeString(str3);
        Parcel obtainAndWriteInterfaceToken2 = this.transactAndReadException(obtainAndWriteInterfaceToken, 17);
        ArrayList createTypedArrayList = obtainAndWriteInterfaceToken2.createTypedArrayList(zzac.CREATOR);
        obtainAndWriteInterfaceToken2.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void clearStoredEvents(zzq metadata) {
        Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        this.transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken, 18);
    }

    @Override
    public final void registerConditionalProperty(zzac property, zzq metadata) {
        Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, property);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        this.transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken, 12);
    }

    @Override
    public final List getUserPropertiesByOrigin(String str, String str2, boolean z, String str3) {
        Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(null);
        obtainAndWriteInterfaceToken.writeString(str2);
        obtainAndWriteInterfaceToken.writeString(str3);
        ClassLoader classLoader = ParcelUtils.classLoader;
        obtainAndWriteInterfaceToken.writeInt(z ? 1 : 0);
        Parcel obtainAndWriteInterfaceToken2 = this.transactAndReadException(obtainAndWriteInterfaceToken, 15);
        ArrayList createTypedArrayList = obtainAndWriteInterfaceToken2.createTypedArrayList(zzkw.CREATOR);
        obtainAndWriteInterfaceToken2.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void uploadEvent(zzaw event, zzq metadata) {
        Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, event);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        this.transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken, 1);
    }

    @Override
    public final void logEvent(long j, String str, String str2, String str3) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeLong(j);
        obtainAndWriteInterfaceToken.writeString(str);
        obtainAndWriteInterfaceToken.writeString(str2);
        obtainAndWriteInterfaceToken.writeString(str3);
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken, 10);
    }

    @Override
    public final void resetData(zzq metadata) {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(parcel, metadata);
        this.transactAndReadExceptionReturnVoid(parcel, 6);
    }

    @Override
    public final void storeUserAttribute(zzkw attribute, zzq metadata) {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(parcel, attribute);
        ParcelUtils.writeParcelable(parcel, metadata);
        this.transactAndReadExceptionReturnVoid(parcel, 2);
    }

    @Override
    public final void setConditionalProperty(Bundle bundle, zzq metadata) {
        Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, bundle);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        this.transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken, 19);
    }

    @Override
    public final byte[] performAction(zzaw event, String str) {
        Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, event);
        obtainAndWriteInterfaceToken.writeString(str);
        Parcel obtainAndWriteInterfaceToken2 = this.transactAndReadException(obtainAndWriteInterfaceToken, 9);
        byte[] createByteArray = obtainAndWriteInterfaceToken2.createByteArray();
        obtainAndWriteInterfaceToken2.recycle();
        return createByteArray;
    }

    @Override
    public final void disconnectFromService(zzq metadata) {
        Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        this.transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken, 20);
    }

    @Override
    public final void initializeSession(zzq metadata) {
        Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        this.transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken, 4);
    }

    @Override
    public final List getConditionalPropertiesByName(String str, String str3, zzq metadata) {
        Parcel obtainAndWriteInterfaceToken = this.obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(str);
        obtainAndWriteInterfaceToken.writeString(str3);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, metadata);
        Parcel obtainAndWriteInterfaceToken2 = this.transactAndReadException(obtainAndWriteInterfaceToken, 16);
        ArrayList createTypedArrayList = obtainAndWriteInterfaceToken2.createTypedArrayList(zzac.CREATOR);
        obtainAndWriteInterfaceToken2.recycle();
        return createTypedArrayList;
    }

}
