/*
 * Shows a notice with a title, a subtitle and an optional date, and marks unread notices with a
 * darker title color and a visible indicator image. Content arrives only through the setters, each
 * of which passes text through TextFormatter, and bind ignores its map.
 */
package ru.ralvoza.finance.core.view.other

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.ralvoza.finance.core.view.databinding.ViewNoticeViewCellBinding
import unnamed.Bindable
import unnamed.ColorRes
import unnamed.TextFormatter
import unnamed.setVisible

class NoticeCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Bindable {

    private val binding: ViewNoticeViewCellBinding =
        ViewNoticeViewCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The date view is made visible here and is never hidden anywhere in this class.
     */
    fun setDateText(text: String) {
        binding.rightTextView.visibility = View.VISIBLE
        binding.rightTextView.text = TextFormatter.format(context, text)
    }

    override fun bind(baseUrl: String, map: Map<String, Any>?) {
        // This cell has no bindable content.
    }

    fun setSubtitleText(text: String) {
        binding.subtitleView.text = TextFormatter.format(context, text)
    }

    fun setTitleText(text: String) {
        binding.titleView.text = TextFormatter.format(context, text)
    }

    /**
     * Unread uses primary_black_900 and shows readImageView, while read uses primary_black_300 and
     * hides it.
     */
    fun setUnread(unread: Boolean) {
        val colorRes = if (unread) ColorRes.primary_black_900 else ColorRes.primary_black_300
        binding.titleView.setTextColor(ContextCompat.getColor(context, colorRes))
        binding.readImageView.setVisible(unread)
    }
}
