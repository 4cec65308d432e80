/*
 * One change entry for a questionnaire change request, made of a type string, an action string and
 * a list of arbitrary data objects, all nullable and mapped to JSON by Gson. The no-argument
 * constructor yields an all-null entry. equals and hashCode use List equality for data, so element
 * order and each element's equals decide whether two entries match.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import com.google.gson.annotations.SerializedName;

public final class QuestionnaireChangeParts {

    @SerializedName("type")
    private final String type;

    @SerializedName("action")
    private final String action;

    @SerializedName("data")
    private final List<Object> data;

    public QuestionnaireChangeParts() {
        // 7 sets bits 1, 2 and 4, so type, action and data all start null.
        this(null, null, null, 7, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof QuestionnaireChangeParts)) {
                return false;
            }
            QuestionnaireChangeParts questionnaireChangeParts = (QuestionnaireChangeParts) obj;
            if (!Intrinsics.areEqual(this.type, questionnaireChangeParts.type) || !Intrinsics.areEqual(this.action, questionnaireChangeParts.action) || !Intrinsics.areEqual(this.data, questionnaireChangeParts.data)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        int i = 0;
        int result = (type == null ? 0 : type.hashCode()) * 31;
        String action = this.action;
        int result1 = (result + (action == null ? 0 : action.hashCode())) * 31;
        List<Object> list = this.data;
        if (list != null) {
            i = list.hashCode();
        }
        // data is added without the final multiply, and a null list adds 0.
        return result1 + i;
    }

    @Override
    public final String toString() {
        String type = this.type;
        String action = this.action;
        List<Object> list = this.data;
        StringBuilder builder = PrimitiveConcat.startBuilder("QuestionnaireChangeParts(type=", type, ", action=", action, ", data=");
        builder.append(list);
        builder.append(")");
        return builder.toString();
    }

    @SuppressWarnings("unchecked")
    public QuestionnaireChangeParts(String type, String action, List<? extends Object> list) {
        this.type = type;
        this.action = action;
        // The unchecked cast only relabels the reference: data is the caller's list object itself,
        // so later changes to that list show up here and change hashCode.
        this.data = (List<Object>) list;
    }

    // Bits of mask select which arguments fall back to null.
    public QuestionnaireChangeParts(String type, String action, List list, int mask, DefaultConstructorMarker marker) {
        // Takes a raw List; for example, mask 4 replaces only the list with null.
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : action, (mask & 4) != 0 ? null : list);
    }
}
