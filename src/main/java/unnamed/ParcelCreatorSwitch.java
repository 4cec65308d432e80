/*
 * Rebuilds one of 30 model types from an Android Parcel, with the instance's switching_field
 * picking the type: values 0 to 28 map to fixed cases, and any other value falls to the default,
 * which reads a HorizontalContainerElement. createFromParcel reads fields strictly in the order
 * the matching writer wrote them. Before each nullable value it reads an int marker, where 0 means
 * null, and before each map or list it reads a count; embedded objects come from nested CREATOR or
 * readParcelable calls. newArray switches on the same field to allocate an array of the matching
 * type, so one instance answers both calls for one type. For many list and map entries the loops
 * call ParcelCollections or ParcelCreatorLists, and each call's return value becomes the next loop
 * index.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynFormAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormChainAction;
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Behavior;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementStyle;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.LocalField;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.UpdateData;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.RoundCorners;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.expandableContainer.ExpandableContainerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.frameContainer.FrameContainerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.grid.GridViewCellElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.grid.GridViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.horizontalContainer.HorizontalContainerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.keyboard.FontData;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Background;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.FlowSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.FormBackgroundSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.FormSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Gradient;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.ScrollEventContainer;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.FormErrorFieldData;
import ru.ralvoza.finance.feature.network.model.Currency;
import ru.ralvoza.finance.feature.state.ExpandableContainerElementState;
import ru.ralvoza.finance.feature.state.frameContainer.FrameContainerState;
import ru.ralvoza.finance.network.model.GetDocumentResponse;
import ru.ralvoza.finance.network.model.assets.v2.Equities;
import ru.ralvoza.finance.network.model.genericAssignments.Field;
import ru.ralvoza.finance.network.model.genericAssignments.GenericAssignmentsTypesResponse;
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderBody;
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderDetailBody;
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderInfoResponse;
import ru.ralvoza.finance.network.model.genericAssignments.GenericType;
import ru.ralvoza.finance.network.model.genericAssignments.Step;
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData;
import ru.ralvoza.finance.network.model.quotes.auth.favorites.FavoriteQuotes;
import kotlin.jvm.internal.Intrinsics;

/** One creator for many parcelable types, chosen by the switching field. */
public final class ParcelCreatorSwitch implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both methods, so the parsed type and the array type always
     * agree. For example, 4 reads and allocates Equities, while 29, -1 or any other unlisted value
     * gives HorizontalContainerElement.
     */
    public final int switching_field;

    /**
     * No range check is made here, so an out-of-range value is accepted and later selects the
     * default branch instead of failing.
     */
    public ParcelCreatorSwitch(int switchingField) {
        switching_field = switchingField;
    }

    /**
     * Each read advances the parcel's position, so inserting, removing or reordering any read here
     * shifts every later field and misreads the rest of the object. Many reads sit inside
     * constructor argument lists. That works only because Java evaluates arguments left to right,
     * which makes argument order equal read order in those calls.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (switching_field) {
            case 0: {
                // Throws when parcel is null, before anything is read; every branch repeats this
                // check as its first step.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Strings and string lists carry Parcel's own null encoding, so no marker int
                // precedes them; only boxed numbers, booleans, maps, lists and CREATOR-built
                // objects use a marker.
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                ArrayList<String> firstStrings = parcel.createStringArrayList();
                ArrayList<String> secondStrings = parcel.createStringArrayList();
                AbstractMap valueMap;
                // Marker int: 0 leaves the map null, and any other value means a count and that
                // many key/value pairs follow. A marker of 1 followed by a count of 0 yields an
                // empty map, not null.
                if (parcel.readInt() == 0) {
                    valueMap = null;
                } else {
                    int size = parcel.readInt();
                    // The size is only the initial capacity; LinkedHashMap keeps entries in the
                    // order they were written.
                    valueMap = new LinkedHashMap<>(size);
                    // Each entry is a string key, then a value tagged with its own type by
                    // readValue, so values can be of mixed types. DynFormAction's class loader
                    // resolves any parcelable classes among them. A repeated key overwrites the
                    // earlier value, leaving fewer entries than the count.
                    for (int index = 0; index != size; index++) {
                        valueMap.put(parcel.readString(), parcel.readValue(DynFormAction.class.getClassLoader()));
                    }
                }
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    // The key is read in the loop update before the helper is called, which then
                    // gets the map, that key, the current index and a step of 1. The helper's
                    // return becomes the next index, and the loop stops only when it equals size.
                    // A count of 0 skips the loop and leaves an empty map.
                    for (int index = 0; index != size; index = ParcelCollections.readStringEntry(parcel, stringMap, parcel.readString(), index, 1)) {}
                }
                // Analytics has a marker before it. The trailing DynamicAction uses
                // readParcelable, which stores its own class name and null case and so needs no
                // marker. As the last argument, that action is the last thing read for this
                // object.
                return new DynFormAction(text1, text2, firstStrings, secondStrings, valueMap, stringMap, parcel.readInt() != 0 ? Analytics.CREATOR.createFromParcel(parcel) : null, (DynamicAction) parcel.readParcelable(DynFormAction.class.getClassLoader()));
            }
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Four nullable Integers, each a marker and then a value only when the marker is
                // non-zero. Ints 0, 1, 5, 0, 1, 7 give (null, 5, null, 7): the first marker 0
                // reads nothing more, and the fourth slot's inverted ternary means the same thing.
                return new ElementIndent(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // No markers here: a string, a string list, then three strings, in constructor
                // order.
                return new ElementShimmer(parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two optional ElementIndent values, each behind its own marker. The nested
                // CREATOR continues from the current parcel position and consumes that indent's
                // marker/value ints before the second marker is read.
                return new ElementStyle(parcel.readString(), parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? ElementIndent.CREATOR.createFromParcel(parcel) : null);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Currency is resolved by stored class name through Equities' loader, and the two
                // Doubles each use a marker. Ints 1 with 2.5 for the first and a lone 0 for the
                // second give 2.5 and null.
                return new Equities(parcel.readString(), parcel.readString(), (Currency) parcel.readParcelable(Equities.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null, parcel.readString());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Seven DynamicAction slots and one ScrollEventContainer. Only the container takes
                // a marker, because readParcelable carries its own null encoding. The container is
                // the second argument, between the first and second actions, and the writer must
                // keep it in that place.
                return new Event((DynamicAction) parcel.readParcelable(Event.class.getClassLoader()), parcel.readInt() == 0 ? null : ScrollEventContainer.CREATOR.createFromParcel(parcel), (DynamicAction) parcel.readParcelable(Event.class.getClassLoader()), (DynamicAction) parcel.readParcelable(Event.class.getClassLoader()), (DynamicAction) parcel.readParcelable(Event.class.getClassLoader()), (DynamicAction) parcel.readParcelable(Event.class.getClassLoader()), (DynamicAction) parcel.readParcelable(Event.class.getClassLoader()), (DynamicAction) parcel.readParcelable(Event.class.getClassLoader()), (DynamicAction) parcel.readParcelable(Event.class.getClassLoader()));
            case 6: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                ElementIndent indent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                // Float behind a marker: 0 gives null, and otherwise readFloat supplies the value.
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.readStringEntry(parcel, stringMap, parcel.readString(), index, 1)) {}
                }
                String text5 = parcel.readString();
                LinkedHashMap localFields;
                // Same marker-then-count layout as the other maps, but the values are LocalField
                // objects built by its CREATOR straight after each key, with no per-entry marker.
                if (parcel.readInt() == 0) {
                    localFields = null;
                } else {
                    int size = parcel.readInt();
                    localFields = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index++) {
                        localFields.put(parcel.readString(), LocalField.CREATOR.createFromParcel(parcel));
                    }
                }
                LinkedHashMap<String, String> secondStringMap;
                if (parcel.readInt() == 0) {
                    secondStringMap = null;
                } else {
                    int size = parcel.readInt();
                    secondStringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.readStringEntry(parcel, secondStringMap, parcel.readString(), index, 1)) {}
                }
                Gravity gravity = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                ElementIndent secondIndent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                // A nullable Boolean takes up to two ints: a marker, then a value where any
                // non-zero is true. Ints 1, 0 give false, ints 1, 3 give true, and a lone 0 gives
                // null with no second int read.
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // Both BaseElement values are resolved from the class name stored in the parcel,
                // so the parcel, not this code, picks the concrete element subtype.
                BaseElement element = (BaseElement) parcel.readParcelable(ExpandableContainerElement.class.getClassLoader());
                BaseElement secondElement = (BaseElement) parcel.readParcelable(ExpandableContainerElement.class.getClassLoader());
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int size = parcel.readInt();
                    list = new ArrayList<>(size);
                    // The helper gets the class whose loader resolves each element, plus the
                    // parcel, the list, the current index and a step of 1. Its return becomes the
                    // next index, and the loop ends when that equals size.
                    for (int index = 0; index != size; index = ParcelCollections.readParcelableItem(ExpandableContainerElement.class, parcel, list, index, 1)) {}
                }
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                // All reads happened into locals above in the writer's order, so this
                // constructor's argument order is independent of read order; here text5 is passed
                // after stringMap because it was also read after it.
                return new ExpandableContainerElement(text1, text2, text3, text4, indent, floatValue, stringMap, text5, localFields, secondStringMap, gravity, secondIndent, flag, element, secondElement, list, text6, text7);
            }
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The boolean comes from one int, with no null marker: 0 is false and any other
                // value is true.
                return new ExpandableContainerElementState(parcel.readInt() != 0);
            case 8: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The count is read directly with no null marker, so the list passed on is always
                // created, and a count of 0 gives an empty list.
                int size = parcel.readInt();
                ArrayList<BaseQuoteAssetData> quotes = new ArrayList<>(size);
                // Elements are built through BaseQuoteAssetData.CREATOR, not a class loader, and
                // the helper's return drives the index until it reaches size.
                for (int index = 0; index != size; index = ParcelCreatorLists.readItem(BaseQuoteAssetData.CREATOR, parcel, quotes, index, 1)) {}
                return new FavoriteQuotes(quotes);
            }
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Four strings, then a nullable Integer and a nullable Boolean, then two more
                // strings. Ints 1, 42, 1, 1 in the middle give 42 and true.
                return new Field(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readString(), parcel.readString());
            case 10: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text = parcel.readString();
                ArrayList firstList;
                if (parcel.readInt() == 0) {
                    firstList = null;
                } else {
                    int size = parcel.readInt();
                    firstList = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.readParcelableItem(FlowSettings.class, parcel, firstList, index, 1)) {}
                }
                // Same marker-then-count layout as firstList, written here with a null start and
                // no else branch. Both lists resolve their elements through FlowSettings' loader.
                ArrayList secondList = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    secondList = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.readParcelableItem(FlowSettings.class, parcel, secondList, index, 1)) {}
                }
                // The BaseElement is read after both lists, so any list change in the writer
                // shifts where this read starts.
                return new FlowSettings(text, firstList, secondList, (BaseElement) parcel.readParcelable(FlowSettings.class.getClassLoader()));
            }
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // String, nullable Integer, string; ints 0 in the middle give a null Integer and
                // leave the next read at the second string.
                return new FontData(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            case 12: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                ArrayList<String> firstStrings = parcel.createStringArrayList();
                ArrayList<String> secondStrings = parcel.createStringArrayList();
                AbstractMap valueMap;
                if (parcel.readInt() == 0) {
                    valueMap = null;
                } else {
                    int size = parcel.readInt();
                    valueMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index++) {
                        // Values are read with FormAction's loader, the only difference from the
                        // matching map in the DynFormAction branch above.
                        valueMap.put(parcel.readString(), parcel.readValue(FormAction.class.getClassLoader()));
                    }
                }
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.readStringEntry(parcel, stringMap, parcel.readString(), index, 1)) {}
                }
                Analytics analytics = parcel.readInt() == 0 ? null : Analytics.CREATOR.createFromParcel(parcel);
                // A third string list follows Analytics; these first reads match the DynFormAction
                // layout up to Analytics.
                ArrayList<String> thirdStrings = parcel.createStringArrayList();
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                DynamicAction action = (DynamicAction) parcel.readParcelable(FormAction.class.getClassLoader());
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int size = parcel.readInt();
                    list = new ArrayList<>(size);
                    // Elements of this list are resolved through FormAction's loader, after the
                    // single DynamicAction read above.
                    for (int index = 0; index != size; index = ParcelCollections.readParcelableItem(FormAction.class, parcel, list, index, 1)) {}
                }
                // The last three arguments are read inline after the list, left to right: a
                // nullable Boolean, an optional StepForm built by its CREATOR, then another
                // nullable Boolean.
                return new FormAction(text1, text2, firstStrings, secondStrings, valueMap, stringMap, analytics, thirdStrings, flag, action, list, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : StepForm.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
            }
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two plain strings with no markers.
                return new FormBackgroundSettings(parcel.readString(), parcel.readString());
            case 14: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ArrayList actions;
                if (parcel.readInt() == 0) {
                    actions = null;
                } else {
                    int size = parcel.readInt();
                    actions = new ArrayList<>(size);
                    // A marker 0 leaves the action list null; otherwise the count and that many
                    // parcelables follow, each resolved through FormChainAction's loader.
                    for (int index = 0; index != size; index = ParcelCollections.readParcelableItem(FormChainAction.class, parcel, actions, index, 1)) {}
                }
                // The Analytics marker is read only after every list element, so in the parcel it
                // must follow the list.
                return new FormChainAction(actions, parcel.readInt() != 0 ? Analytics.CREATOR.createFromParcel(parcel) : null);
            }
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two plain strings, in constructor order.
                return new FormErrorFieldData(parcel.readString(), parcel.readString());
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // All nine arguments are read inline, left to right: an optional Event, a
                // BaseElement by class name, and optional Background and FormBackgroundSettings.
                // Then come a nullable Integer, two nullable Booleans, an optional FlowSettings
                // and a last nullable Boolean.
                return new FormSettings(parcel.readInt() == 0 ? null : Event.CREATOR.createFromParcel(parcel), (BaseElement) parcel.readParcelable(FormSettings.class.getClassLoader()), parcel.readInt() == 0 ? null : Background.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : FormBackgroundSettings.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : FlowSettings.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
            case 17: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                // This layout begins like the GridViewCellElement one: five strings, an optional
                // indent, a nullable Float, then two string maps.
                ElementIndent indent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.readStringEntry(parcel, stringMap, parcel.readString(), index, 1)) {}
                }
                LinkedHashMap<String, String> secondStringMap;
                if (parcel.readInt() == 0) {
                    secondStringMap = null;
                } else {
                    int size = parcel.readInt();
                    secondStringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.readStringEntry(parcel, secondStringMap, parcel.readString(), index, 1)) {}
                }
                // Shimmer, behavior, gravity and the second indent each have their own marker and
                // CREATOR.
                ElementShimmer shimmer = parcel.readInt() == 0 ? null : ElementShimmer.CREATOR.createFromParcel(parcel);
                Behavior behavior = parcel.readInt() == 0 ? null : Behavior.CREATOR.createFromParcel(parcel);
                Gravity gravity = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                ElementIndent secondIndent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                // Nullable Integers use the same marker-then-value pattern; ints 1, 8, 0 give 8
                // for the first and null for the second.
                Integer number1 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                Background background = parcel.readInt() == 0 ? null : Background.CREATOR.createFromParcel(parcel);
                String text9 = parcel.readString();
                Integer number3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                RoundCorners corners = parcel.readInt() == 0 ? null : RoundCorners.CREATOR.createFromParcel(parcel);
                Integer number5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int size = parcel.readInt();
                    list = new ArrayList<>(size);
                    // Child list entries are resolved through FrameContainerElement's loader.
                    for (int index = 0; index != size; index = ParcelCollections.readParcelableItem(FrameContainerElement.class, parcel, list, index, 1)) {}
                }
                UpdateData updateData = parcel.readInt() == 0 ? null : UpdateData.CREATOR.createFromParcel(parcel);
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                ClickSettings clickSettings = parcel.readInt() == 0 ? null : ClickSettings.CREATOR.createFromParcel(parcel);
                String text10 = parcel.readString();
                // The DynamicAction is the final read of this layout, so everything before it must
                // already be consumed.
                DynamicAction action = (DynamicAction) parcel.readParcelable(FrameContainerElement.class.getClassLoader());
                // Thirty arguments, passed from locals already read in order; the child list is
                // the twenty-fifth and the action the last.
                return new FrameContainerElement(text1, text2, text3, text4, text5, indent, floatValue, stringMap, secondStringMap, shimmer, behavior, gravity, secondIndent, number1, number2, text6, text7, text8, background, text9, number3, number4, corners, number5, list, updateData, flag, clickSettings, text10, action);
            }
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // One int, read as a boolean with no null marker: 0 is false and anything else is
                // true.
                return new FrameContainerState(parcel.readInt() != 0);
            case 19: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int size = parcel.readInt();
                ArrayList<GenericType> types = new ArrayList<>(size);
                // Like the quote list, this list has no null marker and is always created, with
                // elements built by GenericType.CREATOR.
                for (int index = 0; index != size; index = ParcelCreatorLists.readItem(GenericType.CREATOR, parcel, types, index, 1)) {}
                return new GenericAssignmentsTypesResponse(types);
            }
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A single string.
                return new GenericOrderBody(parcel.readString());
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A primitive long with no marker, so this value cannot come back null.
                return new GenericOrderDetailBody(parcel.readLong());
            case 22: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Integer number1 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text1 = parcel.readString();
                // Nullable Long: a marker int, then readLong only when the marker is non-zero.
                Long longValue = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                Integer number2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Boolean flag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                String text9 = parcel.readString();
                String text10 = parcel.readString();
                ArrayList<Step> steps;
                // Unlike the type list in the branch above, this step list has a null marker
                // before its count, so it can be null.
                if (parcel.readInt() == 0) {
                    steps = null;
                } else {
                    int size = parcel.readInt();
                    steps = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ParcelCreatorLists.readItem(Step.CREATOR, parcel, steps, index, 1)) {}
                }
                // Sixteen arguments passed in the order they were read above.
                return new GenericOrderInfoResponse(number1, text1, longValue, text2, text3, text4, text5, text6, number2, flag1, flag2, text7, text8, text9, text10, steps);
            }
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A single string.
                return new GenericType(parcel.readString());
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The second argument is a primitive long read with no marker, while the two
                // Integers and the final Double each take one. Reordering these inline reads would
                // shift every later value.
                return new GetDocumentResponse(parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three plain strings.
                return new Gradient(parcel.readString(), parcel.readString(), parcel.readString());
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two plain strings, in constructor order.
                return new Gravity(parcel.readString(), parcel.readString());
            case 27: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                // The reads run in the same order as in the FrameContainerElement branch up to the
                // two string maps, then gravity and the second indent follow directly.
                ElementIndent indent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.readStringEntry(parcel, stringMap, parcel.readString(), index, 1)) {}
                }
                LinkedHashMap<String, String> secondStringMap;
                if (parcel.readInt() == 0) {
                    secondStringMap = null;
                } else {
                    int size = parcel.readInt();
                    secondStringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.readStringEntry(parcel, secondStringMap, parcel.readString(), index, 1)) {}
                }
                Gravity gravity = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                ElementIndent secondIndent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Integer number1 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                String text8 = parcel.readString();
                Integer number4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number6 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text9 = parcel.readString();
                // Here the DynamicAction is read before the child list, the reverse of the
                // FrameContainerElement branch, and the writer must match that.
                DynamicAction dynamicAction = (DynamicAction) parcel.readParcelable(GridViewCellElement.class.getClassLoader());
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int size = parcel.readInt();
                    list = new ArrayList<>(size);
                    // Child entries are resolved through GridViewCellElement's loader.
                    for (int index = 0; index != size; index = ParcelCollections.readParcelableItem(GridViewCellElement.class, parcel, list, index, 1)) {}
                }
                return new GridViewCellElement(text1, text2, text3, text4, text5, indent, floatValue, stringMap, secondStringMap, gravity, secondIndent, number1, number2, number3, text6, text7, text8, number4, number5, number6, text9, dynamicAction, list);
            }
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                ElementIndent indent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.readStringEntry(parcel, stringMap, parcel.readString(), index, 1)) {}
                }
                LinkedHashMap<String, String> secondStringMap;
                if (parcel.readInt() == 0) {
                    secondStringMap = null;
                } else {
                    int size = parcel.readInt();
                    secondStringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.readStringEntry(parcel, secondStringMap, parcel.readString(), index, 1)) {}
                }
                Gravity gravity = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                ElementIndent secondIndent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                // Marker 0 returns at once with a null cell list; nothing further is read for this
                // object.
                if (parcel.readInt() == 0) {
                    return new GridViewElement(text1, text2, text3, text4, text5, indent, floatValue, stringMap, secondStringMap, gravity, secondIndent, null);
                }
                int size = parcel.readInt();
                ArrayList cells = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    // Each cell has its own marker, so single cells can be null while the list is
                    // not. Ints 2, 0, 1 followed by one cell's data give [null, cell].
                    cells.add(parcel.readInt() == 0 ? null : GridViewCellElement.CREATOR.createFromParcel(parcel));
                }
                return new GridViewElement(text1, text2, text3, text4, text5, indent, floatValue, stringMap, secondStringMap, gravity, secondIndent, cells);
            }
            // Reached for 29 and for every other value outside 0 to 28, including negatives, and
            // reads a HorizontalContainerElement.
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                ElementIndent indent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.readStringEntry(parcel, stringMap, parcel.readString(), index, 1)) {}
                }
                LinkedHashMap<String, String> secondStringMap;
                if (parcel.readInt() == 0) {
                    secondStringMap = null;
                } else {
                    int size = parcel.readInt();
                    secondStringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.readStringEntry(parcel, secondStringMap, parcel.readString(), index, 1)) {}
                }
                ElementShimmer shimmer = parcel.readInt() == 0 ? null : ElementShimmer.CREATOR.createFromParcel(parcel);
                Gravity gravity = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                // In this layout text5 is read between gravity and the second indent, and shimmer
                // comes before gravity. This order differs from the FrameContainerElement branch,
                // so the two cannot share reading code as written.
                String text5 = parcel.readString();
                ElementIndent secondIndent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Behavior behavior = parcel.readInt() == 0 ? null : Behavior.CREATOR.createFromParcel(parcel);
                Integer number1 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                Background background = parcel.readInt() == 0 ? null : Background.CREATOR.createFromParcel(parcel);
                String text8 = parcel.readString();
                Integer number3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer number4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                RoundCorners corners = parcel.readInt() == 0 ? null : RoundCorners.CREATOR.createFromParcel(parcel);
                Integer number5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                UpdateData updateData = parcel.readInt() == 0 ? null : UpdateData.CREATOR.createFromParcel(parcel);
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                ClickSettings clickSettings = parcel.readInt() == 0 ? null : ClickSettings.CREATOR.createFromParcel(parcel);
                String text9 = parcel.readString();
                ArrayList list;
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int size = parcel.readInt();
                    list = new ArrayList<>(size);
                    // Child entries are resolved through HorizontalContainerElement's loader.
                    for (int index = 0; index != size; index = ParcelCollections.readParcelableItem(HorizontalContainerElement.class, parcel, list, index, 1)) {}
                }
                // The DynamicAction is read inline as the last argument, after the child list.
                return new HorizontalContainerElement(text1, text2, text3, text4, indent, floatValue, stringMap, secondStringMap, shimmer, gravity, text5, secondIndent, behavior, number1, number2, text6, text7, background, text8, number3, number4, corners, number5, updateData, flag, clickSettings, text9, list, (DynamicAction) parcel.readParcelable(HorizontalContainerElement.class.getClassLoader()));
            }
        }
    }

    /**
     * Returns an empty array of length i for the same type that createFromParcel builds, with
     * every element null. A negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.switching_field) {
            case 0:
                return new DynFormAction[i];
            case 1:
                return new ElementIndent[i];
            case 2:
                return new ElementShimmer[i];
            case 3:
                return new ElementStyle[i];
            case 4:
                return new Equities[i];
            case 5:
                return new Event[i];
            case 6:
                return new ExpandableContainerElement[i];
            case 7:
                return new ExpandableContainerElementState[i];
            case 8:
                return new FavoriteQuotes[i];
            case 9:
                return new Field[i];
            case 10:
                return new FlowSettings[i];
            case 11:
                return new FontData[i];
            case 12:
                return new FormAction[i];
            case 13:
                return new FormBackgroundSettings[i];
            case 14:
                return new FormChainAction[i];
            case 15:
                return new FormErrorFieldData[i];
            case 16:
                return new FormSettings[i];
            case 17:
                return new FrameContainerElement[i];
            case 18:
                return new FrameContainerState[i];
            case 19:
                return new GenericAssignmentsTypesResponse[i];
            case 20:
                return new GenericOrderBody[i];
            case 21:
                return new GenericOrderDetailBody[i];
            case 22:
                return new GenericOrderInfoResponse[i];
            case 23:
                return new GenericType[i];
            case 24:
                return new GetDocumentResponse[i];
            case 25:
                return new Gradient[i];
            case 26:
                return new Gravity[i];
            case 27:
                return new GridViewCellElement[i];
            case 28:
                return new GridViewElement[i];
            // Matches the default branch of createFromParcel, so any value outside 0 to 28 yields
            // HorizontalContainerElement arrays.
            default:
                return new HorizontalContainerElement[i];
        }
    }
}
