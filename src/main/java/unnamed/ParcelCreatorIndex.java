/*
 * Builds the object for a numeric kind chosen at construction, so one class can serve as the
 * CREATOR of more than one Parcelable. createFromParcel and newArray switch on the same kinds, and
 * both throw IllegalArgumentException for any other kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.CollapsedAnimation;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.CollapsedHeaderElement;
import ru.ralvoza.finance.feature.network.model.Currency;

/**
 * One creator for several Parcelable types; the constructor argument picks the type, as the CREATOR
 * fields pass it: 16 CollapsedHeaderElement, 22 Currency. Each branch reads the fields in the order
 * the type's writeToParcel writes them.
 */
public final class ParcelCreatorIndex<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelCreatorIndex(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        switch (kind) {
            case 16: {
                String backgroundImage = parcel.readString();
                // A leading int flags presence: 0 means null; any other value is followed by the
                // height itself, so 1 then 48 gives 48.
                Integer height = parcel.readInt() == 0 ? null : parcel.readInt();
                // Both nested elements are read with BaseElement's class loader, in the order top,
                // then bottom.
                BaseElement top = parcel.readParcelable(BaseElement.class.getClassLoader());
                BaseElement bottom = parcel.readParcelable(BaseElement.class.getClassLoader());
                // Uses the same presence flag as the height, followed by the animation's own
                // fields read through its CREATOR.
                CollapsedAnimation animation = parcel.readInt() == 0 ? null : CollapsedAnimation.CREATOR.createFromParcel(parcel);
                return (T) new CollapsedHeaderElement(backgroundImage, height, top, bottom, animation);
            }
            case 22:
                // Currency reads its own fields in its Parcel constructor.
                return (T) new Currency(parcel);
            default:
                throw new IllegalArgumentException("no parcel type of kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (kind) {
            case 16:
                // The array's runtime type matches the kind, so the unchecked cast to T[] holds
                // when T is that type.
                return (T[]) new CollapsedHeaderElement[size];
            case 22:
                return (T[]) new Currency[size];
            default:
                throw new IllegalArgumentException("no parcel type of kind " + kind);
        }
    }
}
