/*
 * Encodes a crash report into a ProtoWriter, writing eight fields each under its own named key;
 * the single stateless INSTANCE can be shared.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements ObserverCommandSet {

    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    /**
     * Keys are built once at class load and reused for every report.
     */
    public static final By sdkVersionKey = By.a("sdkVersion");
    public static final By gmpAppIdKey = By.a("gmpAppId");
    public static final By platformKey = By.a("platform");
    public static final By installationUuidKey = By.a("installationUuid");
    public static final By buildVersionKey = By.a("buildVersion");
    public static final By displayVersionKey = By.a("displayVersion");
    public static final By sessionKey = By.a("session");
    public static final By ndkPayloadKey = By.a("ndkPayload");

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        ReportData report = (ReportData) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        // The report must be an R8 at run time; any other ReportData fails here with
        // ClassCastException.
        R8 crashlyticsReport = (R8) report;
        String sdkVersion = crashlyticsReport.b;
        protoWriter.writeObject(sdkVersionKey, sdkVersion);
        String gmpAppId = crashlyticsReport.c;
        protoWriter.writeObject(gmpAppIdKey, gmpAppId);
        // Platform is the only field written as an int; the rest go through writeObject in fixed
        // order, ending with the session and ndk payload.
        protoWriter.writeInt(platformKey, crashlyticsReport.d);
        protoWriter.writeObject(installationUuidKey, crashlyticsReport.e);
        protoWriter.writeObject(buildVersionKey, crashlyticsReport.f);
        protoWriter.writeObject(displayVersionKey, crashlyticsReport.g);
        protoWriter.writeObject(sessionKey, crashlyticsReport.h);
        protoWriter.writeObject(ndkPayloadKey, crashlyticsReport.i);
    }
}
