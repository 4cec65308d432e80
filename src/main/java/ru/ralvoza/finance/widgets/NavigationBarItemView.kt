/*
 * Navigation bar item that inflates its layout into itself and exposes its icon, label and counter
 * views for callers to fill. ViewSetup.setUp receives the view only after all three references are
 * bound.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import unnamed.ViewSetup

internal class NavigationBarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val iconView: ImageView
    val labelView: TextView
    val counterView: ImageView

    init {
        val view = View.inflate(context, R.layout.navigation_bar_item_layout, this)
        iconView = view.findViewById(R.id.navbarImageView)!!
        labelView = view.findViewById(R.id.navbarTextView)!!
        counterView = view.findViewById(R.id.tabCounter)!!

        ViewSetup.setUp(this)
    }

}
