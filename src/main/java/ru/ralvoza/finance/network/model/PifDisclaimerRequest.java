/*
 * Builds a disclaimer request body by turning a list of PifDisclaimerType values into their name()
 * strings, sent under the key type.
 */
package ru.ralvoza.finance.network.model;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.PifDisclaimerType;
import com.google.gson.annotations.SerializedName;

public final class PifDisclaimerRequest {
    @SerializedName("type")
    private final List<String> type;

    public PifDisclaimerRequest(List<? extends PifDisclaimerType> disclaimerTypes) {
        Iterable iterable = disclaimerTypes;
        // The list is presized to the input's size when the input is a Collection and to 10
        // otherwise. Input order and duplicates are kept.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            PifDisclaimerType disclaimerType = (PifDisclaimerType) item;
            String name = disclaimerType.name();
            destination.add(name);
        }
        this.type = (List) destination;
    }
}
