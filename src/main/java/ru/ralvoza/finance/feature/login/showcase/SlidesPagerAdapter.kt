/*
 * Feeds a pager with one SlideItemFragment per Slide, building each page through
 * SlideItemFragment.newInstance. itemCallback hands each newly made fragment and its position to
 * the owner, for example so it can subscribe to heightSubject. Slide is Parcelable so that it can
 * travel in fragment arguments.
 */
package ru.ralvoza.finance.feature.login.showcase

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT

class SlidesPagerAdapter(
        fm: FragmentManager,
        val slides: List<Slide>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    class Slide(
            @DrawableRes val image: Int,
            @StringRes val title: Int,
            @StringRes val message: Int
    ) : Parcelable {
        /**
         * The fields are read in the same order writeToParcel writes them: image, title, message.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(image)
            parcel.writeInt(title)
            parcel.writeInt(message)
        }

        companion object CREATOR : Parcelable.Creator<Slide> {
            override fun createFromParcel(parcel: Parcel): Slide {
                return Slide(parcel)
            }

            override fun newArray(size: Int): Array<Slide?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getCount() = slides.size

    /**
     * This runs whenever the pager needs a fresh fragment, including when a page is rebuilt, so
     * the callback can fire again for the same position. A position outside slides throws.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = SlideItemFragment.newInstance(slides[position])
        itemCallback?.invoke(position, fragment)
        return fragment
    }

    /**
     * The callback only reports fragments created after it is set.
     */
    var itemCallback: ((Int, Fragment) -> Unit)? = null
}
