package ru.ralvoza.finance.feature.network.dynamicForm.elements;

import android.os.Parcelable;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Layout attributes shared by all elements. The fields are transient, so Gson's default exclusion
 * leaves them out, and values arrive only through the constructors.
 */
public abstract class BaseElement implements Parcelable {

    private final transient String id;

    private final transient Gravity gravity;

    private final transient String type;

    private final transient String backgroundColor;

    private final transient String visibility;

    private final transient String style;

    private final transient ElementIndent margin;

    private final transient Float alpha;

    private final transient Map<String, String> calculatedFields;

    private final transient Map<String, LocalField> localFields;

    private final transient Map<String, String> calculatedEvents;

    /**
     * The bits of i pick which arguments become null: 1 id, 2 gravity, 4 type, 8 backgroundColor,
     * 16 visibility, 32 style, 64 margin, 128 alpha, 256 calculatedFields, 512 localFields, 1024
     * calculatedEvents.
     */
    public BaseElement(String str, Gravity gravity, String str2, String str3, String str4, String str5, ElementIndent elementIndent, Float f, Map map, Map map2, Map map3, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : gravity, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : elementIndent, (i & 128) != 0 ? null : f, (i & 256) != 0 ? null : map, (i & 512) != 0 ? null : map2, (i & 1024) != 0 ? null : map3);
    }

    public BaseElement() {
        // 2047 is 2^11 - 1, which sets all eleven bits, so every attribute is null.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    /**
     * Arguments are id, gravity, type, backgroundColor, visibility, style, margin, alpha,
     * calculatedFields, localFields, calculatedEvents. Visibility is kept as a String here, not as
     * the Visibility enum.
     */
    public BaseElement(String str, Gravity gravity, String str2, String str3, String str4, String str5, ElementIndent elementIndent, Float f, Map<String, String> map, Map<String, LocalField> map2, Map<String, String> map3) {
        this.id = str;
        this.gravity = gravity;
        this.type = str2;
        this.backgroundColor = str3;
        this.visibility = str4;
        this.style = str5;
        this.margin = elementIndent;
        this.alpha = f;
        this.calculatedFields = map;
        this.localFields = map2;
        this.calculatedEvents = map3;
    }

    public Float getAlpha() {
        return this.alpha;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public Map<String, String> getCalculatedEvents() {
        return this.calculatedEvents;
    }

    public Map<String, String> getCalculatedFields() {
        return this.calculatedFields;
    }

    public Gravity getGravity() {
        return this.gravity;
    }

    public String getId() {
        return this.id;
    }

    public Map<String, LocalField> getLocalFields() {
        return this.localFields;
    }

    public ElementIndent getMargin() {
        return this.margin;
    }

    public String getStyle() {
        return this.style;
    }

    public String getType() {
        return this.type;
    }

    public String getVisibility() {
        return this.visibility;
    }
}
