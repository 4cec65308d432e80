/*
 * Immutable holder pairing a report with its session ID and file, with equals, hashCode and
 * toString based on the values of all three fields.
 */
package unnamed;

import java.io.File;

public final class CrashReportWithSessionId {
    public final tn report;
    public final File reportFile;
    public final String sessionId;

    /**
     * Only sessionId is checked for null. Report and file are stored as given, but equals and
     * hashCode dereference them, so a null in either makes those calls throw.
     */
    public CrashReportWithSessionId(R8 crashlyticsReport, String str, File file) {
        this.report = crashlyticsReport;
        if (str != null) {
            this.sessionId = str;
            this.reportFile = file;
            return;
        }
        throw new NullPointerException("Null sessionId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashReportWithSessionId) {
            CrashReportWithSessionId crashReportWithSessionId = (CrashReportWithSessionId) obj;
            return this.report.equals(crashReportWithSessionId.report) && this.sessionId.equals(crashReportWithSessionId.sessionId) && this.reportFile.equals(crashReportWithSessionId.reportFile);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash, in the order report,
        // sessionId, reportFile.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}
