/*
 * Rebuilds objects of one of thirty types from an Android Parcel; each creator instance serves a
 * single type, chosen by the int it was constructed with. createFromParcel and newArray both
 * branch on kind, so case n in one switch must name the same type as case n in the other. Most
 * branches read fields themselves, in a fixed order, with a leading int flag before each nullable
 * number, boolean, nested object or collection (0 for null, anything else for present). That order
 * must match the writer exactly, because one extra or missing read shifts every later field. The
 * other branches hand the parcel to the target type's own constructor or creator, and no state
 * besides the final kind is kept between calls.
 */
package unnamed;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.activity.result.IntentSenderRequest;

import com.mixpanel.android.mpmetrics.InAppButton;
import com.mixpanel.android.mpmetrics.MiniInAppNotification;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ru.ralvoza.finance.core.utils.ImageCacheUtil;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.LocalField;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.NavBarItem;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.NavBarStyle;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.horizontalScrollContainer.HorizontalScrollContainerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.image.ImageElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.IconSize;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldAutoFill;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputFieldElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputQuantityElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputQuantityItem;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.keyboard.FontData;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.keyboard.KeyboardElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.list.ListElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ColumnChartDataPoint;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.LineColumnChartDataElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.spinner.LoadingSpinnerElement;
import ru.ralvoza.finance.feature.network.model.NominalValue;
import ru.ralvoza.finance.feature.state.horizontalContainer.HorizontalContainerState;
import ru.ralvoza.finance.network.model.assets.v2.Observations;
import ru.ralvoza.finance.network.model.moneyOutput.nalog.MoneyOutputNalogResponse;
import ru.ralvoza.finance.network.model.quotes.auth.base.Money;
import ru.ralvoza.finance.network.model.quotes.auth.base.NoteCouponPeriodData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable.Creator whose T is only a compile-time label: the object actually produced is decided
 * by kind, so a creator built with the wrong kind for its T compiles but yields instances of
 * another type.
 */
public final class MultiTypeCreator<T> implements Parcelable.Creator<T> {
    /**
     * Selects the branch in both switches. Values 0 to 28 each name one type, and any other value,
     * negative included, falls through to the default that builds Observations. It is set once in
     * the constructor and never changes.
     */
    public final int kind;

    /**
     * Accepts any int without checking it, so an unmatched value silently selects the Observations
     * branch rather than failing.
     */
    public MultiTypeCreator(int i) {
        this.kind = i;
    }

    /**
     * Expects the parcel's read position at the start of this object's data and leaves it just
     * past the last field read, so the caller can go on reading whatever follows.
     */
    @Override // android.os.Parcelable.Creator
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        // The cast is unchecked because T is erased, so nothing is verified here; a kind that does
        // not match the caller's T only shows up as a ClassCastException where the caller assigns
        // the result to its real type.
        return (T) createObject(parcel);
    }

    /**
     * Each branch consumes exactly the data its type wrote, in the writer's order. Java evaluates
     * constructor arguments left to right, so reads placed inline in a constructor call still
     * happen in stream order, after the locals above them.
     */
    private Object createObject(Parcel parcel) {
        // Branches that read fields themselves first reject a null parcel through Intrinsics;
        // branches that pass the parcel straight to a constructor or platform creator skip that
        // check and leave it to the callee.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A plain boolean takes one int and no null flag: 0 gives false, and any other
                // value, such as 1 or -1, gives true.
                return new HorizontalContainerState(parcel.readInt() != 0);
            // Scroll container: five strings, an optional indent, an optional float and two
            // optional string maps (the same opening run as the input, list and spinner branches),
            // then its own fields, ending with an optional long.
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString encodes null itself, so string fields carry no separate flag int.
                String readString1 = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                // Nested objects are read by calling the type's CREATOR directly after a flag int.
                // No class name is stored, so the writer must have put exactly an ElementIndent
                // layout here.
                ElementIndent elementIndent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                // Nullable numbers take a flag int and then the value. For example, 1 followed by
                // the float 0.5 gives 0.5f, while a lone 0 gives null and the next field starts
                // right after it.
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> stringMap;
                // Optional maps are a flag int, then a count, then key and value pairs;
                // LinkedHashMap keeps entries in the order they were read.
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    // The count also serves as initial capacity, so a negative count makes the
                    // LinkedHashMap constructor throw IllegalArgumentException before any entry is
                    // read. A count of 0 gives an empty map, which differs from the null produced
                    // by a 0 flag.
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    // each step reads the value for the given key and returns the next index
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, stringMap, parcel.readString(), index, 1)) {}
                }
                // The second map has the identical layout, so nothing here can tell the two apart;
                // only their position decides which constructor slot each fills.
                LinkedHashMap<String, String> stringMap2;
                if (parcel.readInt() == 0) {
                    stringMap2 = null;
                } else {
                    int size = parcel.readInt();
                    stringMap2 = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, stringMap2, parcel.readString(), index, 1)) {}
                }
                // Gravity and the second indent are separate optional nested objects, each behind
                // its own flag.
                Gravity gravity = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                ElementIndent elementIndent2 = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Integer intValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList elements;
                // Child element list: a flag, a count, then one item per step. A count of 0 gives
                // an empty list, not null.
                if (parcel.readInt() == 0) {
                    elements = null;
                } else {
                    int size = parcel.readInt();
                    elements = new ArrayList<>(size);
                    // each step reads one parcelable with the class's loader and returns the next index
                    for (int index = 0; index != size; index = ParcelCollections.addParcelable(HorizontalScrollContainerElement.class, parcel, elements, index, 1)) {}
                }
                String readString6 = parcel.readString();
                // Nullable booleans take up to two ints: [0] gives null, [1, 0] gives false and
                // [1, 5] gives true, because any nonzero second int counts as true.
                Boolean boolValue = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean boolValue2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean boolValue3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Integer intValue2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // This map is raw: keys are boxed from readInt and values come from
                // readParcelable, and each entry's key is read before its value.
                LinkedHashMap parcelableMap;
                if (parcel.readInt() == 0) {
                    parcelableMap = null;
                } else {
                    int size = parcel.readInt();
                    parcelableMap = new LinkedHashMap<>(size);
                    // A plain counter drives this loop, so exactly the given count of entries is
                    // read. A repeated int key replaces the earlier value, leaving fewer entries
                    // in the map than the count.
                    for (int index = 0; index != size; index++) {
                        // readParcelable finds the value's class from the name stored in the
                        // parcel, using this class's loader, and returns null where the writer
                        // stored a null.
                        parcelableMap.put(parcel.readInt(), parcel.readParcelable(HorizontalScrollContainerElement.class.getClassLoader()));
                    }
                }
                Long longValue = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // The arguments follow the read order one for one, so adding a field means
                // changing the writer, this read sequence and this argument list together.
                return new HorizontalScrollContainerElement(readString1, readString2, readString3, readString4, readString5, elementIndent, floatValue, stringMap, stringMap2, gravity, elementIndent2, intValue, elements, readString6, boolValue, boolValue2, boolValue3, intValue2, parcelableMap, longValue);
            }
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two nullable ints read left to right: the stream [1, 24, 0] yields IconSize(24,
                // null), and [0, 0] yields two nulls from just two ints.
                return new IconSize(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A string followed by a plain long with no flag, so the long is always present; a
                // null string still takes its own slot.
                return new ImageCacheUtil.CacheUrl(parcel.readString(), parcel.readLong());
            // Image element: six strings instead of five before the indent, and an optional
            // shimmer between the string maps and the gravity.
            case 4: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString1 = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                ElementIndent elementIndent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, stringMap, parcel.readString(), index, 1)) {}
                }
                LinkedHashMap<String, String> stringMap2;
                if (parcel.readInt() == 0) {
                    stringMap2 = null;
                } else {
                    int size = parcel.readInt();
                    stringMap2 = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, stringMap2, parcel.readString(), index, 1)) {}
                }
                ElementShimmer shimmer = parcel.readInt() == 0 ? null : ElementShimmer.CREATOR.createFromParcel(parcel);
                Gravity gravity = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                ElementIndent elementIndent2 = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                Float floatValue2 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Integer intValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer intValue2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Boolean boolValue = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // The action is read with readParcelable and no flag int, because readParcelable
                // stores the concrete class name itself. The cast accepts any DynamicAction
                // subtype, and the result is null where null was written.
                DynamicAction dynamicAction = (DynamicAction) parcel.readParcelable(ImageElement.class.getClassLoader());
                // ClickSettings goes back to the flag-plus-CREATOR form and is the last field of
                // the image layout.
                ClickSettings clickSettings = parcel.readInt() == 0 ? null : ClickSettings.CREATOR.createFromParcel(parcel);
                // The 21 arguments map one to one, in order, onto the reads above.
                return new ImageElement(readString1, readString2, readString3, readString4, readString5, readString6, elementIndent, floatValue, stringMap, stringMap2, shimmer, gravity, elementIndent2, readString7, readString8, floatValue2, intValue, intValue2, boolValue, dynamicAction, clickSettings);
            }
            case 5:
                // The Mixpanel button reads its own layout through its parcel constructor, so this
                // branch has no null check and no field order of its own.
                return new InAppButton(parcel);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A single string; a written null gives an InputFieldAutoFill that holds null.
                return new InputFieldAutoFill(parcel.readString());
            // Input field element, the longest layout here at 38 constructor arguments. The last
            // argument is read inline, after every local.
            case 7: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                ElementIndent createFromParcel2 = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float valueOf = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> readStringMap;
                if (parcel.readInt() == 0) {
                    readStringMap = null;
                } else {
                    int size = parcel.readInt();
                    readStringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, readStringMap, parcel.readString(), index, 1)) {}
                }
                LinkedHashMap<String, String> readStringMap2;
                if (parcel.readInt() == 0) {
                    readStringMap2 = null;
                } else {
                    int size = parcel.readInt();
                    readStringMap2 = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, readStringMap2, parcel.readString(), index, 1)) {}
                }
                Gravity createFromParcel3 = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                // Two actions back to back, each self-describing through readParcelable. The first
                // one read is passed first, so the writer must emit them in the same order.
                DynamicAction dynamicAction = (DynamicAction) parcel.readParcelable(InputFieldElement.class.getClassLoader());
                DynamicAction dynamicAction2 = (DynamicAction) parcel.readParcelable(InputFieldElement.class.getClassLoader());
                Long valueOf3 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // Non-nullable boolean: a single int, 0 for false, never followed by a second int
                // the way the nullable booleans below are.
                boolean z5 = parcel.readInt() != 0;
                String readString13 = parcel.readString();
                Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString14 = parcel.readString();
                Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString15 = parcel.readString();
                Boolean valueOf6 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String readString16 = parcel.readString();
                Boolean valueOf7 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Integer valueOf8 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                // IconSize and InputFieldAutoFill are nested through their own creators, so their
                // data is whatever layout those creators read, embedded inline behind a flag.
                IconSize createFromParcel4 = parcel.readInt() == 0 ? null : IconSize.CREATOR.createFromParcel(parcel);
                InputFieldAutoFill createFromParcel5 = parcel.readInt() == 0 ? null : InputFieldAutoFill.CREATOR.createFromParcel(parcel);
                Boolean valueOf9 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String readString19 = parcel.readString();
                Boolean valueOf10 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // The final readString is evaluated as the last argument, after all the locals, so
                // it matches the field the writer emits last.
                return new InputFieldElement(readString2, readString3, readString4, readString5, readString6, createFromParcel2, valueOf, readStringMap, readStringMap2, createFromParcel3, valueOf2, readString7, readString8, readString9, readString10, readString11, readString12, dynamicAction, dynamicAction2, valueOf3, z5, readString13, valueOf4, readString14, valueOf5, readString15, valueOf6, readString16, valueOf7, valueOf8, readString17, readString18, createFromParcel4, createFromParcel5, valueOf9, readString19, valueOf10, parcel.readString());
            }
            // Quantity input element: the common opening run, then an optional double and two
            // optional quantity items, ending with a string and an action read inline in that
            // order.
            case 8: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString20 = parcel.readString();
                String readString21 = parcel.readString();
                String readString22 = parcel.readString();
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                ElementIndent createFromParcel6 = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float valueOf11 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> readStringMap3;
                if (parcel.readInt() == 0) {
                    readStringMap3 = null;
                } else {
                    int size = parcel.readInt();
                    readStringMap3 = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, readStringMap3, parcel.readString(), index, 1)) {}
                }
                LinkedHashMap<String, String> readStringMap4;
                if (parcel.readInt() == 0) {
                    readStringMap4 = null;
                } else {
                    int size = parcel.readInt();
                    readStringMap4 = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, readStringMap4, parcel.readString(), index, 1)) {}
                }
                Gravity createFromParcel7 = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                Integer valueOf12 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString25 = parcel.readString();
                String readString26 = parcel.readString();
                // Nullable double: a flag int, then the double only when present. For example, [1,
                // 2.5] gives 2.5, while [0] gives null and no double is read.
                Double valueOf13 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                // The two quantity items are flagged separately, so either one may be null on its
                // own.
                InputQuantityItem createFromParcel8 = parcel.readInt() == 0 ? null : InputQuantityItem.CREATOR.createFromParcel(parcel);
                InputQuantityItem createFromParcel9 = parcel.readInt() == 0 ? null : InputQuantityItem.CREATOR.createFromParcel(parcel);
                String readString27 = parcel.readString();
                Integer valueOf14 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Left-to-right argument evaluation makes the inline readString run before the
                // inline readParcelable, which matches a writer that ends with the string and then
                // the action.
                return new InputQuantityElement(readString20, readString21, readString22, readString23, readString24, createFromParcel6, valueOf11, readStringMap3, readStringMap4, createFromParcel7, valueOf12, readString25, readString26, valueOf13, createFromParcel8, createFromParcel9, readString27, valueOf14, parcel.readString(), (DynamicAction) parcel.readParcelable(InputQuantityElement.class.getClassLoader()));
            }
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Nine strings, then one nullable int, all read inline in argument order; nine
                // strings followed by [1, 3] give a last field of 3.
                return new InputQuantityItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 10:
                // IntentSenderRequest reads itself through its parcel constructor, so no null
                // check or field order lives here.
                return new IntentSenderRequest(parcel);
            // Keyboard element: unlike the other element layouts, gravity comes after only two
            // strings and before three more strings and the indent.
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString28 = parcel.readString();
                String readString29 = parcel.readString();
                Gravity createFromParcel10 = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                String readString30 = parcel.readString();
                String readString31 = parcel.readString();
                String readString32 = parcel.readString();
                ElementIndent createFromParcel11 = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float valueOf15 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> readStringMap5;
                if (parcel.readInt() == 0) {
                    readStringMap5 = null;
                } else {
                    int size = parcel.readInt();
                    readStringMap5 = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, readStringMap5, parcel.readString(), index, 1)) {}
                }
                LinkedHashMap<String, String> readStringMap6;
                if (parcel.readInt() == 0) {
                    readStringMap6 = null;
                } else {
                    int size = parcel.readInt();
                    readStringMap6 = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, readStringMap6, parcel.readString(), index, 1)) {}
                }
                // Optional font data, nested through its creator, followed by two trailing
                // strings.
                FontData createFromParcel12 = parcel.readInt() == 0 ? null : FontData.CREATOR.createFromParcel(parcel);
                String readString33 = parcel.readString();
                String readString34 = parcel.readString();
                return new KeyboardElement(readString28, readString29, createFromParcel10, readString30, readString31, readString32, createFromParcel11, valueOf15, readStringMap5, readStringMap6, createFromParcel12, readString33, readString34);
            }
            // Chart data: a string and an optional list of column points.
            case 12: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString35 = parcel.readString();
                // Items are produced by ColumnChartDataPoint.CREATOR itself, so every item must
                // have been written in that type's layout. The list's flag still separates a null
                // list from an empty one.
                ArrayList<ColumnChartDataPoint> readTypedList;
                if (parcel.readInt() == 0) {
                    readTypedList = null;
                } else {
                    int size = parcel.readInt();
                    readTypedList = new ArrayList<>(size);
                    // each step creates one item with the given creator and returns the next index
                    for (int index = 0; index != size; index = ParcelLists.addCreated(ColumnChartDataPoint.CREATOR, parcel, readTypedList, index, 1)) {}
                }
                return new LineColumnChartDataElement(readString35, readTypedList);
            }
            // List element: the common opening run, gravity and indent, then three optional lists
            // of child elements and an optional request action.
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString36 = parcel.readString();
                String readString37 = parcel.readString();
                String readString38 = parcel.readString();
                String readString39 = parcel.readString();
                String readString40 = parcel.readString();
                ElementIndent createFromParcel13 = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float valueOf16 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> readStringMap7;
                if (parcel.readInt() == 0) {
                    readStringMap7 = null;
                } else {
                    int size = parcel.readInt();
                    readStringMap7 = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, readStringMap7, parcel.readString(), index, 1)) {}
                }
                LinkedHashMap<String, String> readStringMap8;
                if (parcel.readInt() == 0) {
                    readStringMap8 = null;
                } else {
                    int size = parcel.readInt();
                    readStringMap8 = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, readStringMap8, parcel.readString(), index, 1)) {}
                }
                Gravity createFromParcel14 = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                ElementIndent createFromParcel15 = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                // All three lists share one layout and the same item loader. They are told apart
                // only by position, so their order here must match the writer's.
                ArrayList readTypedList2;
                if (parcel.readInt() == 0) {
                    readTypedList2 = null;
                } else {
                    int size = parcel.readInt();
                    readTypedList2 = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.addParcelable(ListElement.class, parcel, readTypedList2, index, 1)) {}
                }
                ArrayList readTypedList3;
                if (parcel.readInt() == 0) {
                    readTypedList3 = null;
                } else {
                    int size = parcel.readInt();
                    readTypedList3 = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.addParcelable(ListElement.class, parcel, readTypedList3, index, 1)) {}
                }
                ArrayList readTypedList4;
                if (parcel.readInt() == 0) {
                    readTypedList4 = null;
                } else {
                    int size = parcel.readInt();
                    readTypedList4 = new ArrayList<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.addParcelable(ListElement.class, parcel, readTypedList4, index, 1)) {}
                }
                // The flag test is written the other way round from the other fields but means the
                // same: nonzero reads a RequestAction, zero gives null.
                RequestAction createFromParcel16 = parcel.readInt() != 0 ? RequestAction.CREATOR.createFromParcel(parcel) : null;
                return new ListElement(readString36, readString37, readString38, readString39, readString40, createFromParcel13, valueOf16, readStringMap7, readStringMap8, createFromParcel14, createFromParcel15, readTypedList2, readTypedList3, readTypedList4, createFromParcel16);
            }
            // Loading spinner element: the common opening run, gravity, indent and two optional
            // ints, with no list or action fields.
            case 14: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString1 = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                ElementIndent elementIndent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> stringMap;
                if (parcel.readInt() == 0) {
                    stringMap = null;
                } else {
                    int size = parcel.readInt();
                    stringMap = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, stringMap, parcel.readString(), index, 1)) {}
                }
                LinkedHashMap<String, String> stringMap2;
                if (parcel.readInt() == 0) {
                    stringMap2 = null;
                } else {
                    int size = parcel.readInt();
                    stringMap2 = new LinkedHashMap<>(size);
                    for (int index = 0; index != size; index = ParcelCollections.putStringValue(parcel, stringMap2, parcel.readString(), index, 1)) {}
                }
                Gravity gravity = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                ElementIndent elementIndent2 = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Integer intValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer intValue2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new LoadingSpinnerElement(readString1, readString2, readString3, readString4, readString5, elementIndent, floatValue, stringMap, stringMap2, gravity, elementIndent2, intValue, intValue2);
            }
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A nullable boolean read inline: [0] gives LocalField(null), [1, 0] gives false
                // and [1, 1] gives true.
                return new LocalField(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            case 16:
                // The support-library media item reads its own layout through its parcel
                // constructor; this branch adds no null check.
                return new MediaBrowserCompat.MediaItem(parcel);
            case 17:
                // Builds a platform MediaDescription with the platform creator and converts it to
                // the compat form, so the data follows the platform layout.
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 18:
                // The compat metadata reads itself from the parcel.
                return new MediaMetadataCompat(parcel);
            case 19:
                // The queue item and, in the next branch, the result receiver wrapper each read
                // their own layouts through their parcel constructors.
                return new MediaSessionCompat.QueueItem(parcel);
            case 20:
                return new MediaSessionCompat.ResultReceiverWrapper(parcel);
            case 21:
                // The inner token is read with a null class loader, which makes Parcel use its
                // default loader, and is then wrapped in a compat Token.
                return new MediaSessionCompat.Token(parcel.readParcelable(null));
            case 22:
                // The Mixpanel mini notification reads its own layout through its parcel
                // constructor.
                return new MiniInAppNotification(parcel);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two strings in argument order; either may be null, since readString returns null
                // where null was written.
                return new Money(parcel.readString(), parcel.readString());
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Four nullable doubles, then two strings. Each double costs a flag int, plus the
                // value only when present: [0, 1, 7.0, 0, 0] supplies null, 7.0, null and null
                // before the strings start.
                return new MoneyOutputNalogResponse(parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readString());
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two optional styles, each behind its own flag and read by NavBarStyle.CREATOR,
                // come before three strings and a self-describing action.
                NavBarStyle createFromParcel17 = parcel.readInt() == 0 ? null : NavBarStyle.CREATOR.createFromParcel(parcel);
                NavBarStyle createFromParcel18 = parcel.readInt() == 0 ? null : NavBarStyle.CREATOR.createFromParcel(parcel);
                // The three strings and the action are read inline in argument order, with the
                // action last.
                return new NavBarItem(createFromParcel17, createFromParcel18, parcel.readString(), parcel.readString(), parcel.readString(), (DynamicAction) parcel.readParcelable(NavBarItem.class.getClassLoader()));
            }
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two strings, in the order the constructor takes them.
                return new NavBarStyle(parcel.readString(), parcel.readString());
            case 27:
                // NominalValue reads its own layout through its parcel constructor.
                return new NominalValue(parcel);
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The same two-string layout as Money but a different type; only kind decides
                // which one is built.
                return new NoteCouponPeriodData(parcel.readString(), parcel.readString());
            // Any kind outside 0 to 28 lands here, so an unexpected value builds Observations
            // instead of failing.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Four nullable doubles; the last one uses the reversed flag test with the same
                // meaning, where nonzero reads the value.
                return new Observations(parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null);
        }
    }

    /**
     * Used where Parcel or a caller needs a typed array of this kind. The array holds i nulls, and
     * a negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    @SuppressWarnings("unchecked")
    public final T[] newArray(int i) {
        // With T erased this cast always succeeds; the real element type comes from kind, and a
        // mismatch only shows when the caller stores the array as its concrete type.
        return (T[]) createArray(i);
    }

    /**
     * Must map each kind to the same type as createObject, default included. Otherwise the array's
     * component type could not hold the objects createFromParcel returns, and storing one would
     * throw ArrayStoreException.
     */
    private Object[] createArray(int i) {
        switch (this.kind) {
            case 0:
                return new HorizontalContainerState[i];
            case 1:
                return new HorizontalScrollContainerElement[i];
            case 2:
                return new IconSize[i];
            case 3:
                return new ImageCacheUtil.CacheUrl[i];
            case 4:
                return new ImageElement[i];
            case 5:
                return new InAppButton[i];
            case 6:
                return new InputFieldAutoFill[i];
            case 7:
                return new InputFieldElement[i];
            case 8:
                return new InputQuantityElement[i];
            case 9:
                return new InputQuantityItem[i];
            case 10:
                return new IntentSenderRequest[i];
            case 11:
                return new KeyboardElement[i];
            case 12:
                return new LineColumnChartDataElement[i];
            case 13:
                return new ListElement[i];
            case 14:
                return new LoadingSpinnerElement[i];
            case 15:
                return new LocalField[i];
            case 16:
                return new MediaBrowserCompat.MediaItem[i];
            case 17:
                return new MediaDescriptionCompat[i];
            case 18:
                return new MediaMetadataCompat[i];
            case 19:
                return new MediaSessionCompat.QueueItem[i];
            case 20:
                return new MediaSessionCompat.ResultReceiverWrapper[i];
            case 21:
                return new MediaSessionCompat.Token[i];
            case 22:
                return new MiniInAppNotification[i];
            case 23:
                return new Money[i];
            case 24:
                return new MoneyOutputNalogResponse[i];
            case 25:
                return new NavBarItem[i];
            case 26:
                return new NavBarStyle[i];
            case 27:
                return new NominalValue[i];
            case 28:
                return new NoteCouponPeriodData[i];
            default:
                // Matches the default branch of createObject, so out-of-range kinds give the same
                // type for objects and arrays.
                return new Observations[i];
        }
    }
}
