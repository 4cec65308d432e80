/*
 * Value type with final fields for a crash report: six required fields plus an optional session
 * and an optional NDK payload. toBuilder copies every field into a new CrashReportBuilder. equals
 * and hashCode cover all eight fields and treat the two optional ones null-safely, so they agree
 * with each other. toString prints every field by name.
 */
package unnamed;

public final class CrashReportImpl extends CrashReport {
   /**
    * sdkVersion, gmpAppId, installationUuid, buildVersion and displayVersion are dereferenced in
    * equals and hashCode, so each must be non-null.
    */
   public final String sdkVersion;
   public final String gmpAppId;
   public final int platform;
   public final String installationUuid;
   public final String buildVersion;
   public final String displayVersion;
   /**
    * May be null; equals and hashCode treat a null session as a plain value.
    */
   public final ReportSession session;
   /**
    * May be null, and is handled the same way as session.
    */
   public final ReportPayload ndkPayload;

   public CrashReportImpl(String sdkVersion, String gmpAppId, int platform, String installationUuid, String buildVersion, String displayVersion, ReportSession session, ReportPayload ndkPayload) {
      this.sdkVersion = sdkVersion;
      this.gmpAppId = gmpAppId;
      this.platform = platform;
      this.installationUuid = installationUuid;
      this.buildVersion = buildVersion;
      this.displayVersion = displayVersion;
      this.session = session;
      this.ndkPayload = ndkPayload;
   }

   public final CrashReportBuilder toBuilder() {
      CrashReportBuilder builder = new CrashReportBuilder();
      builder.sdkVersion = this.sdkVersion;
      builder.gmpAppId = this.gmpAppId;
      builder.platform = this.platform;
      builder.installationUuid = this.installationUuid;
      builder.buildVersion = this.buildVersion;
      builder.displayVersion = this.displayVersion;
      builder.session = this.session;
      builder.ndkPayload = this.ndkPayload;
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof CrashReport) {
         CrashReport report = (CrashReport)other;
         String otherSdkVersion = ((CrashReportImpl)other).sdkVersion;
         if (this.sdkVersion.equals(otherSdkVersion)) {
            CrashReportImpl that = (CrashReportImpl)report;
            // The remaining required fields, including the int platform, must all match before the
            // optional ones are compared.
            if (this.gmpAppId.equals(that.gmpAppId) && this.platform == that.platform && this.installationUuid.equals(that.installationUuid) && this.buildVersion.equals(that.buildVersion) && this.displayVersion.equals(that.displayVersion)) {
               ReportSession otherSession = that.session;
               ReportSession session = this.session;
               // A null session matches only a null session; otherwise session.equals decides.
               if (session == null) {
                  if (otherSession != null) {
                     return false;
                  }
               } else if (!session.equals(otherSession)) {
                  return false;
               }

               ReportPayload otherPayload = that.ndkPayload;
               ReportPayload payload = this.ndkPayload;
               // The payload follows the same null-safe rule, and any mismatch falls through to
               // return false.
               if (payload == null) {
                  if (otherPayload == null) {
                     return true;
                  }
               } else if (payload.equals(otherPayload)) {
                  return true;
               }

               return false;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each step XORs in the next field's hash and multiplies by 1000003. For example, a
      // sdkVersion hash of 1 gives 1 ^ 1000003 = 1000002, which is multiplied by 1000003 before
      // gmpAppId's hash is XORed in. Overflow simply wraps.
      int hash = (((((this.sdkVersion.hashCode() ^ 1000003) * 1000003 ^ this.gmpAppId.hashCode()) * 1000003 ^ this.platform) * 1000003 ^ this.installationUuid.hashCode()) * 1000003 ^ this.buildVersion.hashCode()) * 1000003 ^ this.displayVersion.hashCode();
      ReportSession session = this.session;
      int payloadHash = 0;
      int sessionHash;
      // A null optional field hashes as 0, which is consistent with equals treating two nulls as
      // equal.
      if (session == null) {
         sessionHash = 0;
      } else {
         sessionHash = session.hashCode();
      }

      ReportPayload payload = this.ndkPayload;
      if (payload != null) {
         payloadHash = payload.hashCode();
      }

      return (hash * 1000003 ^ sessionHash) * 1000003 ^ payloadHash;
   }

   @Override
   public final String toString() {
      // A null session or payload prints as "null".
      StringBuilder builder = new StringBuilder("CrashlyticsReport{sdkVersion=");
      builder.append(this.sdkVersion);
      builder.append(", gmpAppId=");
      builder.append(this.gmpAppId);
      builder.append(", platform=");
      builder.append(this.platform);
      builder.append(", installationUuid=");
      builder.append(this.installationUuid);
      builder.append(", buildVersion=");
      builder.append(this.buildVersion);
      builder.append(", displayVersion=");
      builder.append(this.displayVersion);
      builder.append(", session=");
      builder.append(this.session);
      builder.append(", ndkPayload=");
      builder.append(this.ndkPayload);
      builder.append("}");
      return builder.toString();
   }
}
