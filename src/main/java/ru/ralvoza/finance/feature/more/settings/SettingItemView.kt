/*
 * Inflates a settings row into itself, keeps references to its left image container, image, title
 * and switch, and makes a tap anywhere on the row flip the switch. When the row is built from XML,
 * the image and title are read from styled attributes by index. The image container is hidden
 * unless a positive resource id is given.
 */
package ru.ralvoza.finance.feature.more.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import ru.ralvoza.finance.R

import unnamed.StyleableAttrs

class SettingItemView : FrameLayout {
    private val tag = SettingItemView::class.simpleName

    lateinit var leftImageContainer: FrameLayout
    lateinit var leftImageView: ImageView
    lateinit var titleTextView: TextView
    lateinit var switchView: SwitchCompat

    constructor(context: Context) : super(context) {
        initViews(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initViews(attrs)
    }

    /**
     * All three constructors end here. With a null attrs (the code-only constructor), the image
     * container keeps the visibility set in the layout and the title stays unset.
     */
    private fun initViews(attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_setting_item, this)

        leftImageContainer = findViewById<FrameLayout>(R.id.settingLeftImageContainer)!!
        leftImageView = findViewById<ImageView>(R.id.settingLeftImageView)!!
        titleTextView = findViewById<TextView>(R.id.settingTitleTextView)!!
        switchView = findViewById<SwitchCompat>(R.id.settingRightSwitch)!!

        // Clicks on the whole frame toggle the switch, so the switch's own checked-change
        // listener, if one is set, fires for row taps too.
        setOnClickListener {
            switchView.setChecked(!switchView.isChecked())
        }

        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs, StyleableAttrs.SettingItemView, 0, 0)
            try {
                // Attribute 0: left image, attribute 1: title
                val imageRes = a.getResourceId(0, -1)
                if (imageRes > 0) {
                    leftImageContainer.visibility = View.VISIBLE
                    leftImageView.setImageResource(imageRes)
                } else {
                    leftImageContainer.visibility = View.GONE
                }

                val title = a.getString(1)
                titleTextView.text = title
            } catch (e: Throwable) {
                // Failures while reading the attributes are ignored
            } finally {
                // Recycling in finally returns the typed array even when reading an attribute
                // throws.
                a.recycle()
            }
        }
    }
}
