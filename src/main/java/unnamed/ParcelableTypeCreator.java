/*
 * Rebuilds objects of thirty different Parcelable types from an Android Parcel, choosing the type
 * by the integer classId fixed at construction. createFromParcel and newArray hand off to the
 * private create and array methods. Both methods switch on the same classId, so each id maps to
 * one type in both, and any id outside 0 to 28 falls through to UpdateData. Most branches first
 * reject a null parcel, then read fields in a fixed order and pass them straight to the target
 * constructor. A leading int serves as a presence marker for nullable values and as a length
 * prefix for lists and maps. The instance keeps no state beyond classId, so one creator can serve
 * every read of its type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.SingleDateSelector;
import com.mixpanel.android.mpmetrics.TakeoverInAppNotification;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.SetBiometric;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.SetVariableAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ShareFileAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ShareTextAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ShowImageAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ToggleBiometric;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.TransitAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.Variable;
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.CollapsedHeaderElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementStyle;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.UpdateData;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox.SwitchElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ColumnChartDataPoint;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.TwoColumnChartDataElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.sliderElement.SliderElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.space.SpaceElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.tabView.TabViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.tabView.TabViewItem;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.text.TextElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.timer.TimerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Background;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.FormSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm;
import ru.ralvoza.finance.feature.state.TextWithCheckboxElementState;
import ru.ralvoza.finance.feature.state.TextWithSwitchElementState;
import ru.ralvoza.finance.feature.state.picker.SendDataOnFocusLost;
import ru.ralvoza.finance.feature.state.text.TextState;
import ru.ralvoza.finance.network.model.genericAssignments.Field;
import ru.ralvoza.finance.network.model.genericAssignments.Step;
import ru.ralvoza.finance.network.model.moneyTransfer.TransferPlace;
import ru.ralvoza.finance.network.model.tariffs.currencies.TariffCurrenciesResponse;
import ru.ralvoza.finance.network.model.tariffs.currencies.TariffCurrencyData;
import ru.ralvoza.finance.network.model.tariffs.tariff_list.v2.TariffCurrency;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type parameter lets one class back many CREATOR fields. The casts to T and T[] are
 * unchecked, so T must match the type that classId selects; a mismatch shows up only where the
 * caller uses the result, not inside this class.
 */
public final class ParcelableTypeCreator<T> implements Parcelable.Creator<T> {
    /** Typed for the CREATOR fields that hold it; the switch below builds the object. */
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        // Hands off to create, which reads from the parcel's current position and leaves it just
        // after the last field it consumed, so the next object in the same parcel starts at the
        // right place.
        return (T) create(parcel);
    }

    /**
     * Called by the framework to size typed arrays when reading lists or arrays of this type.
     */
    @SuppressWarnings("unchecked")
    public final T[] newArray(int i) {
        // The runtime component type comes from array. For example, classId 17 with i = 3 gives a
        // TariffCurrency[3] whose slots are all null.
        return (T[]) array(i);
    }

    // Selects which Parcelable type this creator builds.
    public final int classId;

    /**
     * The id is set once and never changed, so a given instance always builds the same type. The
     * id chosen must be the one whose case in create and array names the class this creator is
     * stored in.
     */
    public ParcelableTypeCreator(int i) {
        this.classId = i;
    }

    /**
     * Parcel reads are purely sequential, with no field tags and no total length per object. Each
     * branch must therefore consume exactly the values that type's writer produced, in the same
     * order. One extra or missing read shifts every later field and leaves the position wrong for
     * whatever follows in the parcel.
     */
    private Object create(Parcel parcel) {
        switch (this.classId) {
            case 0:
                // Kotlin's intrinsic check throws if the parcel is null, before any byte is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The double is read first and then the string. Java evaluates constructor
                // arguments left to right, and that order is what ties these reads to the layout.
                return new SendDataOnFocusLost(parcel.readDouble(), FocusLostMode.valueOf(parcel.readString()));
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A plain string needs no marker, since readString itself can return null.
                String text = parcel.readString();
                Double value;
                // Nullable Double layout: a marker int of 0 means null and no double follows; any
                // other marker is followed by the eight-byte double. For example, marker 1 then
                // 2.5 gives 2.5, while a lone 0 gives null and consumes only four bytes.
                if (parcel.readInt() == 0) {
                    value = null;
                } else {
                    value = Double.valueOf(parcel.readDouble());
                }
                // Fully qualified because the SendDataOnFocusLost of case 0 holds the simple name
                // in this file; the two are distinct types.
                return new ru.ralvoza.finance.feature.state.input.SendDataOnFocusLost(text, value);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A nullable Boolean takes one or two ints: a marker, then 0 for false or any
                // non-zero value for true. Markers 1, 0 give FALSE, 1, 7 give TRUE, and a single 0
                // gives null without reading a second int.
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // readParcelable reads the class name written before the object and resolves it
                // with this class's loader, so the concrete action subtype is rebuilt without the
                // caller naming it.
                DynamicAction action = (DynamicAction) parcel.readParcelable(SetBiometric.class.getClassLoader());
                // Analytics is read inline through its own CREATOR after a presence marker instead
                // of through readParcelable, so no class name precedes it in the parcel.
                Analytics analytics = parcel.readInt() == 0 ? null : Analytics.CREATOR.createFromParcel(parcel);
                return new SetBiometric(flag, action, analytics);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                Boolean flag;
                // Same two-int nullable Boolean scheme as in case 2, written out as an if.
                if (parcel.readInt() == 0) {
                    flag = null;
                } else {
                    flag = Boolean.valueOf(parcel.readInt() != 0);
                }
                ArrayList<Variable> variables;
                // List layout: a presence int, then the element count, then the elements. An
                // absent list stays null, while a present list with count 0 becomes an empty
                // ArrayList. Null and empty therefore survive the round trip as different values.
                if (parcel.readInt() == 0) {
                    variables = null;
                } else {
                    int size = parcel.readInt();
                    // The capacity comes from the written count. The loop stops only when the
                    // returned index equals size, which is why its body is empty and every read
                    // happens in the update step.
                    variables = new ArrayList<>(size);
                    // each helper call reads one item into the collection and returns the next index
                    for (int i = 0; i != size; i = ParcelListHelper.addFromCreator(Variable.CREATOR, parcel, variables, i, 1)) {
                    }
                }
                // The action and the Analytics marker are read inside the argument list, and
                // left-to-right evaluation reads the action first. Moving either read into a local
                // placed in a different order would break the layout.
                return new SetVariableAction(firstString, secondString, flag, variables, (DynamicAction) parcel.readParcelable(SetVariableAction.class.getClassLoader()), parcel.readInt() == 0 ? null : Analytics.CREATOR.createFromParcel(parcel));
            }
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two strings, then the optional Analytics, in argument order.
                return new ShareFileAction(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Analytics.CREATOR.createFromParcel(parcel));
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // One string, then the Analytics marker and, only when that marker is non-zero,
                // the Analytics body.
                return new ShareTextAction(parcel.readString(), parcel.readInt() == 0 ? null : Analytics.CREATOR.createFromParcel(parcel));
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads run in argument order: a string, a nullable Boolean (marker plus value),
                // then the Analytics marker and body.
                return new ShowImageAction(parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Analytics.CREATOR.createFromParcel(parcel));
            case 7: {
                // This branch has no null check of its own. The object is built with its
                // no-argument constructor and then has its field assigned.
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                // readValue reads a type tag and then the value it names, so a null written with
                // writeValue comes back as null and is stored as is.
                singleDateSelector.selectedItem = (Long) parcel.readValue(Long.class.getClassLoader());
                return singleDateSelector;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Five strings, an indent, a float and two string maps open cases 8, 9, 12, 13 and
                // 19 in this same order, so those shared element fields are read identically
                // across the types.
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                String fifthString = parcel.readString();
                ElementIndent indent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                // Nullable Float: a marker, then a four-byte float only when the marker is
                // non-zero.
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> firstMap;
                // String map layout: a presence marker, an entry count, then the entries.
                // LinkedHashMap keeps the entries in the order they were written.
                if (parcel.readInt() == 0) {
                    firstMap = null;
                } else {
                    int size = parcel.readInt();
                    firstMap = new LinkedHashMap<>(size);
                    // The key string is read as a helper argument before the helper is entered, so
                    // each entry's key comes ahead of anything the helper itself reads. The loop
                    // runs until the returned index equals size.
                    for (int i = 0; i != size; i = ParcelCollectionHelper.putString(parcel, firstMap, parcel.readString(), i, 1)) {
                    }
                }
                LinkedHashMap<String, String> secondMap;
                if (parcel.readInt() == 0) {
                    secondMap = null;
                } else {
                    int size = parcel.readInt();
                    secondMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.putString(parcel, secondMap, parcel.readString(), i, 1)) {
                    }
                }
                // Gravity and the second indent each carry their own presence marker and are read
                // through their own CREATORs.
                Gravity gravity = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                ElementIndent secondIndent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Integer firstInteger;
                // An auto-boxed int under the usual marker; the marker int and the value int are
                // two separate reads.
                if (parcel.readInt() == 0) {
                    firstInteger = null;
                } else {
                    firstInteger = parcel.readInt();
                }
                ArrayList items;
                // Items are read by the helper given SliderElement.class rather than a CREATOR,
                // and the list is untyped, so its element type is not fixed here.
                if (parcel.readInt() == 0) {
                    items = null;
                } else {
                    int size = parcel.readInt();
                    items = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.addParcelable(SliderElement.class, parcel, items, i, 1)) {
                    }
                }
                // The same nullable Integer scheme as firstInteger, in the compact form.
                Integer secondInteger = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                LinkedHashMap parcelableMap;
                if (parcel.readInt() == 0) {
                    parcelableMap = null;
                } else {
                    int size = parcel.readInt();
                    parcelableMap = new LinkedHashMap<>(size);
                    // Entries are read inline: an int key boxed to Integer, then a parcelable
                    // value resolved with SliderElement's loader. If the parcel repeats a key, put
                    // replaces the earlier value, so the map can end with fewer entries than size.
                    for (int i = 0; i != size; i++) {
                        parcelableMap.put(parcel.readInt(), parcel.readParcelable(SliderElement.class.getClassLoader()));
                    }
                }
                String sixthString = parcel.readString();
                String seventhString = parcel.readString();
                // The action is the last field read for this type.
                DynamicAction action = (DynamicAction) parcel.readParcelable(SliderElement.class.getClassLoader());
                // The eighteen constructor arguments follow exactly the order in which they were
                // read above.
                return new SliderElement(firstString, secondString, thirdString, fourthString, fifthString, indent, floatValue, firstMap, secondMap, gravity, secondIndent, firstInteger, items, secondInteger, parcelableMap, sixthString, seventhString, action);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                String fifthString = parcel.readString();
                ElementIndent indent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> firstMap;
                if (parcel.readInt() == 0) {
                    firstMap = null;
                } else {
                    int size = parcel.readInt();
                    firstMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.putString(parcel, firstMap, parcel.readString(), i, 1)) {
                    }
                }
                LinkedHashMap<String, String> secondMap;
                if (parcel.readInt() == 0) {
                    secondMap = null;
                } else {
                    int size = parcel.readInt();
                    secondMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.putString(parcel, secondMap, parcel.readString(), i, 1)) {
                    }
                }
                // Up to gravity this matches the slider layout. Here a Background follows gravity
                // where the slider reads a second indent.
                Gravity gravity = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                Background background = parcel.readInt() == 0 ? null : Background.CREATOR.createFromParcel(parcel);
                // After the background come one string and two nullable Integers, each with its
                // own marker.
                String sixthString = parcel.readString();
                Integer firstInteger = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondInteger = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new SpaceElement(firstString, secondString, thirdString, fourthString, fifthString, indent, floatValue, firstMap, secondMap, gravity, background, sixthString, firstInteger, secondInteger);
            }
            case 10: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Step reads six plain strings and then the Field list, with no element-style
                // fields at all.
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                String fifthString = parcel.readString();
                String sixthString = parcel.readString();
                ArrayList<Field> fields;
                if (parcel.readInt() == 0) {
                    fields = null;
                } else {
                    int size = parcel.readInt();
                    fields = new ArrayList<>(size);
                    // Each Field is built by Field's own CREATOR, with the index advanced by the
                    // helper until it reaches size.
                    for (int i = 0; i != size; i = ParcelListHelper.addFromCreator(Field.CREATOR, parcel, fields, i, 1)) {
                    }
                }
                return new Step(firstString, secondString, thirdString, fourthString, fifthString, sixthString, fields);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstString = parcel.readString();
                // Strings, nullable Booleans and nested objects alternate in a fixed sequence
                // here, so each read's position matters as much as its kind.
                Boolean firstFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Event event = parcel.readInt() == 0 ? null : Event.CREATOR.createFromParcel(parcel);
                String secondString = parcel.readString();
                LinkedHashMap valueMap;
                // Untyped map: for each entry a string key is read, then a value through
                // readValue, whose type tag decides what is built. One map can therefore mix value
                // types, and entries written as null come back as null.
                if (parcel.readInt() == 0) {
                    valueMap = null;
                } else {
                    int size = parcel.readInt();
                    valueMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i++) {
                        valueMap.put(parcel.readString(), parcel.readValue(StepForm.class.getClassLoader()));
                    }
                }
                String thirdString = parcel.readString();
                Boolean secondFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean thirdFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean fourthFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String fourthString = parcel.readString();
                // The collapsed header is read inline after its marker, through its own CREATOR.
                CollapsedHeaderElement collapsedHeader = parcel.readInt() == 0 ? null : CollapsedHeaderElement.CREATOR.createFromParcel(parcel);
                ArrayList firstList;
                // The three form lists share one layout and one helper and differ only in
                // position. Swapping any two reads would silently exchange the lists without
                // failing.
                if (parcel.readInt() == 0) {
                    firstList = null;
                } else {
                    int size = parcel.readInt();
                    firstList = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.addParcelable(StepForm.class, parcel, firstList, i, 1)) {
                    }
                }
                ArrayList secondList;
                if (parcel.readInt() == 0) {
                    secondList = null;
                } else {
                    int size = parcel.readInt();
                    secondList = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.addParcelable(StepForm.class, parcel, secondList, i, 1)) {
                    }
                }
                ArrayList thirdList;
                if (parcel.readInt() == 0) {
                    thirdList = null;
                } else {
                    int size = parcel.readInt();
                    thirdList = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.addParcelable(StepForm.class, parcel, thirdList, i, 1)) {
                    }
                }
                // The bottom navigation bar follows the three lists, again under a presence
                // marker.
                BottomNavBarElement bottomNavBar = parcel.readInt() == 0 ? null : BottomNavBarElement.CREATOR.createFromParcel(parcel);
                String fifthString = parcel.readString();
                String sixthString = parcel.readString();
                Boolean fifthFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // Declared null first and filled only when the marker is non-zero; this is the
                // same encoding as the other lists.
                ArrayList styles = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    styles = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        // Unlike the other lists in this file, each style has its own presence
                        // marker, so the list can hold null entries. Count 2 followed by markers 0
                        // and 1 (plus one style body) gives [null, style].
                        styles.add(parcel.readInt() == 0 ? null : ElementStyle.CREATOR.createFromParcel(parcel));
                    }
                }
                // FormSettings is the final read, taken in the last argument position after the
                // styles list.
                return new StepForm(firstString, firstFlag, event, secondString, valueMap, thirdString, secondFlag, thirdFlag, fourthFlag, fourthString, collapsedHeader, firstList, secondList, thirdList, bottomNavBar, fifthString, sixthString, fifthFlag, styles, parcel.readInt() == 0 ? null : FormSettings.CREATOR.createFromParcel(parcel));
            }
            case 12: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                String fifthString = parcel.readString();
                ElementIndent indent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> firstMap;
                if (parcel.readInt() == 0) {
                    firstMap = null;
                } else {
                    int size = parcel.readInt();
                    firstMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.putString(parcel, firstMap, parcel.readString(), i, 1)) {
                    }
                }
                LinkedHashMap<String, String> secondMap;
                if (parcel.readInt() == 0) {
                    secondMap = null;
                } else {
                    int size = parcel.readInt();
                    secondMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.putString(parcel, secondMap, parcel.readString(), i, 1)) {
                    }
                }
                // The slider and tab-view layouts continue with a second indent after gravity;
                // this one does not.
                Gravity gravity = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                // Everything after gravity is read inside the argument list, left to right: two
                // nullable Booleans, five strings, then the action through readParcelable.
                return new SwitchElement(firstString, secondString, thirdString, fourthString, fifthString, indent, floatValue, firstMap, secondMap, gravity, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (DynamicAction) parcel.readParcelable(SwitchElement.class.getClassLoader()));
            }
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                String fifthString = parcel.readString();
                ElementIndent indent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> firstMap;
                if (parcel.readInt() == 0) {
                    firstMap = null;
                } else {
                    int size = parcel.readInt();
                    firstMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.putString(parcel, firstMap, parcel.readString(), i, 1)) {
                    }
                }
                LinkedHashMap<String, String> secondMap;
                if (parcel.readInt() == 0) {
                    secondMap = null;
                } else {
                    int size = parcel.readInt();
                    secondMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.putString(parcel, secondMap, parcel.readString(), i, 1)) {
                    }
                }
                Gravity gravity = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                // Gravity, second indent and nullable Integer follow the same sequence as the
                // slider case. Only the list after them differs.
                ElementIndent secondIndent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Integer firstInteger;
                if (parcel.readInt() == 0) {
                    firstInteger = null;
                } else {
                    firstInteger = parcel.readInt();
                }
                ArrayList<TabViewItem> tabs;
                if (parcel.readInt() == 0) {
                    tabs = null;
                } else {
                    int size = parcel.readInt();
                    tabs = new ArrayList<>(size);
                    // Each tab is built by TabViewItem's CREATOR, which for this creator class is
                    // the case 14 branch or another instance's case.
                    for (int i = 0; i != size; i = ParcelListHelper.addFromCreator(TabViewItem.CREATOR, parcel, tabs, i, 1)) {
                    }
                }
                // The remaining reads follow argument order: two strings, a nullable Integer, a
                // nullable Boolean, the action, one string, and finally a BaseElement through
                // readParcelable. That last read needs the class name written ahead of it.
                return new TabViewElement(firstString, secondString, thirdString, fourthString, fifthString, indent, floatValue, firstMap, secondMap, gravity, secondIndent, firstInteger, tabs, parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), (DynamicAction) parcel.readParcelable(TabViewElement.class.getClassLoader()), parcel.readString(), (BaseElement) parcel.readParcelable(TabViewElement.class.getClassLoader()));
            }
            case 14: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The item layout opens with the untyped value map, unlike the element cases,
                // which begin with strings.
                LinkedHashMap valueMap;
                if (parcel.readInt() == 0) {
                    valueMap = null;
                } else {
                    int size = parcel.readInt();
                    valueMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i++) {
                        // Values use readValue with TabViewItem's loader, so any type readValue
                        // supports can appear in the map.
                        valueMap.put(parcel.readString(), parcel.readValue(TabViewItem.class.getClassLoader()));
                    }
                }
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                ArrayList items = null;
                // Items are read through the helper under the usual marker and count; an absent
                // marker leaves items null.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    items = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.addParcelable(TabViewItem.class, parcel, items, i, 1)) {
                    }
                }
                // The action is read last, from the final argument.
                return new TabViewItem(valueMap, firstString, secondString, thirdString, items, (DynamicAction) parcel.readParcelable(TabViewItem.class.getClassLoader()));
            }
            case 15:
                // The notification's constructor reads its own fields from the parcel; this branch
                // does no null check of its own.
                return new TakeoverInAppNotification(parcel);
            case 16: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ArrayList<TariffCurrencyData> currencies;
                if (parcel.readInt() == 0) {
                    currencies = null;
                } else {
                    int size = parcel.readInt();
                    currencies = new ArrayList<>(size);
                    // Each currency entry is built by TariffCurrencyData's CREATOR, which is the
                    // case 18 layout when that CREATOR is an instance of this class.
                    for (int i = 0; i != size; i = ParcelListHelper.addFromCreator(TariffCurrencyData.CREATOR, parcel, currencies, i, 1)) {
                    }
                }
                // Whether the response holds null or an empty list follows from the marker read
                // above.
                return new TariffCurrenciesResponse(currencies);
            }
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The boolean is a single int with no marker, 0 for false and anything else for
                // true. Reads go string, int, string in argument order.
                return new TariffCurrency(parcel.readString(), parcel.readInt() != 0, parcel.readString());
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Five plain strings with no markers, because readString itself can return null.
                return new TariffCurrencyData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 19: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                String fifthString = parcel.readString();
                ElementIndent indent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> firstMap;
                if (parcel.readInt() == 0) {
                    firstMap = null;
                } else {
                    int size = parcel.readInt();
                    firstMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.putString(parcel, firstMap, parcel.readString(), i, 1)) {
                    }
                }
                LinkedHashMap<String, String> secondMap;
                if (parcel.readInt() == 0) {
                    secondMap = null;
                } else {
                    int size = parcel.readInt();
                    secondMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.putString(parcel, secondMap, parcel.readString(), i, 1)) {
                    }
                }
                // This is the only case that reads a shimmer, placed between the two maps and
                // gravity. Moving it would misalign every later field.
                ElementShimmer shimmer = parcel.readInt() == 0 ? null : ElementShimmer.CREATOR.createFromParcel(parcel);
                Gravity gravity = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                ElementIndent secondIndent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                String sixthString = parcel.readString();
                Boolean firstFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String seventhString = parcel.readString();
                // Each numeric field carries its own marker, so a null Integer costs four bytes
                // and a present one eight.
                Integer firstInteger = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String eighthString = parcel.readString();
                Integer secondInteger = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer thirdInteger = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // A null Double costs only its marker int; a present one costs the marker plus
                // eight bytes.
                Double doubleValue = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                // The final nullable Boolean and then the optional ClickSettings are read in
                // argument order after the double.
                return new TextElement(firstString, secondString, thirdString, fourthString, fifthString, indent, floatValue, firstMap, secondMap, shimmer, gravity, secondIndent, sixthString, firstFlag, seventhString, firstInteger, eighthString, secondInteger, thirdInteger, doubleValue, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : ClickSettings.CREATOR.createFromParcel(parcel));
            }
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A single int with no marker: only exactly 0 gives false.
                return new TextState(parcel.readInt() != 0);
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same single-int boolean layout as case 20.
                return new TextWithCheckboxElementState(parcel.readInt() != 0);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same single-int boolean layout as case 20.
                return new TextWithSwitchElementState(parcel.readInt() != 0);
            case 23: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The timer has only two leading strings and goes straight to its maps, with no
                // indent or float between them.
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                LinkedHashMap<String, String> firstMap;
                if (parcel.readInt() == 0) {
                    firstMap = null;
                } else {
                    int size = parcel.readInt();
                    firstMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.putString(parcel, firstMap, parcel.readString(), i, 1)) {
                    }
                }
                LinkedHashMap<String, String> secondMap;
                if (parcel.readInt() == 0) {
                    secondMap = null;
                } else {
                    int size = parcel.readInt();
                    secondMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i = ParcelCollectionHelper.putString(parcel, secondMap, parcel.readString(), i, 1)) {
                    }
                }
                // After the maps, reads follow argument order: a nullable Gravity, a nullable Long
                // (marker plus eight bytes), a nullable Boolean, then the action.
                return new TimerElement(firstString, secondString, firstMap, secondMap, parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), (DynamicAction) parcel.readParcelable(TimerElement.class.getClassLoader()));
            }
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The action is read first, then the Analytics marker, since arguments are
                // evaluated left to right.
                return new ToggleBiometric((DynamicAction) parcel.readParcelable(ToggleBiometric.class.getClassLoader()), parcel.readInt() == 0 ? null : Analytics.CREATOR.createFromParcel(parcel));
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A nullable Long comes before the string, using the same marker scheme as the
                // other numbers.
                Long longValue = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String text = parcel.readString();
                ArrayList places;
                if (parcel.readInt() == 0) {
                    places = null;
                } else {
                    int size = parcel.readInt();
                    places = new ArrayList<>(size);
                    // The nested places are read by the helper with TransferPlace.class, so a
                    // place can hold other places.
                    for (int i = 0; i != size; i = ParcelCollectionHelper.addParcelable(TransferPlace.class, parcel, places, i, 1)) {
                    }
                }
                // When the marker for the long list is zero, the constructor is called at once
                // with null and nothing more is read.
                if (parcel.readInt() == 0) {
                    return new TransferPlace(longValue, text, places, null);
                }
                // Otherwise a count and that many longs follow, each eight bytes with no
                // per-element marker. For example, marker 1, count 2 and then two longs give a
                // two-element list.
                int count = parcel.readInt();
                ArrayList<Long> longs = new ArrayList<>(count);
                for (int i = 0; i != count; i++) {
                    longs.add(Long.valueOf(parcel.readLong()));
                }
                return new TransferPlace(longValue, text, places, longs);
            }
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // One string, then the optional Analytics.
                return new TransitAction(parcel.readString(), parcel.readInt() == 0 ? null : Analytics.CREATOR.createFromParcel(parcel));
            case 27: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                ArrayList<ColumnChartDataPoint> firstPoints;
                if (parcel.readInt() == 0) {
                    firstPoints = null;
                } else {
                    int size = parcel.readInt();
                    firstPoints = new ArrayList<>(size);
                    // Each point is built by ColumnChartDataPoint's CREATOR until the helper's
                    // index reaches size.
                    for (int i = 0; i != size; i = ParcelListHelper.addFromCreator(ColumnChartDataPoint.CREATOR, parcel, firstPoints, i, 1)) {
                    }
                }
                // The second point list uses the same marker, count and CREATOR as the first and
                // is told apart only by position.
                ArrayList<ColumnChartDataPoint> secondPoints = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    secondPoints = new ArrayList<>(size);
                    for (int i = 0; i != size; i = ParcelListHelper.addFromCreator(ColumnChartDataPoint.CREATOR, parcel, secondPoints, i, 1)) {
                    }
                }
                return new TwoColumnChartDataElement(firstString, secondString, firstPoints, secondPoints);
            }
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                // createStringArrayList reads its own length and returns null for a list written
                // as null. No extra marker comes before these two lists.
                ArrayList<String> firstStrings = parcel.createStringArrayList();
                ArrayList<String> secondStrings = parcel.createStringArrayList();
                LinkedHashMap valueMap;
                if (parcel.readInt() == 0) {
                    valueMap = null;
                } else {
                    int size = parcel.readInt();
                    valueMap = new LinkedHashMap<>(size);
                    for (int i = 0; i != size; i++) {
                        // String keys with untyped readValue values, resolved with UpdateAction's
                        // loader.
                        valueMap.put(parcel.readString(), parcel.readValue(UpdateAction.class.getClassLoader()));
                    }
                }
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    // A separate string-only map follows, under its own presence marker and count.
                    for (int i = 0; i != size; i = ParcelCollectionHelper.putString(parcel, stringMap, parcel.readString(), i, 1)) {
                    }
                }
                Analytics analytics = parcel.readInt() == 0 ? null : Analytics.CREATOR.createFromParcel(parcel);
                // Analytics is read into a local before the constructor call, so here the read
                // order is plain from the statements.
                return new UpdateAction(firstString, secondString, firstStrings, secondStrings, valueMap, stringMap, analytics);
            }
            default:
                // Any classId other than 0 to 28, negative ids included, comes here and produces
                // UpdateData instead of throwing. array falls through to the same type.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A nullable Long (marker plus eight bytes), then the action through
                // readParcelable.
                return new UpdateData(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), (DynamicAction) parcel.readParcelable(UpdateData.class.getClassLoader()));
        }
    }

    /**
     * Must cover the same ids as create, so that the array for an id holds the type create returns
     * for it. i is the requested length, and a negative i makes the allocation throw
     * NegativeArraySizeException.
     */
    private Object[] array(int i) {
        switch (this.classId) {
            case 0:
                return new SendDataOnFocusLost[i];
            case 1:
                // Fully qualified to match case 1 of create, not the SendDataOnFocusLost of case
                // 0.
                return new ru.ralvoza.finance.feature.state.input.SendDataOnFocusLost[i];
            case 2:
                return new SetBiometric[i];
            case 3:
                return new SetVariableAction[i];
            case 4:
                return new ShareFileAction[i];
            case 5:
                return new ShareTextAction[i];
            case 6:
                return new ShowImageAction[i];
            case 7:
                // Element type matches the SingleDateSelector that create builds for id 7.
                return new SingleDateSelector[i];
            case 8:
                return new SliderElement[i];
            case 9:
                return new SpaceElement[i];
            case 10:
                return new Step[i];
            case 11:
                return new StepForm[i];
            case 12:
                return new SwitchElement[i];
            case 13:
                return new TabViewElement[i];
            case 14:
                return new TabViewItem[i];
            case 15:
                return new TakeoverInAppNotification[i];
            case 16:
                return new TariffCurrenciesResponse[i];
            case 17:
                return new TariffCurrency[i];
            case 18:
                return new TariffCurrencyData[i];
            case 19:
                return new TextElement[i];
            case 20:
                return new TextState[i];
            case 21:
                return new TextWithCheckboxElementState[i];
            case 22:
                return new TextWithSwitchElementState[i];
            case 23:
                return new TimerElement[i];
            case 24:
                return new ToggleBiometric[i];
            case 25:
                return new TransferPlace[i];
            case 26:
                return new TransitAction[i];
            case 27:
                return new TwoColumnChartDataElement[i];
            case 28:
                return new UpdateAction[i];
            default:
                // Mirrors the default branch of create, so every unlisted id gives UpdateData
                // arrays.
                return new UpdateData[i];
        }
    }
}
