/*
 * Rebuilds thirty model types from a Parcel through one Parcelable.Creator, choosing the type by
 * the classId given to the constructor. createFromParcel and newArray switch on the same id, so
 * each id stands for one type in both; ids 0 to 28 have their own case, and every other id falls
 * to the default, BankOutputResponse. Some cases hand the parcel to the type's own Parcel
 * constructor or CREATOR. The rest read fields inline, where an int flag of 0 means null and any
 * other flag means the value follows. Parcel reads are sequential, so each case depends on its
 * exact read order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

import com.google.android.material.badge.BadgeState;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.ActionChainAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.audio.AudioPlayerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.badgeButton.BadgeButtonElement;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Background;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Gradient;
import ru.ralvoza.finance.feature.network.model.AssetDetailDTO;
import ru.ralvoza.finance.feature.network.model.AssetsDetailsDTO;
import ru.ralvoza.finance.feature.network.model.Currency;
import ru.ralvoza.finance.network.model.Asset;
import ru.ralvoza.finance.network.model.Assignment;
import ru.ralvoza.finance.network.model.AssignmentAccount;
import ru.ralvoza.finance.network.model.AssignmentFxRequest;
import ru.ralvoza.finance.network.model.AssignmentRepoRequest;
import ru.ralvoza.finance.network.model.AssignmentReportsRequest;
import ru.ralvoza.finance.network.model.AssignmentTradeRequest;
import ru.ralvoza.finance.network.model.assets.v2.AssetBidding;
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2;
import ru.ralvoza.finance.network.model.assets.v2.AssetDataV2;
import ru.ralvoza.finance.network.model.assets.v2.AssetDetailsDataV2;
import ru.ralvoza.finance.network.model.assets.v2.AssetDetailsV2;
import ru.ralvoza.finance.network.model.assets.v2.AssetV2;
import ru.ralvoza.finance.network.model.assets.v2.AssetsDataListV2;
import ru.ralvoza.finance.network.model.assets.v2.AssetsDetailsDataListV2;
import ru.ralvoza.finance.network.model.assets.v2.CouponPeriod;
import ru.ralvoza.finance.network.model.assets.v2.Equities;
import ru.ralvoza.finance.network.model.assets.v2.Observations;
import ru.ralvoza.finance.network.model.moneyOutput.AccountAssignmentV2;
import ru.ralvoza.finance.network.model.moneyOutput.AccountPlace;
import ru.ralvoza.finance.network.model.moneyOutput.Amount;
import ru.ralvoza.finance.network.model.moneyOutput.BankOutputAssignmentResponse;
import ru.ralvoza.finance.network.model.moneyOutput.BankOutputBody;
import ru.ralvoza.finance.network.model.moneyOutput.BankOutputResponse;
import ru.ralvoza.finance.network.model.moneyOutput.CurrencyOutputType;
import ru.ralvoza.finance.network.model.moneyOutput.OutputType;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Chooses the type for both createFromParcel and newArray, and is fixed at construction.
     */
    public final int classId;

    public ParcelCreatorFactory(int i) {
        this.classId = i;
    }

    /**
     * Reads one object of the type chosen by classId. Each read consumes the bytes the next read
     * would otherwise see, so one extra or missing read shifts every later field of the record.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0:
                // Throws on a null parcel before any read. The cases that hand the parcel to a
                // constructor or CREATOR do not make this check.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ArrayList<Long> arrayList = null;
                // Nullable list: a 0 flag gives null; otherwise a count follows, then that many
                // longs. Example: 1, 2, 7L, 9L gives [7, 9], while a leading 0 gives null and
                // reads nothing more for this field.
                if (parcel.readInt() == 0) {
                    arrayList = null;
                } else {
                    int readInt = parcel.readInt();
                    arrayList = new ArrayList<>(readInt);
                    // Runs readInt times, so a count of 0 gives an empty list rather than null.
                    for (int i = 0; i != readInt; i++) {
                        arrayList.add(Long.valueOf(parcel.readLong()));
                    }
                }
                // A plain long and two strings follow, with no flag in front of them.
                long readLong = parcel.readLong();
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                ArrayList arrayList2 = null;
                if (parcel.readInt() == 0) {
                    arrayList2 = null;
                } else {
                    int readInt2 = parcel.readInt();
                    arrayList2 = new ArrayList(readInt2);
                    // The work happens in the update expression: ParcelReadSteps.addParcelable
                    // receives the list and the index, and its return value becomes the next
                    // index, so the loop stops only when that value equals readInt2.
                    for (int i = 0; i != readInt2; i = ParcelReadSteps.addParcelable(AccountAssignmentV2.class, parcel, arrayList2, i, 1)) {}
                }
                LinkedHashMap linkedHashMap = null;
                // Nullable map from String to list: each entry is a key string, a count and that
                // many CurrencyOutputType items. The inner lists have no null flag, so every key
                // read here maps to a list. LinkedHashMap keeps the parcel's key order, and a
                // repeated key replaces the earlier list.
                if (parcel.readInt() != 0) {
                    int readInt3 = parcel.readInt();
                    linkedHashMap = new LinkedHashMap(readInt3);
                    for (int i = 0; i != readInt3; i++) {
                        String readString3 = parcel.readString();
                        int readInt4 = parcel.readInt();
                        ArrayList arrayList3 = new ArrayList(readInt4);
                        for (int j = 0; j != readInt4; j = CreatorReadSteps.addCreated(CurrencyOutputType.CREATOR, parcel, arrayList3, j, 1)) {}
                        linkedHashMap.put(readString3, arrayList3);
                    }
                }
                // The last string is read inside the argument list; Java evaluates arguments left
                // to right, so it is still read after the map.
                return new AccountAssignmentV2(arrayList, readLong, readString, readString2, arrayList2, linkedHashMap, parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Nullable long: flag 0 gives null without reading a long; any other flag is
                // followed by the value.
                Long valueOf2 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                ArrayList<Amount> arrayList4 = null;
                // Example: 1, 5L, 1, 2 followed by two Amount records gives AccountPlace(5, [a,
                // b]); 0, 0 gives AccountPlace(null, null).
                if (parcel.readInt() != 0) {
                    int readInt5 = parcel.readInt();
                    arrayList4 = new ArrayList<>(readInt5);
                    for (int i = 0; i != readInt5; i = CreatorReadSteps.addCreated(Amount.CREATOR, parcel, arrayList4, i, 1)) {}
                }
                return new AccountPlace(valueOf2, arrayList4);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ArrayList arrayList5 = null;
                if (parcel.readInt() == 0) {
                    arrayList5 = null;
                } else {
                    int readInt6 = parcel.readInt();
                    arrayList5 = new ArrayList(readInt6);
                    // The list is passed to the helper with ActionChainAction.class, the same type
                    // this case builds.
                    for (int i = 0; i != readInt6; i = ParcelReadSteps.addParcelable(ActionChainAction.class, parcel, arrayList5, i, 1)) {}
                }
                // Analytics is optional: a 0 flag skips it; otherwise Analytics.CREATOR reads it
                // right after the list.
                return new ActionChainAction(arrayList5, parcel.readInt() == 0 ? null : Analytics.CREATOR.createFromParcel(parcel));
            case 3:
                // Delegating cases leave the field order to the type's own Parcel constructor.
                return new ActivityResult(parcel);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString4 = parcel.readString();
                // Nullable double, with the same layout as the nullable longs: a flag, then the
                // value only when the flag is non-zero.
                Double valueOf3 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                ArrayList<OutputType> arrayList6 = null;
                // Each OutputType is built by OutputType.CREATOR through the helper, which returns
                // the next index.
                if (parcel.readInt() != 0) {
                    int readInt7 = parcel.readInt();
                    arrayList6 = new ArrayList<>(readInt7);
                    for (int i = 0; i != readInt7; i = CreatorReadSteps.addCreated(OutputType.CREATOR, parcel, arrayList6, i, 1)) {}
                }
                return new Amount(readString4, valueOf3, arrayList6);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString5 = parcel.readString();
                // createStringArrayList reads its own length, with no extra flag written here.
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                LinkedHashMap linkedHashMap2 = null;
                if (parcel.readInt() == 0) {
                    linkedHashMap2 = null;
                } else {
                    // Nullable map: flag, count, then key and value pairs.
                    int readInt8 = parcel.readInt();
                    linkedHashMap2 = new LinkedHashMap(readInt8);
                    for (int i = 0; i != readInt8; i++) {
                        // The key is read before the value, since arguments are evaluated left to
                        // right. Values go through readValue with the Analytics class loader, so
                        // their types come from the parcel, not from this code.
                        linkedHashMap2.put(parcel.readString(), parcel.readValue(Analytics.class.getClassLoader()));
                    }
                }
                return new Analytics(readString5, createStringArrayList, linkedHashMap2);
            case 6:
                return new Asset(parcel);
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Twelve nullable doubles in a row. Each reads its own flag, so a null field
                // consumes only that one int.
                Double valueOf9 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf10 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf11 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf12 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf13 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf14 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf15 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf16 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf17 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf18 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf19 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double valueOf20 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String readString21 = parcel.readString();
                // Optional nested object: 0 gives null; otherwise CouponPeriod.CREATOR reads it in
                // place.
                CouponPeriod couponPeriod = parcel.readInt() == 0 ? null : CouponPeriod.CREATOR.createFromParcel(parcel);
                ArrayList<Observations> arrayList7;
                if (parcel.readInt() == 0) {
                    arrayList7 = null;
                } else {
                    // The Observations list and then the Equities list, each with a flag and then
                    // a count.
                    int readInt14 = parcel.readInt();
                    arrayList7 = new ArrayList<>(readInt14);
                    for (int i = 0; i != readInt14; i = CreatorReadSteps.addCreated(Observations.CREATOR, parcel, arrayList7, i, 1)) {}
                }
                ArrayList<Equities> arrayList8;
                if (parcel.readInt() == 0) {
                    arrayList8 = null;
                } else {
                    int readInt15 = parcel.readInt();
                    arrayList8 = new ArrayList<>(readInt15);
                    for (int i = 0; i != readInt15; i = CreatorReadSteps.addCreated(Equities.CREATOR, parcel, arrayList8, i, 1)) {}
                }
                return new AssetBidding(valueOf9, valueOf10, valueOf11, valueOf12, valueOf13, valueOf14, valueOf15, valueOf16, valueOf17, valueOf18, valueOf19, valueOf20, readString21, couponPeriod, arrayList7, arrayList8);
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Every field is read inline in argument order. The Currency and DynamicAction
                // values use readParcelable with no 0/1 flag in front, unlike the nullable
                // doubles.
                return new AssetDataItemV2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Currency) parcel.readParcelable(AssetDataItemV2.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), (DynamicAction) parcel.readParcelable(AssetDataItemV2.class.getClassLoader()));
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                // This list has no null flag: the count is read directly, so the result is always
                // a list, and an empty one when the count is 0.
                int readInt9 = parcel.readInt();
                ArrayList<AssetDataItemV2> arrayList9 = new ArrayList<>(readInt9);
                // The AssetDataItemV2 entries are built by its CREATOR through the helper, which
                // returns the next index.
                for (int i = 0; i != readInt9; i = CreatorReadSteps.addCreated(AssetDataItemV2.CREATOR, parcel, arrayList9, i, 1)) {}
                return new AssetDataV2(readString6, readString7, readString8, arrayList9);
            case 10:
                return new AssetDetailDTO(parcel);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString22 = parcel.readString();
                Double valueOf21 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                // The same unflagged list as case 9, read after a string, a nullable double and
                // two strings.
                int readInt16 = parcel.readInt();
                ArrayList<AssetDataItemV2> arrayList10 = new ArrayList<>(readInt16);
                for (int i = 0; i != readInt16; i = CreatorReadSteps.addCreated(AssetDataItemV2.CREATOR, parcel, arrayList10, i, 1)) {}
                return new AssetDetailsDataV2(readString22, valueOf21, readString23, readString24, arrayList10);
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Optional AssetV2 first, read through its CREATOR only when the flag is non-zero.
                AssetV2 createFromParcel = parcel.readInt() == 0 ? null : AssetV2.CREATOR.createFromParcel(parcel);
                // A nullable Boolean takes two ints: flag 0 gives null; otherwise a second int
                // gives true when non-zero. Example: 1, 0 gives false; 1, 3 gives true; 0 alone
                // gives null.
                Boolean valueOf4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean valueOf5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new AssetDetailsV2(createFromParcel, valueOf4, valueOf5, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A long argument list read left to right. The nested AssetBidding has a flag in
                // front, while each Currency goes through readParcelable directly.
                return new AssetV2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), (Currency) parcel.readParcelable(AssetV2.class.getClassLoader()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), (Currency) parcel.readParcelable(AssetV2.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), (Currency) parcel.readParcelable(AssetV2.class.getClassLoader()), parcel.readInt() == 0 ? null : AssetBidding.CREATOR.createFromParcel(parcel), (Currency) parcel.readParcelable(AssetV2.class.getClassLoader()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), (Currency) parcel.readParcelable(AssetV2.class.getClassLoader()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ArrayList<AssetDataV2> arrayList11;
                // Nullable list of AssetDataV2: flag 1 with count 0 gives an empty list, while
                // flag 0 gives null.
                if (parcel.readInt() == 0) {
                    arrayList11 = null;
                } else {
                    int readInt17 = parcel.readInt();
                    arrayList11 = new ArrayList<>(readInt17);
                    for (int i = 0; i != readInt17; i = CreatorReadSteps.addCreated(AssetDataV2.CREATOR, parcel, arrayList11, i, 1)) {}
                }
                return new AssetsDataListV2(arrayList11);
            case 15:
                return new AssetsDetailsDTO(parcel);
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The single AssetDetailsDataV2 has no null flag, so this case reads one full
                // record every time.
                return new AssetsDetailsDataListV2(AssetDetailsDataV2.CREATOR.createFromParcel(parcel));
            // Cases 17 to 22 each hand the parcel to the type's Parcel constructor.
            case 17:
                return new Assignment(parcel);
            case 18:
                return new AssignmentAccount(parcel);
            case 19:
                return new AssignmentFxRequest(parcel);
            case 20:
                return new AssignmentRepoRequest(parcel);
            case 21:
                return new AssignmentReportsRequest(parcel);
            case 22:
                return new AssignmentTradeRequest(parcel);
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                // Optional Gravity: a flag, then the CREATOR read only when present.
                Gravity createFromParcel2 = parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel);
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                ElementIndent createFromParcel3 = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                // A nullable float with the same flag layout as the doubles.
                Float valueOf6 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                LinkedHashMap<String, String> linkedHashMap3 = null;
                if (parcel.readInt() == 0) {
                    linkedHashMap3 = null;
                } else {
                    int readInt10 = parcel.readInt();
                    linkedHashMap3 = new LinkedHashMap<>(readInt10);
                    // The key is read as an argument before ParcelReadSteps.putString runs, and
                    // the helper's return value is the next index, so the loop ends when it equals
                    // the count.
                    for (int i = 0; i != readInt10; i = ParcelReadSteps.putString(parcel, linkedHashMap3, parcel.readString(), i, 1)) {}
                }
                LinkedHashMap<String, String> linkedHashMap4 = null;
                if (parcel.readInt() == 0) {
                    linkedHashMap4 = null;
                } else {
                    int readInt11 = parcel.readInt();
                    linkedHashMap4 = new LinkedHashMap<>(readInt11);
                    for (int i = 0; i != readInt11; i = ParcelReadSteps.putString(parcel, linkedHashMap4, parcel.readString(), i, 1)) {}
                }
                // Two trailing strings are read inside the constructor call, after both maps.
                return new AudioPlayerElement(readString9, readString10, createFromParcel2, readString11, readString12, readString13, createFromParcel3, valueOf6, linkedHashMap3, linkedHashMap4, parcel.readString(), parcel.readString());
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                Gradient createFromParcel4 = parcel.readInt() == 0 ? null : Gradient.CREATOR.createFromParcel(parcel);
                // A nullable Boolean in two ints, laid out as in case 12.
                Boolean valueOf7 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new Background(readString14, readString15, createFromParcel4, valueOf7);
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString16 = parcel.readString();
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                String readString19 = parcel.readString();
                ElementIndent createFromParcel5 = parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel);
                Float valueOf8 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                String readString20 = parcel.readString();
                LinkedHashMap<String, String> linkedHashMap5 = null;
                if (parcel.readInt() == 0) {
                    linkedHashMap5 = null;
                } else {
                    int readInt12 = parcel.readInt();
                    linkedHashMap5 = new LinkedHashMap<>(readInt12);
                    // Same String map layout as case 23, with the key read before the helper runs.
                    for (int i = 0; i != readInt12; i = ParcelReadSteps.putString(parcel, linkedHashMap5, parcel.readString(), i, 1)) {}
                }
                LinkedHashMap<String, String> linkedHashMap6 = null;
                if (parcel.readInt() == 0) {
                    linkedHashMap6 = null;
                } else {
                    int readInt13 = parcel.readInt();
                    linkedHashMap6 = new LinkedHashMap<>(readInt13);
                    for (int i = 0; i != readInt13; i = ParcelReadSteps.putString(parcel, linkedHashMap6, parcel.readString(), i, 1)) {}
                }
                // After the maps come, in order, an optional Gravity, five strings, a nullable
                // Integer (flag, then int) and a DynamicAction through readParcelable.
                return new BadgeButtonElement(readString16, readString17, readString18, readString19, createFromParcel5, valueOf8, readString20, linkedHashMap5, linkedHashMap6, parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (DynamicAction) parcel.readParcelable(BadgeButtonElement.class.getClassLoader()));
            case 26:
                // Hands the parcel to the CREATOR of BadgeState.State, with no null check here.
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A nullable long, then a string.
                return new BankOutputAssignmentResponse(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString());
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two nullable longs, a string, a nullable double and a string, in that order.
                return new BankOutputBody(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString());
            // Reached for every classId outside 0 to 28, negatives included, and reads one string.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new BankOutputResponse(parcel.readString());
        }
    }

    /**
     * Allocates an array of the type that createFromParcel builds for this classId. The size goes
     * straight to the array, so a negative size throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new AccountAssignmentV2[i];
            case 1:
                return new AccountPlace[i];
            case 2:
                return new ActionChainAction[i];
            case 3:
                return new ActivityResult[i];
            case 4:
                return new Amount[i];
            case 5:
                return new Analytics[i];
            case 6:
                return new Asset[i];
            case 7:
                return new AssetBidding[i];
            case 8:
                return new AssetDataItemV2[i];
            case 9:
                return new AssetDataV2[i];
            case 10:
                return new AssetDetailDTO[i];
            case 11:
                return new AssetDetailsDataV2[i];
            case 12:
                return new AssetDetailsV2[i];
            case 13:
                return new AssetV2[i];
            case 14:
                return new AssetsDataListV2[i];
            case 15:
                return new AssetsDetailsDTO[i];
            case 16:
                return new AssetsDetailsDataListV2[i];
            case 17:
                return new Assignment[i];
            case 18:
                return new AssignmentAccount[i];
            case 19:
                return new AssignmentFxRequest[i];
            case 20:
                return new AssignmentRepoRequest[i];
            case 21:
                return new AssignmentReportsRequest[i];
            case 22:
                return new AssignmentTradeRequest[i];
            case 23:
                return new AudioPlayerElement[i];
            case 24:
                return new Background[i];
            case 25:
                return new BadgeButtonElement[i];
            case 26:
                return new BadgeState.State[i];
            case 27:
                return new BankOutputAssignmentResponse[i];
            case 28:
                return new BankOutputBody[i];
            // The same fallback as createFromParcel, so the two switches agree for every id.
            default:
                return new BankOutputResponse[i];
        }
    }
}
