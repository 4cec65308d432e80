/*
 * Models one tariff as a tree: a Tariff holds its code, availability, reason, currencies and an
 * Info; Info holds texts, icon references and a Data; Data holds year and month lists of Section;
 * each Section holds a list of Row. Every level maps to JSON through its SerializedName keys and
 * is an Android Parcelable. Each writeToParcel writes its fields in a fixed order, and the
 * matching CREATOR reads them back in that same order, so the two must change together. The mask
 * constructors turn set bits into default values, and each no-argument constructor passes every
 * bit set.
 */
package ru.ralvoza.finance.network.model.tariffs.tariff_list;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import ru.ralvoza.finance.network.model.tariffs.tariff_list.v2.TariffCurrency;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class Tariff implements Parcelable {
    /** The tariff plan's type (its colour on the tariff screens). */
    public enum Type { TP1, TP2, TP3, TP4 }


    /**
     * Android reads a Tariff back through this static CREATOR field; TariffCreator reads code, the
     * available flag, reason, the currencies and Info in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Tariff> CREATOR = new TariffCreator();

    @SerializedName("code")
    private final String code;

    @SerializedName("available")
    private final boolean available;

    @SerializedName("reason")
    private final String reason;

    @SerializedName("currencies")
    private final List<TariffCurrency> currencies;

    @SerializedName("info")
    private final Info info;

    /**
     * Passes mask 31 (binary 11111), which sets all five bits: code and reason become empty
     * strings, available false, currencies an empty list and info an Info with all its own
     * defaults. Gson uses a no-argument constructor when one exists, so keys missing from the JSON
     * keep these values.
     */
    public Tariff() {
        this(null, false, null, null, null, 31, null);
    }

    /**
     * Throws if code, reason, currencies or info is null; only available, a primitive, has no
     * check.
     */
    public Tariff(String code, boolean available, String reason, List<TariffCurrency> currencies, Info info) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        Intrinsics.checkNotNullParameter(info, "info");
        this.code = code;
        this.available = available;
        this.reason = reason;
        this.currencies = currencies;
        this.info = info;
    }

    /**
     * Each bit of mask replaces one argument with its default: 1 sets code to an empty string, 2
     * available to false, 4 reason to an empty string, 8 currencies to an empty list and 0x10 info
     * to an Info built with mask 2047. For mask 5, code and reason become empty and the other
     * three arguments pass through. The marker is never read; it only gives this constructor its
     * own signature.
     */
    public Tariff(String code, boolean available, String reason, List currencies, Info info, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : code,
                (mask & 2) != 0 ? false : available,
                (mask & 4) == 0 ? reason : "",
                (mask & 8) != 0 ? EmptyList.INSTANCE : currencies,
                (mask & 0x10) != 0 ? new Info(null, null, null, null, null, null, null, null, null, null, null, 2047, null) : info);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public final boolean getAvailable() {
        return available;
    }

    public final String getCode() {
        return code;
    }

    public final List<TariffCurrency> getCurrencies() {
        return currencies;
    }

    public final Info getInfo() {
        return info;
    }

    public final String getReason() {
        return reason;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws before anything is written; the message names the parameter out.
        Intrinsics.checkNotNullParameter(parcel, "out");

        parcel.writeString(code);
        // The boolean travels as an int, 1 or 0, and TariffCreator turns it back by testing for
        // non-zero.
        parcel.writeInt(available ? 1 : 0);

        parcel.writeString(reason);

        List<TariffCurrency> currencies = this.currencies;
        // The count goes first so the reader knows how many currencies follow; an empty list
        // writes just 0.
        parcel.writeInt(currencies.size());
        Iterator<TariffCurrency> iterator = currencies.iterator();
        while (iterator.hasNext()) {
            TariffCurrency tariffCurrency = iterator.next();
            // Each currency writes itself inline with no null flag, so a null element would throw
            // a NullPointerException here.
            tariffCurrency.writeToParcel(parcel, flags);
        }

        // Info is written last, after every currency, and must be read last.
        info.writeToParcel(parcel, flags);
    }

    /**
     * Groups the tariff's sections into a year list and a month list; both are checked non-null
     * and default to empty.
     */
    public static final class Data implements Parcelable {

        public static final Parcelable.Creator<Data> CREATOR = new TariffDataCreator();

        @SerializedName("year")
        private final List<Section> year;

        @SerializedName("month")
        private final List<Section> month;

        public Data() {
            // Mask 3 sets both bits, so year and month start as empty lists.
            this(null, null, 3, null);
        }

        public Data(List<Section> year, List<Section> month) {
            Intrinsics.checkNotNullParameter(year, "year");
            Intrinsics.checkNotNullParameter(month, "month");
            this.year = year;
            this.month = month;
        }

        public Data(List year, List month, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? EmptyList.INSTANCE : year,
                    (mask & 2) != 0 ? EmptyList.INSTANCE : month);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final List<Section> getMonth() {
            return month;
        }

        public final List<Section> getYear() {
            return year;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");

            List<Section> year = this.year;
            // Year sections go first, and each list is prefixed by its size; TariffDataCreator
            // reads year before month, so swapping these blocks would put sections in the wrong
            // list.
            parcel.writeInt(year.size());
            Iterator<Section> iterator = year.iterator();
            while (iterator.hasNext()) {
                Section section = iterator.next();
                section.writeToParcel(parcel, flags);
            }

            List<Section> month = this.month;
            parcel.writeInt(month.size());
            Iterator<Section> iterator2 = month.iterator();
            while (iterator2.hasNext()) {
                Section section = iterator2.next();
                section.writeToParcel(parcel, flags);
            }
        }
    }

    /**
     * One titled block of rows; title and subtitle may be null, rows may not.
     */
    public static final class Section implements Parcelable {

        public static final Parcelable.Creator<Section> CREATOR = new TariffSectionCreator();

        @SerializedName("title")
        private final String title;

        @SerializedName("subtitle")
        private final String subtitle;

        @SerializedName("rows")
        private final List<Row> rows;

        public Section() {
            // Mask 7 sets all three bits: title and subtitle are null and rows is empty.
            this(null, null, null, 7, null);
        }

        public Section(String title, String subtitle, List<Row> rows) {
            Intrinsics.checkNotNullParameter(rows, "rows");
            this.title = title;
            this.subtitle = subtitle;
            this.rows = rows;
        }

        public Section(String title, String subtitle, List rows, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : title,
                    (mask & 2) != 0 ? null : subtitle,
                    (mask & 4) != 0 ? EmptyList.INSTANCE : rows);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final List<Row> getRows() {
            return rows;
        }

        public final String getSubtitle() {
            return subtitle;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");

            // Parcel.writeString accepts null and readString gives null back, so nullable titles
            // need no flag here, unlike Row's type.
            parcel.writeString(title);
            parcel.writeString(subtitle);

            List<Row> rows = this.rows;
            // Rows are prefixed by their count, and TariffSectionCreator reads them back in the
            // same order.
            parcel.writeInt(rows.size());
            Iterator<Row> iterator = rows.iterator();
            while (iterator.hasNext()) {
                Row row = iterator.next();
                row.writeToParcel(parcel, flags);
            }
        }
    }

    /**
     * A single labelled value, optionally marked yes or no; no field is checked, so all three may
     * be null.
     */
    public static final class Row implements Parcelable {

        public static final Parcelable.Creator<Row> CREATOR = new TariffRowCreator();

        @SerializedName("title")
        private final String title;

        @SerializedName("value")
        private final String value;

        @SerializedName("type")
        private final YesNo type;

        public Row() {
            // Mask 7 sets all three bits, giving a Row whose fields are all null.
            this(null, null, null, 7, null);
        }

        public Row(String title, String value, YesNo type) {
            this.title = title;
            this.value = value;
            this.type = type;
        }

        public Row(String title, String value, YesNo type, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : title,
                    (mask & 2) != 0 ? null : value,
                    (mask & 4) != 0 ? null : type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getTitle() {
            return title;
        }

        public final YesNo getType() {
            return type;
        }

        public final String getValue() {
            return value;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");

            parcel.writeString(title);
            parcel.writeString(value);
            YesNo type = this.type;
            // A flag comes first: 0 alone means there is no type, and the method stops there, so
            // nothing follows it.
            if (type == null) {
                parcel.writeInt(0);
                return;
            }
            // Otherwise 1 is followed by the constant's name; TariffRowCreator reads the flag and
            // maps the name back with valueOf.
            parcel.writeInt(1);
            parcel.writeString(type.name());
        }
    }

    /**
     * Display data for a tariff: its type, document id and type, texts, icon references and Data.
     * docId, docType and data are checked non-null; the rest may be null.
     */
    public static final class Info implements Parcelable {

        public static final Parcelable.Creator<Info> CREATOR = new InfoCreator();

        @SerializedName("tariffType")
        private final Type tariffType;

        @SerializedName("docId")
        private final String docId;

        @SerializedName("docType")
        private final String docType;

        @SerializedName("title")
        private final String title;

        @SerializedName("subtitle")
        private final String subtitle;

        @SerializedName("description")
        private final String description;

        @SerializedName("disclaimer")
        private final String disclaimer;

        @SerializedName("changeDisclaimer")
        private final String changeDisclaimer;

        @SerializedName("iconOverview")
        private final String iconOverview;

        @SerializedName("iconList")
        private final String iconList;

        @SerializedName("data")
        private final Data data;

        public Info() {
            // Mask 2047 is 0x7FF, which sets all eleven bits, one per parameter: tariffType and
            // the seven optional strings become null, docId and docType become empty strings, and
            // data becomes a Data with two empty lists.
            this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
        }

        public final Type getTariffType() {
            return tariffType;
        }

        public Info(Type tariffType, String docId, String docType, String title, String subtitle,
                    String description, String disclaimer, String changeDisclaimer, String iconOverview,
                    String iconList, Data data) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(data, "data");
            this.tariffType = tariffType;
            this.docId = docId;
            this.docType = docType;
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.disclaimer = disclaimer;
            this.changeDisclaimer = changeDisclaimer;
            this.iconOverview = iconOverview;
            this.iconList = iconList;
            this.data = data;
        }

        public Info(Type tariffType, String docId, String docType, String title,
                    String subtitle, String description, String disclaimer, String changeDisclaimer,
                    String iconOverview, String iconList, Data data,
                    int mask, DefaultConstructorMarker marker) {
            // Bits follow parameter order, from 1 for tariffType up to 0x400 for data; for
            // example, mask 6 empties docId and docType and keeps every other argument. The marker
            // is never read.
            this((mask & 1) != 0 ? null : tariffType,
                    (mask & 2) != 0 ? "" : docId,
                    (mask & 4) == 0 ? docType : "",
                    (mask & 8) != 0 ? null : title,
                    (mask & 0x10) != 0 ? null : subtitle,
                    (mask & 0x20) != 0 ? null : description,
                    (mask & 0x40) != 0 ? null : disclaimer,
                    (mask & 0x80) != 0 ? null : changeDisclaimer,
                    (mask & 0x100) != 0 ? null : iconOverview,
                    (mask & 0x200) != 0 ? null : iconList,
                    (mask & 0x400) != 0 ? new Data(null, null, 3, null) : data);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getChangeDisclaimer() {
            return changeDisclaimer;
        }

        public final Data getData() {
            return data;
        }

        public final String getDescription() {
            return description;
        }

        public final String getDisclaimer() {
            return disclaimer;
        }

        public final String getDocId() {
            return docId;
        }

        public final String getDocType() {
            return docType;
        }

        public final String getIconList() {
            return iconList;
        }

        public final String getIconOverview() {
            return iconOverview;
        }

        public final String getSubtitle() {
            return subtitle;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");

            Type tariffType = this.tariffType;
            // Uses the same flag scheme as Row's type: 0 for no tariffType, otherwise 1 followed
            // by the constant's name.
            if (tariffType == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeString(tariffType.name());
            }

            // The strings follow in declaration order, nulls included, and data is written last;
            // the reader must take them in exactly this order.
            parcel.writeString(docId);
            parcel.writeString(docType);

            parcel.writeString(title);
            parcel.writeString(subtitle);
            parcel.writeString(description);

            parcel.writeString(disclaimer);
            parcel.writeString(changeDisclaimer);

            parcel.writeString(iconOverview);
            parcel.writeString(iconList);

            data.writeToParcel(parcel, flags);
        }
    }
}
