package ru.ralvoza.finance.feature.network.dynamicForm.actions;

import android.os.Parcelable;

import ru.ralvoza.finance.feature.network.RuntimeTypeAdapterFactory;
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics;

import unnamed.ActionType;
import unnamed.AdapterFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DynamicActionCompanion;
import com.google.gson.annotations.SerializedName;

/**
 * Base of all server-described actions. The concrete subclass is chosen from the JSON "kind" value
 * through actionAdapterFactory.
 */
public abstract class DynamicAction implements Parcelable {

    @SerializedName(value="kind")
    private final ActionType kind;

    @SerializedName(value="vibration")
    private final String vibration;

    private DynamicAction(ActionType actionType, String vibration) {
        this.kind = actionType;
        this.vibration = vibration;
    }

    /**
     * Default-argument overload. Bit 1 of i replaces actionType with null and bit 2 replaces str,
     * so i = 3 gives an action with no kind and no vibration.
     */
    public DynamicAction(ActionType actionType, String str, int i, DefaultConstructorMarker defaultArgsMarker) {
        this((i & 1) != 0 ? null : actionType, (i & 2) != 0 ? null : str, null);
    }

    /**
     * The marker is ignored. It only selects this overload so the private constructor can be
     * reached.
     */
    public DynamicAction(ActionType actionType, String str, DefaultConstructorMarker defaultArgsMarker) {
        this(actionType, str);
    }

    public abstract Analytics getAnalytics();

    public final ActionType getKind() {
        return this.kind;
    }

    public final String getVibration() {
        return this.vibration;
    }

    public static final DynamicActionCompanion Companion = new DynamicActionCompanion();
    public static final AdapterFactory actionAdapterFactory;

    // Maps each "kind" value of the JSON to its action subclass
    static {
        // "kind" names the JSON field that picks the subclass, and it matches the @SerializedName
        // on kind. A subclass missing from this list has no label, so it is never picked from
        // JSON.
        RuntimeTypeAdapterFactory factory = new RuntimeTypeAdapterFactory<>("kind", DynamicAction.class);
        factory.registerSubtype("ROUTE", RouteAction.class);
        factory.registerSubtype("RETURN_ROUTE", ReturnRouteAction.class);
        factory.registerSubtype("SHOW_IMAGE", ShowImageAction.class);
        factory.registerSubtype("SET_VARIABLE", SetVariableAction.class);
        factory.registerSubtype("REQUEST", RequestAction.class);
        factory.registerSubtype("DYN_FORM", DynFormAction.class);
        factory.registerSubtype("FORM", FormAction.class);
        factory.registerSubtype("FORM_CHAIN", FormChainAction.class);
        factory.registerSubtype("ACTION_CHAIN", ActionChainAction.class);
        factory.registerSubtype("UPDATE", UpdateAction.class);
        factory.registerSubtype("PARTIAL_UPDATE", PartialUpdate.class);
        factory.registerSubtype("RETURN_UPDATE", ReturnUpdateAction.class);
        factory.registerSubtype("RETURN_REQUEST", ReturnRequestAction.class);
        factory.registerSubtype("RETURN_FORM", ReturnFormAction.class);
        factory.registerSubtype("RETURN_PARTIAL_UPDATE", ReturnPartialUpdateAction.class);
        factory.registerSubtype("RETURN_POPUP", ReturnPopupAction.class);
        factory.registerSubtype("TRANSIT", TransitAction.class);
        factory.registerSubtype("POPUP", PopupAction.class);
        factory.registerSubtype("COPY_TO_CLIPBOARD", CopyToClipboard.class);
        factory.registerSubtype("CONTEXT_POPUP", ContextPopupAction.class);
        factory.registerSubtype("TOGGLE_BIOMETRIC", ToggleBiometric.class);
        factory.registerSubtype("SET_BIOMETRIC", SetBiometric.class);
        factory.registerSubtype("DATE", DateAction.class);
        factory.registerSubtype("DATE_PERIOD", DatePeriodAction.class);
        factory.registerSubtype("SHARE_FILE", ShareFileAction.class);
        factory.registerSubtype("SHARE_TEXT", ShareTextAction.class);
        factory.registerSubtype("UPLOAD_FILE", UploadFileAction.class);
        factory.registerSubtype("SCROLL_TO_ELEMENT", ScrollToElementAction.class);
        // The field is assigned only after every subtype is registered, so users never see a
        // partly filled factory.
        actionAdapterFactory = factory;
    }

}
