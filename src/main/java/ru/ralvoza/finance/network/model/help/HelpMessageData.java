/*
 * Carries one required text string that Gson serializes under the key text; a null text is
 * rejected on construction.
 */
package ru.ralvoza.finance.network.model.help;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class HelpMessageData {

    @SerializedName("text")
    private final String text;

    public HelpMessageData(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }
}
