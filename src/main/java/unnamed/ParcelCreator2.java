package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ru.ralvoza.finance.core.fragments.interfaces.WindowState;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.Variable;
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Behavior;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.UpdateData;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.RoundCorners;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.VisibleRange;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.verticalContainer.VerticalContainerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.webView.WebViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Background;
import ru.ralvoza.finance.feature.state.verticalContainer.VerticalContainerState;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Holds only the final classId, so each instance's behaviour is fixed at construction and one
 * instance serves exactly one type for both reading and array allocation.
 */
public final class ParcelCreator2 implements Parcelable.Creator {
    // Selects which of the supported types this creator reads and allocates.
    public final int classId;

    /**
     * Any int is accepted and no range check is made, so an id outside 0 to 28, including a
     * negative one, silently selects the default branch in both methods rather than failing here.
     */
    public ParcelCreator2(int i) {
        this.classId = i;
    }

    /**
     * Reads from the parcel's current data position and leaves it just past the object, so callers
     * can read further values or nested objects from the same parcel afterwards. A malformed or
     * truncated parcel surfaces as whatever exception the Parcel or SafeParcelReader call raises,
     * and in that case no object is returned.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // A Java switch body is a single scope, so locals used by several branches are declared
        // once here; each branch assigns the ones it uses before reading them.
        Float f;
        LinkedHashMap linkedHashMap;
        LinkedHashMap linkedHashMap2;
        Boolean valueOf;
        switch(this.classId) {
            case 0:
                // Kotlin's parameter check throws on a null parcel before any read happens, so a
                // null argument fails with a clear message instead of partway through the reads.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                // Presence flag for the map: 0 means it was written as null and nothing more
                // follows for it; any other value means a size int and then that many key/value
                // pairs come next.
                int readInt = parcel.readInt();
                if (readInt == 0) {
                    linkedHashMap = null;
                } else {
                    // Example: the ints 1 then 2 produce a LinkedHashMap of capacity 2 filled by
                    // two passes, each reading a string key then a value. LinkedHashMap keeps the
                    // written order, and a repeated key keeps its first position but takes the
                    // later value.
                    int readInt2 = parcel.readInt();
                    linkedHashMap = new LinkedHashMap(readInt2);
                    int i = 0;
                    while (i != readInt2) {
                        // readValue reads a type tag written with each value, so values of mixed
                        // types can share the map; the UploadFileAction class loader is used to
                        // resolve any Parcelable or Serializable class named in a value.
                        linkedHashMap.put(parcel.readString(), parcel.readValue(UploadFileAction.class.getClassLoader()));
                        i++;
                    }
                }
                String readString2 = parcel.readString();
                // The action is read polymorphically: readParcelable reads the class name stored
                // with it and uses that class's CREATOR, so any DynamicAction subtype can appear
                // here, and a null written action comes back as null.
                DynamicAction dynamicAction = (DynamicAction) parcel.readParcelable(UploadFileAction.class.getClassLoader());
                // Analytics is read after its own presence flag directly through its CREATOR, so
                // no class name precedes it in the parcel. The constructor receives the values in
                // read order: first string, map, second string, action, analytics.
                return new UploadFileAction(readString, linkedHashMap, readString2, dynamicAction, (Analytics) ((parcel.readInt() == 0 ? null : Analytics.CREATOR.createFromParcel(parcel))));
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                // A nullable Boolean takes two ints: a presence flag, then 0 for false and
                // anything else for true. Example: 1,0 gives FALSE, 1,5 gives TRUE, and a lone 0
                // gives null with nothing more read.
                if (parcel.readInt() != 0) {
                    boolean z = false;
                    if (parcel.readInt() != 0) {
                        z = true;
                    }
                    valueOf = Boolean.valueOf(z);
                } else {
                    valueOf = null;
                }
                return new Variable(readString3, readString4, valueOf);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // All thirty constructor arguments below are read in exactly the order they are
                // passed at the end. Inserting, removing or reordering any read shifts every later
                // field and misreads the rest of the parcel.
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                // Each nullable nested object is one flag int, followed only when it is non-zero
                // by the object's own fields read through its CREATOR; no class name is stored, so
                // the concrete type is fixed here.
                ElementIndent createFromParcel = (ElementIndent) (parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel));
                // A nullable Float is a flag int then a float; example: 1 then 0.5f gives 0.5,
                // while 0 gives null and consumes only the flag.
                Float valueOf2 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                // Two independent nullable string-keyed maps follow, each in the flag, size,
                // entries layout used for id 0's map.
                if (parcel.readInt() == 0) {
                    linkedHashMap2 = null;
                } else {
                    int readInt3 = parcel.readInt();
                    LinkedHashMap linkedHashMap4 = new LinkedHashMap(readInt3);
                    // The for loop has an empty body, and the key read plus the
                    // ParcelHelpers.readStringValue call in the update clause do the per-entry
                    // work. The loop stops only when the helper's returned index equals the count.
                    // With a count of 0 the update clause never runs, so no key is read and an
                    // empty map is kept.
                    for (int i2 = 0; i2 != readInt3; i2 = ParcelHelpers.readStringValue(parcel, linkedHashMap4, parcel.readString(), i2, 1)) {
                    }
                    linkedHashMap2 = linkedHashMap4;
                }
                LinkedHashMap linkedHashMap3;
                if (parcel.readInt() == 0) {
                    linkedHashMap3 = null;
                } else {
                    int readInt4 = parcel.readInt();
                    linkedHashMap3 = new LinkedHashMap(readInt4);
                    int i3 = 0;
                    while (i3 != readInt4) {
                        // Same per-entry step as the loop above, written as a while loop; the
                        // counter advances only through the helper's returned value.
                        i3 = ParcelHelpers.readStringValue(parcel, linkedHashMap3, parcel.readString(), i3, 1);
                    }
                }
                ElementShimmer elementShimmer = (ElementShimmer) (parcel.readInt() == 0 ? null : ElementShimmer.CREATOR.createFromParcel(parcel));
                Gravity gravity = (Gravity) (parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel));
                // A second ElementIndent slot, read and null-checked separately from the one near
                // the top; both are passed to the constructor in their own positions.
                ElementIndent indent2 = (ElementIndent) (parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel));
                Behavior behavior = (Behavior) (parcel.readInt() == 0 ? null : Behavior.CREATOR.createFromParcel(parcel));
                // Nullable Integers use a flag then the value; example: 1,16 gives 16, while 0
                // gives null and consumes a single int.
                Integer valueOf3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString15 = parcel.readString();
                String readString16 = parcel.readString();
                String readString17 = parcel.readString();
                Background background = (Background) (parcel.readInt() == 0 ? null : Background.CREATOR.createFromParcel(parcel));
                String readString18 = parcel.readString();
                Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf6 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                RoundCorners roundCorners = (RoundCorners) (parcel.readInt() == 0 ? null : RoundCorners.CREATOR.createFromParcel(parcel));
                Integer valueOf7 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                UpdateData updateData = (UpdateData) (parcel.readInt() == 0 ? null : UpdateData.CREATOR.createFromParcel(parcel));
                // Inline form of the nullable Boolean layout from id 1: a presence flag, then a
                // non-zero int for true.
                Boolean valueOf8 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                ClickSettings clickSettings = (ClickSettings) (parcel.readInt() == 0 ? null : ClickSettings.CREATOR.createFromParcel(parcel));
                String readString19 = parcel.readString();
                ArrayList elementList;
                // The child element list uses the same flag and count layout as the maps. Each
                // item is read through ParcelHelpers.readParcelableItem with
                // VerticalContainerElement as the class argument, so containers can appear nested
                // inside one another, and the list is allocated with the count as its capacity.
                if (parcel.readInt() == 0) {
                    elementList = null;
                } else {
                    int elementCount = parcel.readInt();
                    elementList = new ArrayList(elementCount);
                    for (int elementIndex = 0; elementIndex != elementCount; elementIndex = ParcelHelpers.readParcelableItem(VerticalContainerElement.class, parcel, elementList, elementIndex, 1)) {
                    }
                }
                // The trailing action is read polymorphically with this class's loader, like id
                // 0's action, and may be null.
                DynamicAction dynamicAction2 = (DynamicAction) parcel.readParcelable(VerticalContainerElement.class.getClassLoader());
                return new VerticalContainerElement(readString5, readString6, readString7, readString8, readString9, createFromParcel, valueOf2, linkedHashMap2, linkedHashMap3, elementShimmer, gravity, indent2, behavior, valueOf3, valueOf4, readString15, readString16, readString17, background, readString18, valueOf5, valueOf6, roundCorners, valueOf7, updateData, valueOf8, clickSettings, readString19, elementList, dynamicAction2);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The single boolean was written as an int, so any non-zero value means true.
                return new VerticalContainerState(parcel.readInt() != 0);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The constant is looked up by its name. Enum.valueOf throws
                // IllegalArgumentException for a name with no matching constant and
                // NullPointerException for a null name, so an unexpected name fails here rather
                // than falling back to a default.
                return Visibility.valueOf(parcel.readString());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two nullable Longs, each a flag int then a long; Java evaluates constructor
                // arguments left to right, so the first flag and value pair in the parcel becomes
                // the first argument.
                return new VisibleRange(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Starts with the same layout as id 2: five strings, a nullable ElementIndent, a
                // nullable Float and two nullable maps. After that it reads only a Gravity, a
                // second ElementIndent and two strings.
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                ElementIndent createFromParcel2 = (ElementIndent) (parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel));
                // Same nullable Float layout as in id 2: a flag, then the float only when the flag
                // is non-zero.
                if (parcel.readInt() == 0) {
                    f = null;
                } else {
                    f = Float.valueOf(parcel.readFloat());
                }
                LinkedHashMap linkedHashMap5;
                if (parcel.readInt() == 0) {
                    linkedHashMap5 = null;
                } else {
                    int readInt5 = parcel.readInt();
                    linkedHashMap5 = new LinkedHashMap(readInt5);
                    for (int i4 = 0; i4 != readInt5; i4 = ParcelHelpers.readStringValue(parcel, linkedHashMap5, parcel.readString(), i4, 1)) {
                    }
                }
                LinkedHashMap linkedHashMap6;
                if (parcel.readInt() == 0) {
                    linkedHashMap6 = null;
                } else {
                    // This block declares its own readInt5, which is legal because the earlier one
                    // was scoped to the preceding else block.
                    int readInt5 = parcel.readInt();
                    linkedHashMap6 = new LinkedHashMap(readInt5);
                    int i5 = 0;
                    while (i5 != readInt5) {
                        i5 = ParcelHelpers.readStringValue(parcel, linkedHashMap6, parcel.readString(), i5, 1);
                    }
                }
                // The last four values are read inside the argument list. Java's left-to-right
                // evaluation fixes their order as Gravity, ElementIndent and then two strings,
                // which matches the parcel layout, so moving these reads into locals must keep
                // that order.
                return new WebViewElement(readString10, readString11, readString12, readString13, readString14, createFromParcel2, f, linkedHashMap5, linkedHashMap6, (Gravity) (parcel.readInt() == 0 ? null : Gravity.CREATOR.createFromParcel(parcel)), (ElementIndent) (parcel.readInt() == 0 ? null : ElementIndent.CREATOR.createFromParcel(parcel)), parcel.readString(), parcel.readString());
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in argument order: a boolean stored as an int, a plain int, a nullable
                // Long, another boolean, then an Orientation constant by name, which fails like id
                // 4 on an unknown or null name.
                return new WindowState(parcel.readInt() != 0, parcel.readInt(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() != 0, Orientation.valueOf(parcel.readString()));
            case 8:
                Bundle bundle = null;
                // From here on each branch reads the SafeParcelable layout. validateObjectHeader
                // reads the object header and returns the absolute end position of its payload,
                // and the loop reads field headers until that position is reached.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int i6 = 0;
                int i7 = 0;
                while (parcel.dataPosition() < end) {
                    // Each field header carries the field id in its low 16 bits, which the char
                    // cast extracts. The read calls take the whole header so SafeParcelReader can
                    // find the field's size, which is why the full int, not the char, is passed
                    // on.
                    int readInt6 = parcel.readInt();
                    switch ((char) readInt6) {
                        case 1:
                            i6 = SafeParcelReader.readInt(parcel, readInt6);
                            break;
                        case 2:
                            i7 = SafeParcelReader.readInt(parcel, readInt6);
                            break;
                        case 3:
                            bundle = SafeParcelReader.createBundle(parcel, readInt6);
                            break;
                        default:
                            // Unknown field ids are skipped by their encoded size, so a parcel
                            // with extra fields still parses; fields that never appear keep the
                            // defaults assigned above, 0 or null.
                            SafeParcelReader.skipUnknownField(parcel, readInt6);
                            break;
                    }
                }
                // ensureAtEnd throws if the reads did not stop exactly on the header's end
                // position, so a layout mismatch surfaces as an exception instead of as a corrupt
                // object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes fields 1, 2 and 3 in id order whatever order they arrived
                // in. If a field id appears twice, the later occurrence overwrites the earlier
                // one.
                return new GoogleSignInOptionsExtensionParcelable(i6, i7, bundle);
            case 9:
                ParcelFileDescriptor parcelFileDescriptor = null;
                int end2 = SafeParcelReader.validateObjectHeader(parcel);
                int i8 = 0;
                int i9 = 0;
                while (parcel.dataPosition() < end2) {
                    int readInt7 = parcel.readInt();
                    char c = (char) readInt7;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt7);
                            } else {
                                i9 = SafeParcelReader.readInt(parcel, readInt7);
                            }
                        } else {
                            // Field 2 is read through ParcelFileDescriptor.CREATOR and stays null
                            // when the field is absent.
                            parcelFileDescriptor = (ParcelFileDescriptor) SafeParcelReader.createParcelable(parcel, readInt7, ParcelFileDescriptor.CREATOR);
                        }
                    } else {
                        i8 = SafeParcelReader.readInt(parcel, readInt7);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end2);
                // Arguments follow field ids: field 1's int, field 2's descriptor, field 3's int.
                return new BitmapTeleporter(i8, parcelFileDescriptor, i9);
            case 10:
                int end3 = SafeParcelReader.validateObjectHeader(parcel);
                int i10 = 0;
                String str = null;
                while (parcel.dataPosition() < end3) {
                    int readInt8 = parcel.readInt();
                    char c2 = (char) readInt8;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt8);
                        } else {
                            str = SafeParcelReader.createString(parcel, readInt8);
                        }
                    } else {
                        // Field 1 is an int and field 2 a string; both keep their defaults of 0
                        // and null when missing.
                        i10 = SafeParcelReader.readInt(parcel, readInt8);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end3);
                return new ClientIdentity(i10, str);
            case 11:
                int end4 = SafeParcelReader.validateObjectHeader(parcel);
                int i11 = 0;
                int i12 = 0;
                String str2 = null;
                while (parcel.dataPosition() < end4) {
                    int readInt9 = parcel.readInt();
                    char c3 = (char) readInt9;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            if (c3 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt9);
                            } else {
                                i12 = SafeParcelReader.readInt(parcel, readInt9);
                            }
                        } else {
                            str2 = SafeParcelReader.createString(parcel, readInt9);
                        }
                    } else {
                        i11 = SafeParcelReader.readInt(parcel, readInt9);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end4);
                // Fields 1, 2 and 3 become the int, string and int arguments in that order.
                return new FavaDiagnosticsEntity(i11, str2, i12);
            case 12:
                int end5 = SafeParcelReader.validateObjectHeader(parcel);
                int i13 = 0;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end5) {
                    int readInt10 = parcel.readInt();
                    char c4 = (char) readInt10;
                    if (c4 != 1) {
                        if (c4 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt10);
                        } else {
                            // Field 2 is a typed list whose elements are read through
                            // MethodInvocation.CREATOR, with the field layout id 25 reads. It
                            // stays null when the field is absent rather than becoming an empty
                            // list.
                            arrayList = SafeParcelReader.createTypedList(parcel, readInt10, MethodInvocation.CREATOR);
                        }
                    } else {
                        i13 = SafeParcelReader.readInt(parcel, readInt10);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end5);
                return new TelemetryData(i13, arrayList);
            case 13:
                int end6 = SafeParcelReader.validateObjectHeader(parcel);
                int i14 = 0;
                StringToIntConverter stringToIntConverter = null;
                while (parcel.dataPosition() < end6) {
                    int readInt11 = parcel.readInt();
                    char c5 = (char) readInt11;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt11);
                        } else {
                            // Field 2 is read through StringToIntConverter.CREATOR, with the
                            // layout id 16 reads; the int and converter go to zaa in field order.
                            stringToIntConverter = (StringToIntConverter) SafeParcelReader.createParcelable(parcel, readInt11, StringToIntConverter.CREATOR);
                        }
                    } else {
                        i14 = SafeParcelReader.readInt(parcel, readInt11);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end6);
                return new zaa(i14, stringToIntConverter);
            case 14:
                int end7 = SafeParcelReader.validateObjectHeader(parcel);
                int i15 = 0;
                int i16 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end7) {
                    int readInt12 = parcel.readInt();
                    char c6 = (char) readInt12;
                    if (c6 != 1) {
                        if (c6 != 2) {
                            if (c6 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt12);
                            } else {
                                intent = (Intent) SafeParcelReader.createParcelable(parcel, readInt12, Intent.CREATOR);
                            }
                        } else {
                            i16 = SafeParcelReader.readInt(parcel, readInt12);
                        }
                    } else {
                        i15 = SafeParcelReader.readInt(parcel, readInt12);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end7);
                // The signin zaa is written in full because the simple name zaa already refers to
                // the converter-package type imported above; its arguments are fields 1, 2 and 3.
                return new com.google.android.gms.signin.internal.zaa(i15, i16, intent);
            case 15:
                int end8 = SafeParcelReader.validateObjectHeader(parcel);
                int i17 = 0;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                Uri uri = null;
                String str7 = null;
                String str8 = null;
                ArrayList arrayList2 = null;
                String str9 = null;
                String str10 = null;
                // Field 8's long defaults to 0 and every string, the Uri and the Scope list
                // default to null, so an absent field passes those values to the constructor.
                long j = 0;
                while (parcel.dataPosition() < end8) {
                    int readInt13 = parcel.readInt();
                    switch ((char) readInt13) {
                        case 1:
                            i17 = SafeParcelReader.readInt(parcel, readInt13);
                            break;
                        case 2:
                            str3 = SafeParcelReader.createString(parcel, readInt13);
                            break;
                        case 3:
                            str4 = SafeParcelReader.createString(parcel, readInt13);
                            break;
                        case 4:
                            str5 = SafeParcelReader.createString(parcel, readInt13);
                            break;
                        case 5:
                            str6 = SafeParcelReader.createString(parcel, readInt13);
                            break;
                        case 6:
                            uri = (Uri) SafeParcelReader.createParcelable(parcel, readInt13, Uri.CREATOR);
                            break;
                        case 7:
                            str7 = SafeParcelReader.createString(parcel, readInt13);
                            break;
                        case 8:
                            j = SafeParcelReader.readLong(parcel, readInt13);
                            break;
                        case 9:
                            str8 = SafeParcelReader.createString(parcel, readInt13);
                            break;
                        case 10:
                            arrayList2 = SafeParcelReader.createTypedList(parcel, readInt13, Scope.CREATOR);
                            break;
                        case 11:
                            str9 = SafeParcelReader.createString(parcel, readInt13);
                            break;
                        case 12:
                            str10 = SafeParcelReader.createString(parcel, readInt13);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt13);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end8);
                // Twelve fields map to the constructor strictly in id order 1 to 12: field 6 is a
                // Uri, field 8 a long and field 10 a Scope list.
                return new GoogleSignInAccount(i17, str3, str4, str5, str6, uri, str7, j, str8, arrayList2, str9, str10);
            case 16:
                int end9 = SafeParcelReader.validateObjectHeader(parcel);
                int i18 = 0;
                ArrayList arrayList3 = null;
                while (parcel.dataPosition() < end9) {
                    int readInt14 = parcel.readInt();
                    char c7 = (char) readInt14;
                    if (c7 != 1) {
                        if (c7 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt14);
                        } else {
                            // Field 2 is a typed list read through zac.CREATOR, with the field
                            // layout id 17 reads.
                            arrayList3 = SafeParcelReader.createTypedList(parcel, readInt14, zac.CREATOR);
                        }
                    } else {
                        i18 = SafeParcelReader.readInt(parcel, readInt14);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end9);
                return new StringToIntConverter(i18, arrayList3);
            case 17:
                int end10 = SafeParcelReader.validateObjectHeader(parcel);
                int i19 = 0;
                int i20 = 0;
                String str11 = null;
                while (parcel.dataPosition() < end10) {
                    int readInt15 = parcel.readInt();
                    char c8 = (char) readInt15;
                    if (c8 != 1) {
                        if (c8 != 2) {
                            if (c8 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt15);
                            } else {
                                i20 = SafeParcelReader.readInt(parcel, readInt15);
                            }
                        } else {
                            str11 = SafeParcelReader.createString(parcel, readInt15);
                        }
                    } else {
                        i19 = SafeParcelReader.readInt(parcel, readInt15);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end10);
                // Fields 1, 2 and 3 become the int, string and int arguments.
                return new zac(i19, str11, i20);
            case 18:
                int end11 = SafeParcelReader.validateObjectHeader(parcel);
                int i21 = 0;
                ArrayList arrayList4 = null;
                Account account = null;
                String str12 = null;
                String str13 = null;
                ArrayList arrayList5 = null;
                String str14 = null;
                // The three booleans for fields 4 to 6 default to false when those fields are
                // missing.
                boolean z2 = false;
                boolean z3 = false;
                boolean z4 = false;
                while (parcel.dataPosition() < end11) {
                    int readInt16 = parcel.readInt();
                    switch ((char) readInt16) {
                        case 1:
                            i21 = SafeParcelReader.readInt(parcel, readInt16);
                            break;
                        case 2:
                            arrayList4 = SafeParcelReader.createTypedList(parcel, readInt16, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) SafeParcelReader.createParcelable(parcel, readInt16, Account.CREATOR);
                            break;
                        case 4:
                            z2 = SafeParcelReader.readBoolean(parcel, readInt16);
                            break;
                        case 5:
                            z3 = SafeParcelReader.readBoolean(parcel, readInt16);
                            break;
                        case 6:
                            z4 = SafeParcelReader.readBoolean(parcel, readInt16);
                            break;
                        case 7:
                            str12 = SafeParcelReader.createString(parcel, readInt16);
                            break;
                        case 8:
                            str13 = SafeParcelReader.createString(parcel, readInt16);
                            break;
                        case 9:
                            // Field 9 is a list read through
                            // GoogleSignInOptionsExtensionParcelable.CREATOR, with the field
                            // layout id 8 reads.
                            arrayList5 = SafeParcelReader.createTypedList(parcel, readInt16, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case 10:
                            str14 = SafeParcelReader.createString(parcel, readInt16);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt16);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end11);
                // Arguments still follow field ids 1 to 10; the booleans for fields 4 to 6 come
                // after the Account from field 3.
                return new GoogleSignInOptions(i21, arrayList4, account, z2, z3, z4, str12, str13, arrayList5, str14);
            case 19:
                int end12 = SafeParcelReader.validateObjectHeader(parcel);
                String[] strArr = null;
                CursorWindow[] cursorWindowArr = null;
                Bundle bundle2 = null;
                int i22 = 0;
                int i23 = 0;
                while (parcel.dataPosition() < end12) {
                    int readInt17 = parcel.readInt();
                    char c9 = (char) readInt17;
                    if (c9 != 1) {
                        if (c9 != 2) {
                            if (c9 != 3) {
                                if (c9 != 4) {
                                    // The char cast keeps ids up to 65535, so field 1000 is
                                    // matched directly like any small id.
                                    if (c9 != 1000) {
                                        SafeParcelReader.skipUnknownField(parcel, readInt17);
                                    } else {
                                        i22 = SafeParcelReader.readInt(parcel, readInt17);
                                    }
                                } else {
                                    bundle2 = SafeParcelReader.createBundle(parcel, readInt17);
                                }
                            } else {
                                i23 = SafeParcelReader.readInt(parcel, readInt17);
                            }
                        } else {
                            cursorWindowArr = (CursorWindow[]) SafeParcelReader.createTypedArray(parcel, readInt17, CursorWindow.CREATOR);
                        }
                    } else {
                        // Field 1 is a string array read by hand. readSize gives the byte length
                        // of the field's payload, the start position is saved, and
                        // createStringArray reads the array. setDataPosition then jumps to start
                        // plus size, so the next header is read from the right place however many
                        // bytes the array read took. A size of 0 leaves the array null without
                        // reading.
                        int size = SafeParcelReader.readSize(parcel, readInt17);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            strArr = null;
                        } else {
                            String[] createStringArray = parcel.createStringArray();
                            parcel.setDataPosition(dataPosition + size);
                            strArr = createStringArray;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end12);
                // The constructor takes field 1000's int first, then fields 1, 2, 3 and 4. zad()
                // is called on the new holder before it is returned, so callers only receive the
                // holder after that call.
                DataHolder dataHolder = new DataHolder(i22, strArr, cursorWindowArr, i23, bundle2);
                dataHolder.zad();
                return dataHolder;
            case 20:
                int end13 = SafeParcelReader.validateObjectHeader(parcel);
                int i24 = 0;
                int i25 = 0;
                Uri uri2 = null;
                int i26 = 0;
                while (parcel.dataPosition() < end13) {
                    int readInt18 = parcel.readInt();
                    char c10 = (char) readInt18;
                    if (c10 != 1) {
                        if (c10 != 2) {
                            if (c10 != 3) {
                                if (c10 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readInt18);
                                } else {
                                    i25 = SafeParcelReader.readInt(parcel, readInt18);
                                }
                            } else {
                                i26 = SafeParcelReader.readInt(parcel, readInt18);
                            }
                        } else {
                            uri2 = (Uri) SafeParcelReader.createParcelable(parcel, readInt18, Uri.CREATOR);
                        }
                    } else {
                        i24 = SafeParcelReader.readInt(parcel, readInt18);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end13);
                // Arguments follow field ids 1, 2, 3, 4: the third is i26 from field 3 and the
                // fourth is i25 from field 4, though the local names run out of sequence.
                return new WebImage(i24, uri2, i26, i25);
            case 21:
                int end14 = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList list = null;
                String str15 = null;
                while (parcel.dataPosition() < end14) {
                    int readInt19 = parcel.readInt();
                    char c11 = (char) readInt19;
                    if (c11 != 1) {
                        if (c11 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt19);
                        } else {
                            str15 = SafeParcelReader.createString(parcel, readInt19);
                        }
                    } else {
                        // Field 1 is a list of strings; it stays null when the field is absent.
                        list = SafeParcelReader.createStringList(parcel, readInt19);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end14);
                // The list from field 1 and the string from field 2 are the only arguments; this
                // type has no leading int field.
                return new zag(list, str15);
            case 22:
                int end15 = SafeParcelReader.validateObjectHeader(parcel);
                int i27 = 0;
                zat zatVar = null;
                while (parcel.dataPosition() < end15) {
                    int readInt20 = parcel.readInt();
                    char c12 = (char) readInt20;
                    if (c12 != 1) {
                        if (c12 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt20);
                        } else {
                            // Field 2 is read through zat.CREATOR, with the field layout the
                            // default branch reads.
                            zatVar = (zat) SafeParcelReader.createParcelable(parcel, readInt20, zat.CREATOR);
                        }
                    } else {
                        i27 = SafeParcelReader.readInt(parcel, readInt20);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end15);
                return new zai(i27, zatVar);
            case 23:
                int end16 = SafeParcelReader.validateObjectHeader(parcel);
                int i28 = 0;
                String str16 = null;
                FastJsonResponse$Field fastJsonResponse$Field = null;
                while (parcel.dataPosition() < end16) {
                    int readInt21 = parcel.readInt();
                    char c13 = (char) readInt21;
                    if (c13 != 1) {
                        if (c13 != 2) {
                            if (c13 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt21);
                            } else {
                                fastJsonResponse$Field = (FastJsonResponse$Field) SafeParcelReader.createParcelable(parcel, readInt21, FastJsonResponse$Field.CREATOR);
                            }
                        } else {
                            str16 = SafeParcelReader.createString(parcel, readInt21);
                        }
                    } else {
                        i28 = SafeParcelReader.readInt(parcel, readInt21);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end16);
                // Fields 1, 2 and 3 become the int, the string and the field descriptor read
                // through FastJsonResponse$Field.CREATOR.
                return new zam(i28, str16, fastJsonResponse$Field);
            case 24:
                int end17 = SafeParcelReader.validateObjectHeader(parcel);
                int i29 = 0;
                ConnectionResult connectionResult = null;
                zav zavVar = null;
                while (parcel.dataPosition() < end17) {
                    int readInt22 = parcel.readInt();
                    char c14 = (char) readInt22;
                    if (c14 != 1) {
                        if (c14 != 2) {
                            if (c14 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt22);
                            } else {
                                zavVar = (zav) SafeParcelReader.createParcelable(parcel, readInt22, zav.CREATOR);
                            }
                        } else {
                            connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, readInt22, ConnectionResult.CREATOR);
                        }
                    } else {
                        i29 = SafeParcelReader.readInt(parcel, readInt22);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end17);
                // Field 2 is read through ConnectionResult.CREATOR and field 3 through
                // zav.CREATOR; either stays null when absent.
                return new zak(i29, connectionResult, zavVar);
            case 25:
                int end18 = SafeParcelReader.validateObjectHeader(parcel);
                int i30 = 0;
                int i31 = 0;
                int i32 = 0;
                int i33 = 0;
                long j2 = 0;
                long j3 = 0;
                String str17 = null;
                String str18 = null;
                // Field 9 defaults to -1 rather than 0, so a parcel without field 9 yields -1 for
                // the last argument, while every other absent int or long stays 0 and every absent
                // string stays null.
                int i34 = -1;
                while (parcel.dataPosition() < end18) {
                    int readInt23 = parcel.readInt();
                    switch ((char) readInt23) {
                        case 1:
                            i30 = SafeParcelReader.readInt(parcel, readInt23);
                            break;
                        case 2:
                            i31 = SafeParcelReader.readInt(parcel, readInt23);
                            break;
                        case 3:
                            i32 = SafeParcelReader.readInt(parcel, readInt23);
                            break;
                        case 4:
                            j2 = SafeParcelReader.readLong(parcel, readInt23);
                            break;
                        case 5:
                            j3 = SafeParcelReader.readLong(parcel, readInt23);
                            break;
                        case 6:
                            str17 = SafeParcelReader.createString(parcel, readInt23);
                            break;
                        case 7:
                            str18 = SafeParcelReader.createString(parcel, readInt23);
                            break;
                        case 8:
                            i33 = SafeParcelReader.readInt(parcel, readInt23);
                            break;
                        case 9:
                            i34 = SafeParcelReader.readInt(parcel, readInt23);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt23);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end18);
                // Arguments run in field order 1 to 9: three ints, two longs, two strings, then
                // the ints from fields 8 and 9.
                return new MethodInvocation(i30, i31, i32, j2, j3, str17, str18, i33, i34);
            case 26:
                int end19 = SafeParcelReader.validateObjectHeader(parcel);
                int i35 = 0;
                ArrayList arrayList6 = null;
                String str19 = null;
                while (parcel.dataPosition() < end19) {
                    int readInt24 = parcel.readInt();
                    char c15 = (char) readInt24;
                    if (c15 != 1) {
                        if (c15 != 2) {
                            if (c15 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt24);
                            } else {
                                str19 = SafeParcelReader.createString(parcel, readInt24);
                            }
                        } else {
                            // Field 2 is a typed list read through zal.CREATOR, with the layout id
                            // 27 reads.
                            arrayList6 = SafeParcelReader.createTypedList(parcel, readInt24, zal.CREATOR);
                        }
                    } else {
                        i35 = SafeParcelReader.readInt(parcel, readInt24);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end19);
                return new zan(i35, arrayList6, str19);
            case 27:
                int end20 = SafeParcelReader.validateObjectHeader(parcel);
                int i36 = 0;
                String str20 = null;
                ArrayList arrayList7 = null;
                while (parcel.dataPosition() < end20) {
                    int readInt25 = parcel.readInt();
                    char c16 = (char) readInt25;
                    if (c16 != 1) {
                        if (c16 != 2) {
                            if (c16 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt25);
                            } else {
                                // Field 3 is a typed list read through zam.CREATOR, with the
                                // layout id 23 reads.
                                arrayList7 = SafeParcelReader.createTypedList(parcel, readInt25, zam.CREATOR);
                            }
                        } else {
                            str20 = SafeParcelReader.createString(parcel, readInt25);
                        }
                    } else {
                        i36 = SafeParcelReader.readInt(parcel, readInt25);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end20);
                return new zal(i36, str20, arrayList7);
            case 28:
                int end21 = SafeParcelReader.validateObjectHeader(parcel);
                int i37 = 0;
                Parcel parcel2 = null;
                zan zanVar = null;
                while (parcel.dataPosition() < end21) {
                    int readInt26 = parcel.readInt();
                    char c17 = (char) readInt26;
                    if (c17 != 1) {
                        if (c17 != 2) {
                            if (c17 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt26);
                            } else {
                                zanVar = (zan) SafeParcelReader.createParcelable(parcel, readInt26, zan.CREATOR);
                            }
                        } else {
                            // Field 2 is copied out as raw bytes. A fresh Parcel from
                            // Parcel.obtain() receives size2 bytes starting at the current
                            // position through appendFrom, and the source position is then set
                            // past those bytes so the next field header is read correctly. The
                            // copy is handed to the returned response, and a size of 0 gives null.
                            int size2 = SafeParcelReader.readSize(parcel, readInt26);
                            int dataPosition2 = parcel.dataPosition();
                            if (size2 == 0) {
                                parcel2 = null;
                            } else {
                                Parcel obtain = Parcel.obtain();
                                obtain.appendFrom(parcel, dataPosition2, size2);
                                parcel.setDataPosition(dataPosition2 + size2);
                                parcel2 = obtain;
                            }
                        }
                    } else {
                        i37 = SafeParcelReader.readInt(parcel, readInt26);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end21);
                // Arguments are field 1's int, the copied Parcel from field 2, and field 3's value
                // read through zan.CREATOR, with the layout id 26 reads.
                return new SafeParcelResponse(i37, parcel2, zanVar);
            default:
                // Every id not matched above, including negative ones, lands here. It reads ints
                // from fields 1 and 3, an Account from field 2, and a GoogleSignInAccount from
                // field 4 with the layout id 15 reads.
                int end22 = SafeParcelReader.validateObjectHeader(parcel);
                int i38 = 0;
                Account account2 = null;
                GoogleSignInAccount googleSignInAccount = null;
                int i39 = 0;
                while (parcel.dataPosition() < end22) {
                    int readInt27 = parcel.readInt();
                    char c18 = (char) readInt27;
                    if (c18 != 1) {
                        if (c18 != 2) {
                            if (c18 != 3) {
                                if (c18 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readInt27);
                                } else {
                                    googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, readInt27, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                i39 = SafeParcelReader.readInt(parcel, readInt27);
                            }
                        } else {
                            account2 = (Account) SafeParcelReader.createParcelable(parcel, readInt27, Account.CREATOR);
                        }
                    } else {
                        i38 = SafeParcelReader.readInt(parcel, readInt27);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end22);
                // Arguments follow field ids 1 to 4: int, Account, int, GoogleSignInAccount.
                return new zat(i38, account2, i39, googleSignInAccount);
        }
    }

    /**
     * Returns a null-filled array of the type createFromParcel builds for the same id, with the
     * default branch again meaning zat. A negative length throws NegativeArraySizeException. Keep
     * these ids aligned with createFromParcel, or storing that method's objects in this array
     * throws ArrayStoreException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch(this.classId) {
            case 0:
                return new UploadFileAction[i];
            case 1:
                return new Variable[i];
            case 2:
                return new VerticalContainerElement[i];
            case 3:
                return new VerticalContainerState[i];
            case 4:
                return new Visibility[i];
            case 5:
                return new VisibleRange[i];
            case 6:
                return new WebViewElement[i];
            case 7:
                return new WindowState[i];
            case 8:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 9:
                return new BitmapTeleporter[i];
            case 10:
                return new ClientIdentity[i];
            case 11:
                return new FavaDiagnosticsEntity[i];
            case 12:
                return new TelemetryData[i];
            case 13:
                return new zaa[i];
            case 14:
                return new com.google.android.gms.signin.internal.zaa[i];
            case 15:
                return new GoogleSignInAccount[i];
            case 16:
                return new StringToIntConverter[i];
            case 17:
                return new zac[i];
            case 18:
                return new GoogleSignInOptions[i];
            case 19:
                return new DataHolder[i];
            case 20:
                return new WebImage[i];
            case 21:
                return new zag[i];
            case 22:
                return new zai[i];
            case 23:
                return new zam[i];
            case 24:
                return new zak[i];
            case 25:
                return new MethodInvocation[i];
            case 26:
                return new zan[i];
            case 27:
                return new zal[i];
            case 28:
                return new SafeParcelResponse[i];
            default:
                return new zat[i];
        }
    }
}
