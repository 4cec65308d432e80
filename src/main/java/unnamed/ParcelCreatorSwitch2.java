/*
 * Rebuilds one of 29 parcelable types from an Android Parcel, with the integer `type` chosen at
 * construction deciding which one. `createFromParcel` and `newArray` both forward to private
 * switches on that same value, so one instance always reads and allocates for the same class. Most
 * cases read fields in a fixed order that has to match the order they were written. A nullable
 * boxed value or collection is preceded by an int flag, and 0 means null. A few cases instead hand
 * the parcel to a constructor of the target class. Any `type` outside 0–28, negative values
 * included, falls through to the default case.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.PartialUpdate;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.PopupAction;
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.otpInputField.OtpInputElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.pdfElement.PdfElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.pdfElement.PdfRequest;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.pin.PinInputButtonStyle;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.pin.PinInputElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ColumnChartDataPoint;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.OneColumnChartDataElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.PressingBehaviorContext;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.OtpForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.PartialUpdateForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.OtpFormResponse;
import ru.ralvoza.finance.feature.network.model.Currency;
import ru.ralvoza.finance.feature.state.PortfolioCellGroupElementState;
import ru.ralvoza.finance.feature.state.picker.QuantityClientElementState;
import ru.ralvoza.finance.feature.state.picker.SendDataOnFocusLost;
import ru.ralvoza.finance.network.model.OutputDocumentCreateResponse;
import ru.ralvoza.finance.network.model.PifAccountsResponse;
import ru.ralvoza.finance.network.model.PifItemDTO;
import ru.ralvoza.finance.network.model.PifsDocumentBody;
import ru.ralvoza.finance.network.model.PushDynFormDataResponse;
import ru.ralvoza.finance.network.model.PushTradingChatDataResponse;
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2;
import ru.ralvoza.finance.network.model.moneyOutput.AccountAssignmentV2;
import ru.ralvoza.finance.network.model.moneyOutput.OutputAmount;
import ru.ralvoza.finance.network.model.moneyOutput.OutputDataResponseV2;
import ru.ralvoza.finance.network.model.moneyOutput.OutputType;
import ru.ralvoza.finance.network.model.moneyOutput.Place;
import ru.ralvoza.finance.network.model.portfolio.v2.PortfolioDetailsDataV2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable.Creator shared by several parcelable types; {@code type} selects which one is created.
 */
public final class ParcelCreatorSwitch2<T> implements Parcelable.Creator<T> {
    /** Typed for the CREATOR fields that hold it; the switch below builds the object. */
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        // The cast to T is erased at runtime, so if `type` does not match the CREATOR's declared
        // type, the ClassCastException is thrown at the caller's assignment rather than here.
        return (T) create(parcel);
    }

    @SuppressWarnings("unchecked")
    public final T[] newArray(int i) {
        // The array's runtime component type comes from the same `type` switch as `create`, so an
        // instance yields arrays of the class it reads. The size `i` is passed to the array
        // allocation unchanged, and a negative value throws NegativeArraySizeException.
        return (T[]) array(i);
    }

    /**
     * Fixed when the instance is built and read by both switches. Values 0 to 28 pick a specific
     * class, and every other value picks the default branch.
     */
    public final int type;

    /**
     * No range check is made. Any int is accepted, and the unmatched values all map to the default
     * type.
     */
    public ParcelCreatorSwitch2(int i) {
        this.type = i;
    }

    /**
     * Reads the fields for the class chosen by `type` and passes them to its constructor. Java
     * evaluates constructor arguments left to right, so inline reads inside a `new` expression
     * consume the parcel in argument order. Reordering arguments or locals changes which bytes
     * each field gets.
     */
    private Object create(Parcel parcel) {
        // These locals are shared scratch slots reused by several cases. They start as null so
        // that a collection whose presence flag is 0 stays null when it is passed on.
        ArrayList arrayList;
        ArrayList arrayList2 = null;
        ArrayList otherList = null;
        LinkedHashMap linkedHashMap = null;
        LinkedHashMap linkedHashMap2 = null;
        switch (this.type) {
            case 0:
                // Throws when `parcel` is null, before anything is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                // A presence flag of 0 leaves the list null. Otherwise the next int is the element
                // count. For example, the ints 1 and then 2 give a list sized for two points, and
                // the loop runs until the counter reaches 2.
                if (parcel.readInt() != 0) {
                    int readInt = parcel.readInt();
                    ArrayList arrayList3 = new ArrayList(readInt);
                    int i = 0;
                    while (i != readInt) {
                        // Each call gets the creator, the parcel, the list and the current
                        // counter, and its return value becomes the next counter. The loop stops
                        // once that value equals the count.
                        i = PrimitiveConcat.addFromCreator(ColumnChartDataPoint.CREATOR, parcel, arrayList3, i, 1);
                    }
                    arrayList2 = arrayList3;
                }
                return new OneColumnChartDataElement(readString, arrayList2);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A nullable Boolean takes two ints, a presence flag and then the value, where
                // nonzero means true. The parcel order is string, flagged Boolean, flagged Event,
                // two strings, flagged Boolean, and string.
                return new OtpForm(parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Event.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two strings with no flags. `readString` itself yields null for a string written
                // as null.
                return new OtpFormResponse(parcel.readString(), parcel.readString());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The first seven fields here (five strings, a flagged ElementIndent and a flagged
                // Float) also open cases 14 and 20.
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                ElementIndent elementIndent = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                // This map and the next one are each preceded by their own presence flag and then
                // an entry count. Each entry starts with a key string and is completed by the
                // helper, whose return value advances the counter.
                if (parcel.readInt() != 0) {
                    int readInt21 = parcel.readInt();
                    linkedHashMap = new LinkedHashMap(readInt21);
                    int i21 = 0;
                    while (i21 != readInt21) {
                        i21 = ParcelCreatorSwitch3.putStringValue(parcel, linkedHashMap, parcel.readString(), i21, 1);
                    }
                }
                if (parcel.readInt() != 0) {
                    int readInt22 = parcel.readInt();
                    linkedHashMap2 = new LinkedHashMap(readInt22);
                    int i22 = 0;
                    while (i22 != readInt22) {
                        i22 = ParcelCreatorSwitch3.putStringValue(parcel, linkedHashMap2, parcel.readString(), i22, 1);
                    }
                }
                // The Gravity flag and value, the four strings and the trailing parcelable are
                // read inside the argument list, after both maps. The parcelable is read with
                // OtpInputElement's class loader and cast to DynamicAction.
                return new OtpInputElement(readString2, readString3, readString4, readString5, readString6, elementIndent, floatValue, linkedHashMap, linkedHashMap2, parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (DynamicAction) parcel.readParcelable(OtpInputElement.class.getClassLoader()));
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each of the two Longs and the Double is preceded by its own presence flag, while
                // the four strings carry none. The read order is flagged Long, flagged Long,
                // string, flagged Double, and then three strings.
                return new OutputAmount(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readString(), parcel.readString());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three flagged lists follow in this order: AccountAssignmentV2 items, then Place
                // items after three strings, then OutputAmount items. Each absent list is passed
                // as null.
                if (parcel.readInt() != 0) {
                    int readInt2 = parcel.readInt();
                    ArrayList arrayList4 = new ArrayList(readInt2);
                    int i2 = 0;
                    while (i2 != readInt2) {
                        i2 = PrimitiveConcat.addFromCreator(AccountAssignmentV2.CREATOR, parcel, arrayList4, i2, 1);
                    }
                    arrayList = arrayList4;
                } else {
                    arrayList = null;
                }
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                if (parcel.readInt() != 0) {
                    int readInt3 = parcel.readInt();
                    ArrayList arrayList5 = new ArrayList(readInt3);
                    int i3 = 0;
                    while (i3 != readInt3) {
                        i3 = PrimitiveConcat.addFromCreator(Place.CREATOR, parcel, arrayList5, i3, 1);
                    }
                    arrayList2 = arrayList5;
                }
                if (parcel.readInt() != 0) {
                    int readInt4 = parcel.readInt();
                    ArrayList arrayList6 = new ArrayList(readInt4);
                    int i4 = 0;
                    while (i4 != readInt4) {
                        i4 = PrimitiveConcat.addFromCreator(OutputAmount.CREATOR, parcel, arrayList6, i4, 1);
                    }
                    otherList = arrayList6;
                }
                // When the final map's flag is 0, the result is built at once with that map
                // argument still null. Otherwise the map is read first and then passed.
                if (parcel.readInt() == 0) {
                    return new OutputDataResponseV2(arrayList, readString7, readString8, readString9, arrayList2, otherList, linkedHashMap2);
                }
                int readInt5 = parcel.readInt();
                linkedHashMap2 = new LinkedHashMap(readInt5);
                int i5 = 0;
                while (i5 != readInt5) {
                    i5 = ParcelCreatorSwitch3.putStringValue(parcel, linkedHashMap2, parcel.readString(), i5, 1);
                }
                return new OutputDataResponseV2(arrayList, readString7, readString8, readString9, arrayList2, otherList, linkedHashMap2);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Only the string can come back null here. The long and double are read without
                // presence flags.
                return new OutputDocumentCreateResponse(parcel.readLong(), parcel.readString(), parcel.readDouble());
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order is two strings, a flagged Boolean (flag, then value) and a final
                // string.
                return new OutputType(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString());
            case 8:
                // The whole parcel is handed to the ParcelImpl constructor, which decides what to
                // read.
                return new ParcelImpl(parcel);
            case 9:
                // The layout is a count followed by a key array and a value array of that same
                // length. Android's `readIntArray` and `readBooleanArray` throw if the length
                // stored in the parcel differs from the length of the array passed in.
                int readInt6 = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(readInt6);
                int[] iArr = new int[readInt6];
                boolean[] zArr = new boolean[readInt6];
                parcel.readIntArray(iArr);
                parcel.readBooleanArray(zArr);
                // Keys and values are paired by index. For example, keys [3, 7] and values [true,
                // false] give 3→true and 7→false. A count of 0 yields an empty array.
                for (int i6 = 0; i6 < readInt6; i6++) {
                    parcelableSparseBooleanArray.put(iArr[i6], zArr[i6]);
                }
                return parcelableSparseBooleanArray;
            case 10:
                // This uses the same layout as case 9, but the second array holds int values
                // instead of booleans.
                int readInt7 = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(readInt7);
                int[] iArr2 = new int[readInt7];
                int[] iArr3 = new int[readInt7];
                parcel.readIntArray(iArr2);
                parcel.readIntArray(iArr3);
                for (int i7 = 0; i7 < readInt7; i7++) {
                    parcelableSparseIntArray.put(iArr2[i7], iArr3[i7]);
                }
                return parcelableSparseIntArray;
            case 11:
                // Reading is left entirely to the ParcelableVolumeInfo constructor.
                return new ParcelableVolumeInfo(parcel);
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                // Both string lists are read with `createStringArrayList`, which returns null when
                // the list was written as null, so they carry no separate presence flag.
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
                if (parcel.readInt() != 0) {
                    int readInt8 = parcel.readInt();
                    linkedHashMap = new LinkedHashMap(readInt8);
                    // Values in this first map are read with `readValue` through PartialUpdate's
                    // class loader, so each value carries its own type tag. The second map is
                    // filled by the shared helper instead.
                    for (int i8 = 0; i8 != readInt8; i8++) {
                        linkedHashMap.put(parcel.readString(), parcel.readValue(PartialUpdate.class.getClassLoader()));
                    }
                }
                if (parcel.readInt() == 0) {
                    linkedHashMap2 = null;
                } else {
                    int readInt9 = parcel.readInt();
                    linkedHashMap2 = new LinkedHashMap(readInt9);
                    int i9 = 0;
                    while (i9 != readInt9) {
                        i9 = ParcelCreatorSwitch3.putStringValue(parcel, linkedHashMap2, parcel.readString(), i9, 1);
                    }
                }
                Analytics analytics = parcel.readInt() == 0 ? null : Analytics.CREATOR.createFromParcel(parcel);
                if (parcel.readInt() != 0) {
                    int readInt23 = parcel.readInt();
                    arrayList2 = new ArrayList(readInt23);
                    int i23 = 0;
                    while (i23 != readInt23) {
                        // Elements of this flagged list are added by the helper, which receives
                        // PartialUpdate.class, presumably for its class loader, along with the
                        // list and counter.
                        i23 = ParcelCreatorSwitch3.addParcelable(PartialUpdate.class, parcel, arrayList2, i23, 1);
                    }
                }
                // The last argument is a flagged Boolean read after the list, so it comes last in
                // the parcel.
                return new PartialUpdate(readString10, readString11, createStringArrayList, createStringArrayList2, linkedHashMap, linkedHashMap2, analytics, arrayList2, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Three lists are read in a row with the same pattern: a flag, a count, and
                // elements added via PartialUpdateForm's class. Any of them can be null on its
                // own.
                if (parcel.readInt() != 0) {
                    int readInt10 = parcel.readInt();
                    arrayList = new ArrayList(readInt10);
                    int i10 = 0;
                    while (i10 != readInt10) {
                        i10 = ParcelCreatorSwitch3.addParcelable(PartialUpdateForm.class, parcel, arrayList, i10, 1);
                    }
                } else {
                    arrayList = null;
                }
                if (parcel.readInt() != 0) {
                    int readInt28 = parcel.readInt();
                    arrayList2 = new ArrayList(readInt28);
                    int i28 = 0;
                    while (i28 != readInt28) {
                        i28 = ParcelCreatorSwitch3.addParcelable(PartialUpdateForm.class, parcel, arrayList2, i28, 1);
                    }
                }
                if (parcel.readInt() != 0) {
                    int readInt11 = parcel.readInt();
                    ArrayList arrayList7 = new ArrayList(readInt11);
                    int i11 = 0;
                    while (i11 != readInt11) {
                        i11 = ParcelCreatorSwitch3.addParcelable(PartialUpdateForm.class, parcel, arrayList7, i11, 1);
                    }
                    otherList = arrayList7;
                }
                // A flagged BottomNavBarElement and then a flagged Event follow the three lists.
                return new PartialUpdateForm(arrayList, arrayList2, otherList, parcel.readInt() == 0 ? null : BottomNavBarElement.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Event.CREATOR.createFromParcel(parcel));
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The header layout matches case 3: five strings, a flagged indent, a flagged
                // Float and two flagged string-keyed maps.
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                String readString16 = parcel.readString();
                ElementIndent elementIndent2 = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue2 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                if (parcel.readInt() != 0) {
                    int readInt24 = parcel.readInt();
                    linkedHashMap = new LinkedHashMap(readInt24);
                    int i24 = 0;
                    while (i24 != readInt24) {
                        i24 = ParcelCreatorSwitch3.putStringValue(parcel, linkedHashMap, parcel.readString(), i24, 1);
                    }
                }
                if (parcel.readInt() != 0) {
                    int readInt25 = parcel.readInt();
                    linkedHashMap2 = new LinkedHashMap(readInt25);
                    int i25 = 0;
                    while (i25 != readInt25) {
                        i25 = ParcelCreatorSwitch3.putStringValue(parcel, linkedHashMap2, parcel.readString(), i25, 1);
                    }
                }
                // After the maps come a flagged Gravity, a second flagged ElementIndent, a string,
                // two DynamicAction parcelables and a flagged PdfRequest, in that order.
                return new PdfElement(readString12, readString13, readString14, readString15, readString16, elementIndent2, floatValue2, linkedHashMap, linkedHashMap2, parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel), parcel.readString(), (DynamicAction) parcel.readParcelable(PdfElement.class.getClassLoader()), (DynamicAction) parcel.readParcelable(PdfElement.class.getClassLoader()), parcel.readInt() == 0 ? null : PdfRequest.CREATOR.createFromParcel(parcel));
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two strings come first, then an optional map whose values are read with
                // `readValue` through PdfRequest's class loader. When the flag is 0, the shared
                // map slot passes null.
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                if (parcel.readInt() != 0) {
                    int readInt12 = parcel.readInt();
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap(readInt12);
                    for (int i12 = 0; i12 != readInt12; i12++) {
                        linkedHashMap3.put(parcel.readString(), parcel.readValue(PdfRequest.class.getClassLoader()));
                    }
                    linkedHashMap = linkedHashMap3;
                }
                return new PdfRequest(readString17, readString18, linkedHashMap);
            case 16:
                // Cases 16 to 18 delegate all reading to constructors that take the parcel.
                return new PifAccountsResponse(parcel);
            case 17:
                return new PifItemDTO(parcel);
            case 18:
                return new PifsDocumentBody(parcel);
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The final Integer is flagged, so it is null when the flag is 0.
                return new PinInputButtonStyle(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The header layout matches cases 3 and 14, so it can be checked against those
                // when the shared fields change.
                String readString21 = parcel.readString();
                String readString22 = parcel.readString();
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                String readString25 = parcel.readString();
                ElementIndent elementIndent3 = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float floatValue3 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                if (parcel.readInt() != 0) {
                    int readInt26 = parcel.readInt();
                    linkedHashMap = new LinkedHashMap(readInt26);
                    int i26 = 0;
                    while (i26 != readInt26) {
                        i26 = ParcelCreatorSwitch3.putStringValue(parcel, linkedHashMap, parcel.readString(), i26, 1);
                    }
                }
                if (parcel.readInt() != 0) {
                    int readInt27 = parcel.readInt();
                    linkedHashMap2 = new LinkedHashMap(readInt27);
                    int i27 = 0;
                    while (i27 != readInt27) {
                        i27 = ParcelCreatorSwitch3.putStringValue(parcel, linkedHashMap2, parcel.readString(), i27, 1);
                    }
                }
                // The argument list consumes, in order: a flagged Gravity, a string, a flagged
                // PinInputButtonStyle, four strings, a flagged Boolean, seventeen strings and
                // three DynamicAction parcelables. Adding or removing one string here shifts every
                // later field.
                return new PinInputElement(readString21, readString22, readString23, readString24, readString25, elementIndent3, floatValue3, linkedHashMap, linkedHashMap2, parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() == 0 ? null : PinInputButtonStyle.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (DynamicAction) parcel.readParcelable(PinInputElement.class.getClassLoader()), (DynamicAction) parcel.readParcelable(PinInputElement.class.getClassLoader()), (DynamicAction) parcel.readParcelable(PinInputElement.class.getClassLoader()));
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A flagged Long and a string come first. The nested list then holds further Place
                // objects added through Place's class, so a Place can contain child places to any
                // depth.
                Long valueOf = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String readString19 = parcel.readString();
                if (parcel.readInt() != 0) {
                    int readInt13 = parcel.readInt();
                    ArrayList arrayList8 = new ArrayList(readInt13);
                    int i13 = 0;
                    while (i13 != readInt13) {
                        i13 = ParcelCreatorSwitch3.addParcelable(Place.class, parcel, arrayList8, i13, 1);
                    }
                    otherList = arrayList8;
                }
                return new Place(valueOf, readString19, otherList, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            case 22:
                // PlaybackStateCompat reads its own fields through its constructor.
                return new PlaybackStateCompat(parcel);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two independently flagged lists of items are read first, each added via
                // PopupAction's class. The first list goes into the shared `arrayList` slot and
                // the second into `otherList`.
                if (parcel.readInt() != 0) {
                    int readInt14 = parcel.readInt();
                    arrayList = new ArrayList(readInt14);
                    int i14 = 0;
                    while (i14 != readInt14) {
                        i14 = ParcelCreatorSwitch3.addParcelable(PopupAction.class, parcel, arrayList, i14, 1);
                    }
                } else {
                    arrayList = null;
                }
                if (parcel.readInt() != 0) {
                    int readInt15 = parcel.readInt();
                    ArrayList arrayList9 = new ArrayList(readInt15);
                    int i15 = 0;
                    while (i15 != readInt15) {
                        i15 = ParcelCreatorSwitch3.addParcelable(PopupAction.class, parcel, arrayList9, i15, 1);
                    }
                    otherList = arrayList9;
                }
                // After the lists come a DynamicAction parcelable, a flagged Analytics, two
                // flagged Integers, a flagged Boolean, a string and a flagged Event.
                return new PopupAction(arrayList, otherList, (DynamicAction) parcel.readParcelable(PopupAction.class.getClassLoader()), parcel.readInt() == 0 ? null : Analytics.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readInt() == 0 ? null : Event.CREATOR.createFromParcel(parcel));
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A single int is stored, and any nonzero value means true.
                return new PortfolioCellGroupElementState(parcel.readInt() != 0);
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Long valueOf2 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // Currency is read as a parcelable with PortfolioDetailsDataV2's class loader and
                // has no int flag of its own.
                Currency currency = (Currency) parcel.readParcelable(PortfolioDetailsDataV2.class.getClassLoader());
                Long valueOf3 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String readString20 = parcel.readString();
                Boolean valueOf4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                ArrayList<String> createStringArrayList3 = parcel.createStringArrayList();
                Boolean valueOf5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Long valueOf6 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Double valueOf7 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf8 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf9 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf10 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf11 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                // Unlike the flagged lists elsewhere, these two AssetDataItemV2 lists have no
                // presence flag. The count is read directly, so the lists are never null, and a
                // count of 0 gives an empty list.
                int readInt16 = parcel.readInt();
                otherList = new ArrayList(readInt16);
                int i16 = 0;
                while (i16 != readInt16) {
                    i16 = PrimitiveConcat.addFromCreator(AssetDataItemV2.CREATOR, parcel, otherList, i16, 1);
                }
                int readInt17 = parcel.readInt();
                ArrayList arrayList10 = new ArrayList(readInt17);
                int i17 = 0;
                while (i17 != readInt17) {
                    i17 = PrimitiveConcat.addFromCreator(AssetDataItemV2.CREATOR, parcel, arrayList10, i17, 1);
                }
                // After both lists come two flagged Longs, a flagged Boolean and a string.
                return new PortfolioDetailsDataV2(valueOf2, currency, valueOf3, readString20, valueOf4, createStringArrayList3, valueOf5, valueOf6, valueOf7, valueOf8, valueOf9, valueOf10, valueOf11, otherList, arrayList10, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString());
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This builds a map from Long to nested maps. For example, the ints flag 1 and
                // count 2 start two outer entries. Each entry reads a long key, then an inner
                // count and that many string-keyed entries. An inner count of 0 still stores an
                // empty inner map.
                if (parcel.readInt() != 0) {
                    int readInt18 = parcel.readInt();
                    linkedHashMap = new LinkedHashMap(readInt18);
                    int i18 = 0;
                    while (i18 != readInt18) {
                        Long valueOf12 = Long.valueOf(parcel.readLong());
                        int readInt19 = parcel.readInt();
                        LinkedHashMap linkedHashMap4 = new LinkedHashMap(readInt19);
                        int i19 = 0;
                        while (i19 != readInt19) {
                            i19 = ParcelCreatorSwitch3.putStringValue(parcel, linkedHashMap4, parcel.readString(), i19, 1);
                        }
                        // The outer counter is incremented before the put, which is harmless
                        // because the key and inner map are already fully read.
                        i18++;
                        linkedHashMap.put(valueOf12, linkedHashMap4);
                    }
                }
                // This second map is flagged on its own and filled by the same helper as the inner
                // maps above.
                if (parcel.readInt() == 0) {
                    linkedHashMap2 = null;
                } else {
                    int readInt20 = parcel.readInt();
                    linkedHashMap2 = new LinkedHashMap(readInt20);
                    int i20 = 0;
                    while (i20 != readInt20) {
                        i20 = ParcelCreatorSwitch3.putStringValue(parcel, linkedHashMap2, parcel.readString(), i20, 1);
                    }
                }
                // A flagged Boolean closes the layout.
                return new PressingBehaviorContext(linkedHashMap, linkedHashMap2, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PushDynFormDataResponse(parcel.readString());
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Four strings are read in order, with no flags.
                return new PushTradingChatDataResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            // This branch handles every `type` not listed above, so an unexpected value reads a
            // QuantityClientElementState rather than failing.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order is string, int, three doubles, a string passed to
                // `SwitchType.valueOf`, an inline SendDataOnFocusLost and a final int. Nothing is
                // flagged, so the SendDataOnFocusLost is always read.
                return new QuantityClientElementState(parcel.readString(), parcel.readInt(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), SwitchType.valueOf(parcel.readString()), SendDataOnFocusLost.CREATOR.createFromParcel(parcel), parcel.readInt());
        }
    }

    /**
     * Maps `type` to an array class using the same numbering as `create`. Keeping the two switches
     * in step is what makes the created objects fit into arrays from this instance.
     */
    private Object[] array(int i) {
        switch (this.type) {
            case 0:
                return new OneColumnChartDataElement[i];
            case 1:
                return new OtpForm[i];
            case 2:
                return new OtpFormResponse[i];
            case 3:
                return new OtpInputElement[i];
            case 4:
                return new OutputAmount[i];
            case 5:
                return new OutputDataResponseV2[i];
            case 6:
                return new OutputDocumentCreateResponse[i];
            case 7:
                return new OutputType[i];
            case 8:
                return new ParcelImpl[i];
            case 9:
                return new ParcelableSparseBooleanArray[i];
            case 10:
                return new ParcelableSparseIntArray[i];
            case 11:
                return new ParcelableVolumeInfo[i];
            case 12:
                return new PartialUpdate[i];
            case 13:
                return new PartialUpdateForm[i];
            case 14:
                return new PdfElement[i];
            case 15:
                return new PdfRequest[i];
            case 16:
                return new PifAccountsResponse[i];
            case 17:
                return new PifItemDTO[i];
            case 18:
                return new PifsDocumentBody[i];
            case 19:
                return new PinInputButtonStyle[i];
            case 20:
                return new PinInputElement[i];
            case 21:
                return new Place[i];
            case 22:
                return new PlaybackStateCompat[i];
            case 23:
                return new PopupAction[i];
            case 24:
                return new PortfolioCellGroupElementState[i];
            case 25:
                return new PortfolioDetailsDataV2[i];
            case 26:
                return new PressingBehaviorContext[i];
            case 27:
                return new PushDynFormDataResponse[i];
            case 28:
                return new PushTradingChatDataResponse[i];
            // Like `create`, any unmatched `type` gives a QuantityClientElementState array.
            default:
                return new QuantityClientElementState[i];
        }
    }
}
