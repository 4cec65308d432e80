package ru.ralvoza.finance.feature.network.dynamicForm.forms;

import android.os.Parcelable;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Every field is transient, so Java serialization skips them all; subclasses get them only through
 * the constructors.
 */
public abstract class BaseForm implements Parcelable {

    private final transient String type;

    private final transient Boolean isModal;
    private final transient Event events;
    private final transient String analyticId;
    private final transient Map<String, Object> analyticsParams;
    private final transient String id;

    public BaseForm() {
        // Mask 63 (binary 111111) sets all six bits, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }

    public String getAnalyticId(){
        return analyticId;
    }

    public Map<String, Object> getAnalyticsParams(){
        return analyticsParams;
    }

    public Event getEvents(){
        return events;
    }

    public String getId(){
        return id;
    }

    public String getType(){
        return type;
    }

    public Boolean isModal(){
        return isModal;
    }

    public BaseForm(String s, Boolean aBoolean, Event event, String s1, Map<String, ?> aObject, String s2) {
        this.type = s;
        this.isModal = aBoolean;
        this.events = event;
        this.analyticId = s1;
        // Unchecked cast: the map is stored under a wider value type than the caller's.
        this.analyticsParams = (Map<String, Object>) aObject;
        this.id = s2;
    }

    // Default-arguments constructor: each set bit of the mask replaces the matching argument with null.
    public BaseForm(String str, Boolean bool, Event event, String str2, Map map, String str3, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bits 1, 2, 4, 8, 16 and 32 null type, isModal, events, analyticId, analyticsParams and
        // id, in that order. For example, mask 5 nulls type and events and keeps the rest.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : event,
                (i & 8) != 0 ? null : str2, (i & 16) != 0 ? null : map, (i & 32) != 0 ? null : str3);
    }

}
