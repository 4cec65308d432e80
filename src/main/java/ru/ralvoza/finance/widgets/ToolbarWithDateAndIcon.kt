/*
 * Builds a toolbar with an optional back button, a title and a status line made of an icon, a text
 * and a date, from the view_toolbar_with_date_and_icon layout. init binds seven views and, when
 * XML attributes exist, reads all six values first and then passes each one to a public setter or
 * hides its view. The setters only ever show views and hiding happens only in init, so a view
 * hidden there stays hidden until a setter gets a value. init and setBackButtonImage keep the back
 * button and the space view opposite, with one visible and the other gone.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import ru.ralvoza.finance.R
import unnamed.StyleableAttrs

class ToolbarWithDateAndIcon : FrameLayout {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    private lateinit var backButton: FrameLayout
    private lateinit var backButtonImage: ImageView
    private lateinit var title: TextView
    private lateinit var statusIcon: ImageView
    private lateinit var status: TextView
    private lateinit var statusDate: TextView
    private lateinit var space: View

    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.view_toolbar_with_date_and_icon, this)

        backButton = findViewById(R.id.toolbar_date_icon_back_button)!!
        backButtonImage = findViewById(R.id.toolbar_date_icon_back_button_image)!!
        title = findViewById(R.id.toolbar_date_icon_title)!!
        statusIcon = findViewById(R.id.toolbar_date_icon_status_icon)!!
        status = findViewById(R.id.toolbar_date_icon_status)!!
        statusDate = findViewById(R.id.toolbar_date_icon_status_date)!!
        space = findViewById(R.id.toolbar_date_icon_space)!!

        attrs?.let {
            val ta =
                context.theme.obtainStyledAttributes(it, StyleableAttrs.ToolbarWithDateAndIcon, 0, 0)

            // Missing resource attributes return -1, so the checks below treat any value above -1
            // as present.
            val backImageRes = ta.getResourceId(
                0,
                -1
            )

            val statusIconRes = ta.getResourceId(
                4,
                -1
            )

            val titleText = ta.getString(
                5
            )

            val statusText = ta.getString(
                1
            )

            val statusTextCol = ta.getColor(
                2,
                -1
            )

            val dateText = ta.getString(
                3
            )

            // Without a back image the button is removed and the space view is shown in its place;
            // setBackButtonImage reverses both.
            if (backImageRes > -1)
                setBackButtonImage(backImageRes)
            else {
                backButton.visibility = View.GONE
                space.visibility = View.VISIBLE
            }

            if (statusIconRes > -1)
                setStatusIcon(statusIconRes)
            else
                statusIcon.visibility = View.GONE

            // Opaque colors are negative ints, so check presence instead of sign
            if (ta.hasValue(2)) {
                setStatusTextColor(statusTextCol)
            }

            // Here null and empty strings both hide their view, while the setters skip only null,
            // so an empty string passed to a setter shows an empty view.
            if (!titleText.isNullOrEmpty())
                setTitle(titleText)
            else
                title.visibility = View.GONE

            if (!statusText.isNullOrEmpty())
                setStatusText(statusText)
            else
                status.visibility = View.GONE

            if (!dateText.isNullOrEmpty())
                setStatusDate(dateText)
            else
                statusDate.visibility = View.GONE

            ta.recycle()
        }
    }

    fun setBackButtonImage(@DrawableRes res: Int) {
        backButtonImage.setImageResource(res)
        backButton.visibility = View.VISIBLE
        space.visibility = View.GONE
    }

    fun setOnBackClickListener(clickListener: () -> Unit) {
        backButton.setOnClickListener { clickListener() }
    }

    fun setStatusDate(text: String?) {
        if (text != null) {
            statusDate.text = text
            statusDate.visibility = View.VISIBLE
        }
    }

    fun setStatusIcon(@DrawableRes res: Int) {
        statusIcon.setImageResource(res)
        // The drawable id is kept in the tag so the current icon can be read back from the view
        // later.
        statusIcon.tag = res
        statusIcon.visibility = View.VISIBLE
    }

    fun setStatusText(text: String?) {
        if (text != null) {
            status.text = text
            status.visibility = View.VISIBLE
        }
    }

    /**
     * Only the text color changes; the status view's visibility is left as it is.
     */
    fun setStatusTextColor(@ColorInt col: Int) {
        status.setTextColor(col)
    }

    fun setTitle(text: String?) {
        if (text != null) {
            title.text = text
            title.visibility = View.VISIBLE
        }
    }
}
