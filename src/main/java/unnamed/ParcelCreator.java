/*
 * Rebuilds Android Parcelable objects from a Parcel. One creator class serves many types, and the
 * integer given to its constructor picks the type each instance produces. createFromParcel and
 * newArray both switch on that same number, so kind 0 yields RadioButtonElement objects and
 * RadioButtonElement arrays, and any value outside 0 to 28 yields ScrollToElementAction. Most
 * branches read fields in a fixed sequence: a nullable field is a presence int followed by its
 * value only when that int is nonzero, and a map or list is a presence int, a count, then the
 * entries. Apart from the branch that reads numbered fields, nothing in the stream names a field,
 * so the writer's order and each branch's read order must match exactly.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.os.ResultReceiver;

import com.google.android.material.datepicker.RangeDateSelector;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnFormAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPartialUpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPopupAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRequestAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRouteAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnUpdateAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RouteAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ScrollToElementAction;
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.RoundCorners;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.checkbox.RadioButtonElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorItem;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ChartAreaGradientColor;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ChartDataPoint;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ChartTopButton;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.PressingBehaviorContext;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.RolloverStyleElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioAxisFont;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioColumnViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioDonutSegment;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioDonutViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioPoint;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioPointData;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioRoundButtonState;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioRoundButtonStates;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.VisibleRange;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.ScrollEvent;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.ScrollEventContainer;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm;
import ru.ralvoza.finance.network.model.ReportDetailBody;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generic only so that each CREATOR field holding an instance can be declared with its own type;
 * the kind number, not T, decides what is built. An instance whose kind and T disagree is not
 * caught here, because the cast is unchecked.
 */
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    /** Typed for the CREATOR fields that hold it; the switch below builds the object. */
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        // A kind that does not match T produces no error at this line; a ClassCastException
        // appears later, where the caller uses the result as its declared type.
        return (T) create(parcel);
    }

    /**
     * Same pairing rule as createFromParcel: the array's element type comes from kind, so the
     * unchecked cast only holds when kind and T describe the same class.
     */
    @SuppressWarnings("unchecked")
    public final T[] newArray(int i) {
        return (T[]) array(i);
    }

    /**
     * Fixed at construction and never changed, so one instance always builds the same type. It is
     * public so that other code can read which branch an instance uses.
     */
    public final int kind;

    /**
     * No range check: any int is accepted, and every value other than 0 to 28 selects the default
     * branch in both switches.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Each branch consumes exactly the bytes of one object, starting at the parcel's current
     * position, and leaves the position just past them. This matters because nested calls and list
     * loops share the same parcel, so a branch that reads one field too many or too few shifts
     * every read that follows. A new type needs a case number here and the same number in array,
     * or it silently falls through to the default branch.
     */
    private Object create(Parcel parcel) {
        // Cases 0 to 28 are listed explicitly; all other values reach default, including
        // negatives.
        switch (this.kind) {
            case 0: {
                // Throws at once if parcel is null, before any read. Cases 3, 4, 5, 6 and 8 skip
                // this check.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                // Presence marker pattern: one int is read first, and 0 means null with nothing
                // more consumed. Any other value means ElementIndent's own CREATOR reads its
                // fields next, inline from this same parcel.
                ElementIndent elementIndent = parcel.readInt() == 0 ? null : (ElementIndent) ElementIndent.CREATOR.createFromParcel(parcel);
                // For example, the ints and floats 1 then 2.5 give Float 2.5, while a single 0
                // gives null and the next read starts with the following field.
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> firstMap;
                // A map has three possible states on the wire: absent (marker 0 gives null),
                // present and empty (marker, then count 0), or present with entries.
                if (parcel.readInt() == 0) {
                    firstMap = null;
                } else {
                    // The count sizes the map up front. A negative count makes the LinkedHashMap
                    // constructor throw IllegalArgumentException.
                    int size = parcel.readInt();
                    firstMap = new LinkedHashMap<>(size);
                    // Java evaluates arguments left to right, so the key string is read here
                    // before the helper runs; the helper therefore sees the parcel positioned
                    // after the key and returns the index for the next turn. The loop ends only
                    // when that returned index equals size, and a size of 0 skips the body,
                    // leaving an empty map rather than null.
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, firstMap, parcel.readString(), index, 1)) {
                    }
                }
                LinkedHashMap<String, String> secondMap;
                if (parcel.readInt() == 0) {
                    secondMap = null;
                } else {
                    int size = parcel.readInt();
                    secondMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, secondMap, parcel.readString(), index, 1)) {
                    }
                }
                Gravity gravity = parcel.readInt() == 0 ? null : (Gravity) Gravity.CREATOR.createFromParcel(parcel);
                // A nullable Boolean takes two ints: the presence marker, then the value, where
                // any nonzero value is true. So 1 then 0 gives FALSE, 1 then 7 gives TRUE, and a
                // single 0 gives null.
                Boolean firstFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean secondFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // Unlike the marker fields, readParcelable handles null itself and records the
                // concrete class in the stream. The class loader comes from RadioButtonElement, so
                // the action's class must be loadable from there.
                DynamicAction dynamicAction = (DynamicAction) parcel.readParcelable(RadioButtonElement.class.getClassLoader());
                return new RadioButtonElement(text1, text2, text3, text4, text5, elementIndent, floatValue, firstMap, secondMap, gravity, firstFlag, secondFlag, dynamicAction);
            }
            // Starts with the same first ten fields in the same order as case 0, then differs: an
            // int, an item list, a string and an action follow in place of the two flags.
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                ElementIndent elementIndent = parcel.readInt() == 0 ? null : (ElementIndent) ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> firstMap;
                if (parcel.readInt() == 0) {
                    firstMap = null;
                } else {
                    int size = parcel.readInt();
                    firstMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, firstMap, parcel.readString(), index, 1)) {
                    }
                }
                LinkedHashMap<String, String> secondMap;
                if (parcel.readInt() == 0) {
                    secondMap = null;
                } else {
                    int size = parcel.readInt();
                    secondMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, secondMap, parcel.readString(), index, 1)) {
                    }
                }
                Gravity gravity = parcel.readInt() == 0 ? null : (Gravity) Gravity.CREATOR.createFromParcel(parcel);
                // A nullable Integer uses the same two-int scheme as the Boolean flags: the marker
                // first, then the value only when the marker is nonzero.
                Integer intValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList<RadioSelectorItem> items;
                if (parcel.readInt() == 0) {
                    items = null;
                } else {
                    int size = parcel.readInt();
                    items = new ArrayList<>(size);
                    // Each element is built by RadioSelectorItem.CREATOR, the kind 2 path below,
                    // reading from the current position, and the helper returns the next index. A
                    // count of 0 gives an empty list, not null.
                    for (int index = 0; index != size; index = CreatorLists.addCreated(RadioSelectorItem.CREATOR, parcel, items, index, 1)) {
                    }
                }
                // This string follows the item list, so the list must be fully consumed first; a
                // wrong count would make this read part of the list's data.
                String text6 = parcel.readString();
                DynamicAction dynamicAction = (DynamicAction) parcel.readParcelable(RadioSelectorElement.class.getClassLoader());
                return new RadioSelectorElement(text1, text2, text3, text4, text5, elementIndent, floatValue, firstMap, secondMap, gravity, intValue, items, text6, dynamicAction);
            }
            // Values go into a raw map because readValue can return any type Parcel supports. Each
            // value carries its own type tag, so no marker is needed per entry.
            case 2: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                LinkedHashMap linkedHashMap;
                if (parcel.readInt() == 0) {
                    linkedHashMap = null;
                } else {
                    int size = parcel.readInt();
                    linkedHashMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index++) {
                        // Key before value: the two argument expressions evaluate left to right,
                        // so the stream layout is key, then tagged value, repeated count times.
                        // Duplicate keys keep the last value read, and the map's size falls below
                        // the count.
                        linkedHashMap.put(parcel.readString(), parcel.readValue(RadioSelectorItem.class.getClassLoader()));
                    }
                }
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                return new RadioSelectorItem(linkedHashMap, text1, text2);
            }
            // Has no null check on parcel, so a null parcel fails at the first readValue with a
            // NullPointerException.
            case 3: {
                RangeDateSelector selector = new RangeDateSelector();
                // readValue carries its own type tag, so either bound may come back null with no
                // separate marker. The start is always read before the end.
                selector.selectedStartItem = (Long) parcel.readValue(Long.class.getClassLoader());
                selector.selectedEndItem = (Long) parcel.readValue(Long.class.getClassLoader());
                return selector;
            }
            // Reads two primitives in a fixed order, an int then a float, with no presence
            // markers, so neither value can be null on the wire.
            case 4:
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            // Unlike the other branches, this one reads fields by numeric id rather than by
            // position: it loops until the recorded end of the object, keeps only field 2 and
            // skips every other field. That lets it tolerate fields it does not know and fields in
            // any order.
            case 5: {
                // The helper reads the object's extent up front; end is the absolute data position
                // where this object stops, and it bounds the loop below.
                int end = SafeParcelReads.readObjectEnd(parcel);
                Bundle bundle = null;
                // The loop compares against an absolute position, so it relies on skipField and
                // readBundle each advancing past exactly one field; if one did not advance, the
                // loop would not end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // the low 16 bits of the header hold the field id
                    if ((char) header != 2) {
                        // The whole header is passed, not only the id, so the helper gets the
                        // header's upper half as well when skipping this field's bytes.
                        SafeParcelReads.skipField(parcel, header);
                        continue;
                    }
                    // If field 2 appears more than once, the later bundle replaces the earlier
                    // one. If it never appears, bundle stays null and RemoteMessage is built with
                    // null.
                    bundle = SafeParcelReads.readBundle(parcel, header);
                }
                // Runs after the loop to confirm that the reads stopped at the recorded end, so a
                // field that overran the object's extent is detected instead of passing unnoticed.
                SafeParcelReads.checkAtEnd(parcel, end);
                // Every other field skipped above is dropped, so the rebuilt message holds only
                // this bundle.
                return new RemoteMessage(bundle);
            }
            // All reading happens inside the ReportDetailBody constructor that takes the parcel,
            // so that class alone fixes this type's layout.
            case 6:
                return new ReportDetailBody(parcel);
            // The action types in cases 7, 9, 10, 12 and 14 share a common prefix: two strings,
            // then two string lists. After it the order differs per type, and the analytics block
            // moves, so each branch must be kept in step with its own writer.
            case 7: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                // createStringArrayList encodes absence itself, returning null for a list written
                // as null, so no separate marker precedes these lists.
                ArrayList<String> firstStrings = parcel.createStringArrayList();
                ArrayList<String> secondStrings = parcel.createStringArrayList();
                LinkedHashMap linkedHashMap;
                if (parcel.readInt() == 0) {
                    linkedHashMap = null;
                } else {
                    int size = parcel.readInt();
                    linkedHashMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index++) {
                        // Same key-then-tagged-value layout as kind 2, but the class loader comes
                        // from RequestAction.
                        linkedHashMap.put(parcel.readString(), parcel.readValue(RequestAction.class.getClassLoader()));
                    }
                }
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, stringMap, parcel.readString(), index, 1)) {
                    }
                }
                // The ternary is written with the test inverted compared to most branches, but the
                // meaning is the same: a nonzero marker reads an Analytics, and 0 gives null.
                Analytics analytics = parcel.readInt() != 0 ? (Analytics) Analytics.CREATOR.createFromParcel(parcel) : null;
                // Read last, after the analytics block. readParcelable records the Uri's class and
                // handles null, so no marker precedes it.
                Uri uri = (Uri) parcel.readParcelable(RequestAction.class.getClassLoader());
                return new RequestAction(text1, text2, firstStrings, secondStrings, linkedHashMap, stringMap, analytics, uri);
            }
            // The ResultReceiver constructor that takes the parcel does all the reading.
            case 8:
                return new ResultReceiver(parcel);
            // Same prefix and two maps as RequestAction, then a list of parcelables, analytics, a
            // step form and a flag, read in that order.
            case 9: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                ArrayList<String> firstStrings = parcel.createStringArrayList();
                ArrayList<String> secondStrings = parcel.createStringArrayList();
                LinkedHashMap linkedHashMap;
                if (parcel.readInt() == 0) {
                    linkedHashMap = null;
                } else {
                    int size = parcel.readInt();
                    linkedHashMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index++) {
                        linkedHashMap.put(parcel.readString(), parcel.readValue(ReturnFormAction.class.getClassLoader()));
                    }
                }
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, stringMap, parcel.readString(), index, 1)) {
                    }
                }
                ArrayList arrayList;
                if (parcel.readInt() == 0) {
                    arrayList = null;
                } else {
                    int size = parcel.readInt();
                    arrayList = new ArrayList<>(size);
                    // Unlike CreatorLists.addCreated, this helper takes a class rather than a
                    // CREATOR, so the element type is not fixed here and the list stays raw. As in
                    // the other list loops, the helper returns the next index and the loop ends
                    // when it equals size.
                    for (int index = 0; index != size; index = ParcelCollections.addParcelable(ReturnFormAction.class, parcel, arrayList, index, 1)) {
                    }
                }
                Analytics analytics = parcel.readInt() == 0 ? null : (Analytics) Analytics.CREATOR.createFromParcel(parcel);
                // StepForm is read inline through its own CREATOR after analytics, so whatever
                // StepForm.CREATOR consumes decides where the flag read starts.
                StepForm stepForm = parcel.readInt() == 0 ? null : (StepForm) StepForm.CREATOR.createFromParcel(parcel);
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new ReturnFormAction(text1, text2, firstStrings, secondStrings, linkedHashMap, stringMap, arrayList, analytics, stepForm, flag);
            }
            // Here the analytics block comes before the trailing list, the reverse of
            // ReturnFormAction, so these two similar types are not interchangeable on the wire.
            case 10: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                ArrayList<String> firstStrings = parcel.createStringArrayList();
                ArrayList<String> secondStrings = parcel.createStringArrayList();
                LinkedHashMap linkedHashMap;
                if (parcel.readInt() == 0) {
                    linkedHashMap = null;
                } else {
                    int size = parcel.readInt();
                    linkedHashMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index++) {
                        linkedHashMap.put(parcel.readString(), parcel.readValue(ReturnPartialUpdateAction.class.getClassLoader()));
                    }
                }
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, stringMap, parcel.readString(), index, 1)) {
                    }
                }
                // Analytics comes before the list in this branch; swapping these two reads would
                // misplace every byte after them.
                Analytics analytics = parcel.readInt() == 0 ? null : (Analytics) Analytics.CREATOR.createFromParcel(parcel);
                ArrayList arrayList;
                if (parcel.readInt() == 0) {
                    arrayList = null;
                } else {
                    int size = parcel.readInt();
                    arrayList = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.addParcelable(ReturnPartialUpdateAction.class, parcel, arrayList, index, 1)) {
                    }
                }
                return new ReturnPartialUpdateAction(text1, text2, firstStrings, secondStrings, linkedHashMap, stringMap, analytics, arrayList);
            }
            // Does not follow the shared action prefix: it starts directly with two lists, each
            // with its own presence marker and count.
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ArrayList firstList;
                if (parcel.readInt() == 0) {
                    firstList = null;
                } else {
                    int size = parcel.readInt();
                    firstList = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.addParcelable(ReturnPopupAction.class, parcel, firstList, index, 1)) {
                    }
                }
                // The two lists have the same shape and are told apart only by position: the first
                // block on the wire fills firstList, the second fills secondList.
                ArrayList secondList;
                if (parcel.readInt() == 0) {
                    secondList = null;
                } else {
                    int size = parcel.readInt();
                    secondList = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.addParcelable(ReturnPopupAction.class, parcel, secondList, index, 1)) {
                    }
                }
                Analytics analytics = parcel.readInt() == 0 ? null : (Analytics) Analytics.CREATOR.createFromParcel(parcel);
                Integer firstInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String text = parcel.readString();
                // The final field is an Event read by Event.CREATOR. A marker of 0 gives null and
                // ends the object after the string.
                Event event = parcel.readInt() != 0 ? (Event) Event.CREATOR.createFromParcel(parcel) : null;
                return new ReturnPopupAction(firstList, secondList, analytics, firstInt, secondInt, flag, text, event);
            }
            // Analytics sits right after the string lists here, before both maps, unlike
            // RequestAction, where it follows them.
            case 12: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                ArrayList<String> firstStrings = parcel.createStringArrayList();
                ArrayList<String> secondStrings = parcel.createStringArrayList();
                Analytics analytics = parcel.readInt() == 0 ? null : (Analytics) Analytics.CREATOR.createFromParcel(parcel);
                LinkedHashMap linkedHashMap;
                if (parcel.readInt() == 0) {
                    linkedHashMap = null;
                } else {
                    int size = parcel.readInt();
                    linkedHashMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index++) {
                        linkedHashMap.put(parcel.readString(), parcel.readValue(ReturnRequestAction.class.getClassLoader()));
                    }
                }
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, stringMap, parcel.readString(), index, 1)) {
                    }
                }
                return new ReturnRequestAction(text1, text2, firstStrings, secondStrings, analytics, linkedHashMap, stringMap);
            }
            // Only three fields: a string, a raw value map, and nullable analytics. Same layout as
            // RouteAction in case 17.
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text = parcel.readString();
                LinkedHashMap linkedHashMap;
                if (parcel.readInt() == 0) {
                    linkedHashMap = null;
                } else {
                    int size = parcel.readInt();
                    linkedHashMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index++) {
                        linkedHashMap.put(parcel.readString(), parcel.readValue(ReturnRouteAction.class.getClassLoader()));
                    }
                }
                // Any nonzero marker, not just 1, counts as present.
                Analytics analytics = parcel.readInt() != 0 ? (Analytics) Analytics.CREATOR.createFromParcel(parcel) : null;
                return new ReturnRouteAction(text, linkedHashMap, analytics);
            }
            // Same order as ReturnFormAction up to the parcelable list, then ends with analytics
            // and no step form or flag.
            case 14: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                ArrayList<String> firstStrings = parcel.createStringArrayList();
                ArrayList<String> secondStrings = parcel.createStringArrayList();
                LinkedHashMap linkedHashMap;
                if (parcel.readInt() == 0) {
                    linkedHashMap = null;
                } else {
                    int size = parcel.readInt();
                    linkedHashMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index++) {
                        linkedHashMap.put(parcel.readString(), parcel.readValue(ReturnUpdateAction.class.getClassLoader()));
                    }
                }
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, stringMap, parcel.readString(), index, 1)) {
                    }
                }
                ArrayList arrayList;
                if (parcel.readInt() == 0) {
                    arrayList = null;
                } else {
                    int size = parcel.readInt();
                    arrayList = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.addParcelable(ReturnUpdateAction.class, parcel, arrayList, index, 1)) {
                    }
                }
                Analytics analytics = parcel.readInt() != 0 ? (Analytics) Analytics.CREATOR.createFromParcel(parcel) : null;
                return new ReturnUpdateAction(text1, text2, firstStrings, secondStrings, linkedHashMap, stringMap, arrayList, analytics);
            }
            // Seven strings and four nullable Doubles, interleaved: text7 sits between the first
            // and second Double, so the order of these reads is the wire order.
            case 15: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                String text6 = parcel.readString();
                Double firstDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String text7 = parcel.readString();
                Double secondDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double thirdDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                // The last Double is read inside the constructor call. Since the arguments
                // evaluate left to right, its marker and value are consumed after thirdDouble,
                // which keeps the wire order intact.
                return new RolloverStyleElement(text1, text2, text3, text4, text5, text6, firstDouble, text7, secondDouble, thirdDouble, parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
            }
            // Four nullable ints read inline, in argument order. For example, the ints 1, 8, 0, 0,
            // 1, 4 give (8, null, null, 4): each absent value consumes only its marker.
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Moving the four expressions into separate locals would keep the same order;
                // reordering the arguments would change which corner each value fills.
                return new RoundCorners(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 17: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text = parcel.readString();
                LinkedHashMap linkedHashMap;
                if (parcel.readInt() == 0) {
                    linkedHashMap = null;
                } else {
                    int size = parcel.readInt();
                    linkedHashMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index++) {
                        linkedHashMap.put(parcel.readString(), parcel.readValue(RouteAction.class.getClassLoader()));
                    }
                }
                Analytics analytics = parcel.readInt() != 0 ? (Analytics) Analytics.CREATOR.createFromParcel(parcel) : null;
                return new RouteAction(text, linkedHashMap, analytics);
            }
            // A string, an int, then a string, read in argument order with no markers, so the int
            // is always present while the strings may be null.
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new IxveVioAxisFont(parcel.readString(), parcel.readInt(), parcel.readString());
            // Shares the first fields of the element types with case 0, but has four leading
            // strings instead of five, and its fifth string comes between the two string maps.
            case 19: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                ElementIndent elementIndent = parcel.readInt() == 0 ? null : (ElementIndent) ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> firstMap;
                if (parcel.readInt() == 0) {
                    firstMap = null;
                } else {
                    int size = parcel.readInt();
                    firstMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, firstMap, parcel.readString(), index, 1)) {
                    }
                }
                // This string sits between the two maps on the wire, unlike cases 0 and 26, where
                // both maps are adjacent.
                String text5 = parcel.readString();
                LinkedHashMap<String, String> secondMap;
                if (parcel.readInt() == 0) {
                    secondMap = null;
                } else {
                    int size = parcel.readInt();
                    secondMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, secondMap, parcel.readString(), index, 1)) {
                    }
                }
                Gravity gravity = parcel.readInt() == 0 ? null : (Gravity) Gravity.CREATOR.createFromParcel(parcel);
                ElementIndent secondIndent = parcel.readInt() == 0 ? null : (ElementIndent) ElementIndent.CREATOR.createFromParcel(parcel);
                Integer intValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList arrayList;
                if (parcel.readInt() == 0) {
                    arrayList = null;
                } else {
                    int size = parcel.readInt();
                    arrayList = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.addParcelable(IxveVioColumnViewElement.class, parcel, arrayList, index, 1)) {
                    }
                }
                // Keys are doubles here: each entry is a double, then a string, in that order.
                // Equal doubles collapse into one entry, so the map can end up smaller than the
                // count.
                LinkedHashMap<Double, String> firstLabels;
                if (parcel.readInt() == 0) {
                    firstLabels = null;
                } else {
                    int size = parcel.readInt();
                    firstLabels = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index++) {
                        // Boxing through Double.valueOf means keys compare by Double.equals. Thus
                        // 0.0 and -0.0 stay distinct keys, and NaN keys match one another.
                        firstLabels.put(Double.valueOf(parcel.readDouble()), parcel.readString());
                    }
                }
                LinkedHashMap<Double, String> secondLabels;
                if (parcel.readInt() == 0) {
                    secondLabels = null;
                } else {
                    int size = parcel.readInt();
                    secondLabels = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index++) {
                        secondLabels.put(Double.valueOf(parcel.readDouble()), parcel.readString());
                    }
                }
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // A list of primitives needs no per-element marker: count doubles follow the
                // count, and none can be null.
                ArrayList<Double> doubles;
                if (parcel.readInt() == 0) {
                    doubles = null;
                } else {
                    int size = parcel.readInt();
                    doubles = new ArrayList<>(size);
                    for (int index = 0; index != size; index++) {
                        doubles.add(Double.valueOf(parcel.readDouble()));
                    }
                }
                String text6 = parcel.readString();
                VisibleRange visibleRange = parcel.readInt() == 0 ? null : (VisibleRange) VisibleRange.CREATOR.createFromParcel(parcel);
                ElementShimmer elementShimmer = parcel.readInt() == 0 ? null : (ElementShimmer) ElementShimmer.CREATOR.createFromParcel(parcel);
                return new IxveVioColumnViewElement(text1, text2, text3, text4, elementIndent, floatValue, firstMap, text5, secondMap, gravity, secondIndent, intValue, arrayList, firstLabels, secondLabels, flag, doubles, text6, visibleRange, elementShimmer);
            }
            // A nullable int followed by a string, both read in argument order.
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new IxveVioDonutSegment(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            // Like case 21 of the elements, starts with five strings, an indent and a float, but
            // carries only one string map before the gravity.
            case 21: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                ElementIndent elementIndent = parcel.readInt() == 0 ? null : (ElementIndent) ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, stringMap, parcel.readString(), index, 1)) {
                    }
                }
                Gravity gravity = parcel.readInt() == 0 ? null : (Gravity) Gravity.CREATOR.createFromParcel(parcel);
                ElementIndent secondIndent = parcel.readInt() == 0 ? null : (ElementIndent) ElementIndent.CREATOR.createFromParcel(parcel);
                Integer firstInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList<IxveVioDonutSegment> segments;
                if (parcel.readInt() == 0) {
                    segments = null;
                } else {
                    int size = parcel.readInt();
                    segments = new ArrayList<>(size);
                    for (int index = 0; index != size; index = CreatorLists.addCreated(IxveVioDonutSegment.CREATOR, parcel, segments, index, 1)) {
                    }
                }
                // The two trailing floats each have their own marker, so either can be null
                // independently.
                Float secondFloat = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float thirdFloat = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                ElementShimmer elementShimmer = parcel.readInt() == 0 ? null : (ElementShimmer) ElementShimmer.CREATOR.createFromParcel(parcel);
                return new IxveVioDonutViewElement(text1, text2, text3, text4, text5, elementIndent, floatValue, stringMap, gravity, secondIndent, firstInt, secondInt, segments, secondFloat, thirdFloat, elementShimmer);
            }
            // Two strings in argument order; either may be null, since readString encodes null
            // itself.
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new IxveVioPoint(parcel.readString(), parcel.readString());
            // Nullable long, double and Boolean come first, each behind its own marker, then a
            // string and the point list.
            case 23: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Long longValue = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Double doubleValue = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String text = parcel.readString();
                // Starting from null and filling only on a nonzero marker gives the same three
                // outcomes as the other list blocks: null, empty, or filled.
                ArrayList<IxveVioPoint> points = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    points = new ArrayList<>(size);
                    for (int index = 0; index != size; index = CreatorLists.addCreated(IxveVioPoint.CREATOR, parcel, points, index, 1)) {
                    }
                }
                return new IxveVioPointData(longValue, doubleValue, flag, text, points);
            }
            // Three strings, then a plain int with no marker, read in argument order.
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new IxveVioRoundButtonState(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
            // Two optional states read in turn by the kind 24 creator, each behind its own marker.
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                IxveVioRoundButtonState firstState = parcel.readInt() == 0 ? null : (IxveVioRoundButtonState) IxveVioRoundButtonState.CREATOR.createFromParcel(parcel);
                // The inverted ternary keeps the same meaning as the line above: a nonzero marker
                // means present.
                IxveVioRoundButtonState secondState = parcel.readInt() != 0 ? (IxveVioRoundButtonState) IxveVioRoundButtonState.CREATOR.createFromParcel(parcel) : null;
                return new IxveVioRoundButtonStates(firstState, secondState);
            }
            // The largest layout: forty-five values, passed to the constructor in the same order
            // they are read. Adding, removing or moving one read shifts every later field, so any
            // change here has to be mirrored in the writer at the same position.
            case 26: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text1 = parcel.readString();
                String text2 = parcel.readString();
                String text3 = parcel.readString();
                String text4 = parcel.readString();
                String text5 = parcel.readString();
                ElementIndent elementIndent = parcel.readInt() == 0 ? null : (ElementIndent) ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> firstMap;
                if (parcel.readInt() == 0) {
                    firstMap = null;
                } else {
                    int size = parcel.readInt();
                    firstMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, firstMap, parcel.readString(), index, 1)) {
                    }
                }
                LinkedHashMap<String, String> secondMap;
                if (parcel.readInt() == 0) {
                    secondMap = null;
                } else {
                    int size = parcel.readInt();
                    secondMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, secondMap, parcel.readString(), index, 1)) {
                    }
                }
                Gravity gravity = parcel.readInt() == 0 ? null : (Gravity) Gravity.CREATOR.createFromParcel(parcel);
                ElementIndent secondIndent = parcel.readInt() == 0 ? null : (ElementIndent) ElementIndent.CREATOR.createFromParcel(parcel);
                Integer intValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList<ChartTopButton> topButtons;
                if (parcel.readInt() == 0) {
                    topButtons = null;
                } else {
                    int size = parcel.readInt();
                    topButtons = new ArrayList<>(size);
                    for (int index = 0; index != size; index = CreatorLists.addCreated(ChartTopButton.CREATOR, parcel, topButtons, index, 1)) {
                    }
                }
                // Read by the kind 25 path, which itself consumes two optional kind 24 states, so
                // this one marker may lead to several nested reads.
                IxveVioRoundButtonStates buttonStates = parcel.readInt() == 0 ? null : (IxveVioRoundButtonStates) IxveVioRoundButtonStates.CREATOR.createFromParcel(parcel);
                String text6 = parcel.readString();
                String text7 = parcel.readString();
                ChartAreaGradientColor gradientColor = parcel.readInt() == 0 ? null : (ChartAreaGradientColor) ChartAreaGradientColor.CREATOR.createFromParcel(parcel);
                ArrayList<ChartDataPoint> dataPoints;
                if (parcel.readInt() == 0) {
                    dataPoints = null;
                } else {
                    int size = parcel.readInt();
                    dataPoints = new ArrayList<>(size);
                    for (int index = 0; index != size; index = CreatorLists.addCreated(ChartDataPoint.CREATOR, parcel, dataPoints, index, 1)) {
                    }
                }
                PressingBehaviorContext behaviorContext = parcel.readInt() == 0 ? null : (PressingBehaviorContext) PressingBehaviorContext.CREATOR.createFromParcel(parcel);
                Float secondFloat = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                String text8 = parcel.readString();
                // Unlike the Double list in case 19, these are longs: count primitives follow the
                // count, with no per-element marker.
                ArrayList<Long> longs;
                if (parcel.readInt() == 0) {
                    longs = null;
                } else {
                    int size = parcel.readInt();
                    longs = new ArrayList<>(size);
                    for (int index = 0; index != size; index++) {
                        longs.add(Long.valueOf(parcel.readLong()));
                    }
                }
                Float thirdFloat = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Boolean flag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag6 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                VisibleRange visibleRange = parcel.readInt() == 0 ? null : (VisibleRange) VisibleRange.CREATOR.createFromParcel(parcel);
                String text9 = parcel.readString();
                String text10 = parcel.readString();
                // The action sits in the middle of the object rather than at the end, as it does
                // in cases 0 and 1. Its class is recorded in the stream and resolved through
                // IxveVioViewElement's loader.
                DynamicAction dynamicAction = (DynamicAction) parcel.readParcelable(IxveVioViewElement.class.getClassLoader());
                ArrayList<IxveVioPointData> pointData;
                if (parcel.readInt() == 0) {
                    pointData = null;
                } else {
                    int size = parcel.readInt();
                    pointData = new ArrayList<>(size);
                    for (int index = 0; index != size; index = CreatorLists.addCreated(IxveVioPointData.CREATOR, parcel, pointData, index, 1)) {
                    }
                }
                String text11 = parcel.readString();
                Boolean flag7 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean flag8 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                RolloverStyleElement rolloverStyle = parcel.readInt() == 0 ? null : (RolloverStyleElement) RolloverStyleElement.CREATOR.createFromParcel(parcel);
                Boolean flag9 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                ElementShimmer elementShimmer = parcel.readInt() == 0 ? null : (ElementShimmer) ElementShimmer.CREATOR.createFromParcel(parcel);
                IxveVioAxisFont axisFont = parcel.readInt() == 0 ? null : (IxveVioAxisFont) IxveVioAxisFont.CREATOR.createFromParcel(parcel);
                String text12 = parcel.readString();
                Boolean flag10 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String text13 = parcel.readString();
                Boolean flag11 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // The arguments map one to one onto the reads above, in the same order; the local
                // names carry no meaning beyond their position.
                return new IxveVioViewElement(text1, text2, text3, text4, text5, elementIndent, floatValue, firstMap, secondMap, gravity, secondIndent, intValue, topButtons, buttonStates, text6, text7, gradientColor, dataPoints, behaviorContext, secondFloat, text8, longs, thirdFloat, flag1, flag2, flag3, flag4, flag5, flag6, visibleRange, text9, text10, dynamicAction, pointData, text11, flag7, flag8, rolloverStyle, flag9, elementShimmer, axisFont, text12, flag10, text13, flag11);
            }
            // Four strings, then a nullable int and a nullable Boolean, read left to right inside
            // the call.
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ScrollEvent(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            // A single optional list of ScrollEvent, each built by the kind 27 path.
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ArrayList<ScrollEvent> scrollEvents;
                if (parcel.readInt() == 0) {
                    scrollEvents = null;
                } else {
                    int size = parcel.readInt();
                    scrollEvents = new ArrayList<>(size);
                    for (int index = 0; index != size; index = CreatorLists.addCreated(ScrollEvent.CREATOR, parcel, scrollEvents, index, 1)) {
                    }
                }
                return new ScrollEventContainer(scrollEvents);
            }
            // Reached for every kind not listed, not only 29, so a mistyped kind silently builds a
            // ScrollToElementAction instead of failing.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two strings, a nullable Boolean, then nullable analytics, read in argument
                // order.
                return new ScrollToElementAction(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : (Analytics) Analytics.CREATOR.createFromParcel(parcel));
        }
    }

    /**
     * Backs newArray: it only allocates, with every slot null. A negative length throws
     * NegativeArraySizeException. Its cases must stay aligned with create, or an array type will
     * not match the objects built for the same kind.
     */
    private Object[] array(int i) {
        switch (this.kind) {
            // Case numbers pair with the branches in create; for example, kind 19 makes
            // IxveVioColumnViewElement arrays here and IxveVioColumnViewElement objects there.
            case 0:
                return new RadioButtonElement[i];
            case 1:
                return new RadioSelectorElement[i];
            case 2:
                return new RadioSelectorItem[i];
            case 3:
                return new RangeDateSelector[i];
            case 4:
                return new RatingCompat[i];
            case 5:
                return new RemoteMessage[i];
            case 6:
                return new ReportDetailBody[i];
            case 7:
                return new RequestAction[i];
            case 8:
                return new ResultReceiver[i];
            case 9:
                return new ReturnFormAction[i];
            case 10:
                return new ReturnPartialUpdateAction[i];
            case 11:
                return new ReturnPopupAction[i];
            case 12:
                return new ReturnRequestAction[i];
            case 13:
                return new ReturnRouteAction[i];
            case 14:
                return new ReturnUpdateAction[i];
            case 15:
                return new RolloverStyleElement[i];
            case 16:
                return new RoundCorners[i];
            case 17:
                return new RouteAction[i];
            case 18:
                return new IxveVioAxisFont[i];
            case 19:
                return new IxveVioColumnViewElement[i];
            case 20:
                return new IxveVioDonutSegment[i];
            case 21:
                return new IxveVioDonutViewElement[i];
            case 22:
                return new IxveVioPoint[i];
            case 23:
                return new IxveVioPointData[i];
            case 24:
                return new IxveVioRoundButtonState[i];
            case 25:
                return new IxveVioRoundButtonStates[i];
            case 26:
                return new IxveVioViewElement[i];
            case 27:
                return new ScrollEvent[i];
            case 28:
                return new ScrollEventContainer[i];
            // Mirrors the default in create, so every unlisted kind gets ScrollToElementAction
            // arrays, matching the objects it builds.
            default:
                return new ScrollToElementAction[i];
        }
    }
}
