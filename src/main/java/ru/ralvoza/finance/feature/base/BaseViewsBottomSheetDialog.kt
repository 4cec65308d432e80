/*
 * Wraps the subclass content in a shared layout that has a close icon. The subclass view is
 * inflated first, which sets binding, and then placed inside contentViewBase. The shared layout is
 * returned, so it becomes the dialog content that supplies the behavior, and tapping the icon
 * hides the sheet.
 */
package ru.ralvoza.finance.feature.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.ralvoza.finance.R

abstract class BaseViewsBottomSheetDialog<T : ViewBinding> : BaseBottomSheetDialog<T>() {

    protected lateinit var imageClose: View
    protected lateinit var contentViewBase: ViewGroup

    override fun inflateContent(inflater: LayoutInflater): View {
        val contentView = super.inflateContent(inflater)
        // The layout is inflated with no parent, and its root is attached by setContentView later.
        @SuppressLint("InflateParams") val baseView = inflater.inflate(R.layout.layout_transparent_dialog_base_screen, null)
        bindViews(baseView)
        contentViewBase.addView(contentView)
        return baseView
    }

    private fun bindViews(view: View) {
        // Throws if the layout lacks either id, which happens while the dialog is being created.
        imageClose = view.findViewById(R.id.imageClose)!!
        contentViewBase = view.findViewById(R.id.contentViewBase)!!
        imageClose.setOnClickListener{ close() }
    }
}
