/*
 * Recreates a PersonalManagerElement from a Parcel by reading seven strings and then two actions,
 * in the order writeToParcel produced them.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.personalManager

import android.os.Parcel
import android.os.Parcelable

class PersonalManagerElementCreator : Parcelable.Creator<PersonalManagerElement> {

    override fun createFromParcel(parcel: Parcel): PersonalManagerElement {
        // An action written as null by writeParcelable comes back as null here, and the class
        // loader lets each action's concrete class be resolved.
        return PersonalManagerElement(
            id = parcel.readString(),
            type = parcel.readString(),
            title = parcel.readString(),
            subtitle = parcel.readString(),
            avatarUrl = parcel.readString(),
            rightIconUrl1 = parcel.readString(),
            rightIconUrl2 = parcel.readString(),
            rightIconAction1 = parcel.readParcelable(PersonalManagerElement::class.java.classLoader),
            rightIconAction2 = parcel.readParcelable(PersonalManagerElement::class.java.classLoader),
        )
    }

    override fun newArray(size: Int): Array<PersonalManagerElement?> = arrayOfNulls(size)
}
