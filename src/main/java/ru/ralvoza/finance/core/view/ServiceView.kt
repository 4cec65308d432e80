/*
 * Shows a service row with a title, a description, left and right icons and a divider, on the
 * white color resource as background. Text setters hide their view on null or empty strings, icon
 * setters hide theirs on a null drawable, and setDivider maps true to VISIBLE and false to GONE.
 * GONE frees the space rather than keeping it.
 */
package ru.ralvoza.finance.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import unnamed.ViewStyler
import ru.ralvoza.finance.core.view.databinding.ViewServiceBinding

class ServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the binding
     * initializer below. The background and ViewStyler are therefore applied while the frame has
     * no inflated children yet.
     */
    init {
        setBackgroundResource(R.color.white)
        ViewStyler.style(this)
    }

    private val binding = ViewServiceBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDescription(description: String?) {
        if (description.isNullOrEmpty()) {
            binding.description.visibility = View.GONE
        } else {
            binding.description.visibility = View.VISIBLE
            binding.description.text = description
        }
    }

    fun setDivider(visible: Boolean) {
        binding.divider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLeftIcon(drawable: Drawable?) {
        binding.leftIcon.visibility = if (drawable == null) View.GONE else View.VISIBLE
        binding.leftIcon.setImageDrawable(drawable)
    }

    fun setRightIcon(drawable: Drawable?) {
        binding.rightIcon.visibility = if (drawable == null) View.GONE else View.VISIBLE
        binding.rightIcon.setImageDrawable(drawable)
    }

    fun setTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        }
    }
}
