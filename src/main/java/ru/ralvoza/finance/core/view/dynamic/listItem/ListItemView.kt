/*
 * A row view inflated from a fixed layout into itself, holding an image that Glide loads from a
 * URL built from a base address and a path, and a title whose text and color are set together.
 */
package ru.ralvoza.finance.core.view.dynamic.listItem

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import unnamed.ImageOptions
import unnamed.ImageUrlBuilder
import unnamed.crossFade
import unnamed.R

class ListItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        inflate(context, R.layout.item_list_element, this)
    }

    fun setupImage(apiUrl: String, path: String?) {
        val imageUrl = ImageUrlBuilder(apiUrl).build(path)
        // Each call starts a new Glide load into the same image view. The !! throws if the
        // inflated layout has no view with that id.
        Glide.with(context)
            .load(imageUrl)
            .apply(ImageOptions.defaults())
            .crossFade()
            .into(findViewById<ImageView>(R.id.image)!!)
    }

    fun setupTitle(value: String?) {
        val color = ContextCompat.getColor(context, R.color.primary_black_900)
        findViewById<TextView>(R.id.title)!!.setTextColor(color)
        findViewById<TextView>(R.id.title)!!.text = value
    }
}
