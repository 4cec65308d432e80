/*
 * Shows a manager card with an avatar, a title, a subtitle and two right-hand icons, each icon
 * with its own click listener. The title and subtitle setters hide their text view on null or
 * empty input. The image setters only swap the drawable and never change visibility, so a null
 * drawable leaves an empty but still laid-out icon.
 */
package ru.ralvoza.finance.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.ralvoza.finance.core.view.databinding.ViewPersonalManagerBinding

class PersonalManagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding = ViewPersonalManagerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAvatar(drawable: Drawable?) {
        binding.avatar.setImageDrawable(drawable)
    }

    /**
     * The Kotlin lambda becomes a View.OnClickListener by SAM conversion, and calling this again
     * replaces the earlier listener.
     */
    fun setOnRightIcon1ClickListener(listener: (View) -> Unit) {
        binding.rightIcon1.setOnClickListener(listener)
    }

    fun setOnRightIcon2ClickListener(listener: (View) -> Unit) {
        binding.rightIcon2.setOnClickListener(listener)
    }

    fun setRightIcon1(drawable: Drawable?) {
        binding.rightIcon1.setImageDrawable(drawable)
    }

    fun setRightIcon2(drawable: Drawable?) {
        binding.rightIcon2.setImageDrawable(drawable)
    }

    fun setSubtitle(subtitle: String?) {
        if (subtitle.isNullOrEmpty()) {
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = subtitle
        }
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
