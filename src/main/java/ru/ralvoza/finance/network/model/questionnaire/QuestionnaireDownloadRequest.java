/*
 * Wraps one optional url string under the JSON key url, with value equality, a matching hash and a
 * readable text form.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireDownloadRequest {

    @SerializedName("url")
    private final String url;

    public QuestionnaireDownloadRequest() {
        // Mask 1 sets the only bit, so url becomes null.
        this(null, 1, null);
    }

    public QuestionnaireDownloadRequest(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return "QuestionnaireDownloadRequest(" + "url=" + this.url + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is just the url's own hash, or 0 when url is null, which keeps it consistent
        // with equals below.
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuestionnaireDownloadRequest)) return false;
        QuestionnaireDownloadRequest other = (QuestionnaireDownloadRequest) obj;
        if (!Intrinsics.areEqual(url, other.url)) return false;
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default, null.
    public QuestionnaireDownloadRequest(String url, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : url);
    }
}
