/*
 * Embeds the collapsing-toolbar header layout inside an AppBarLayout and exposes its children
 * through a binding. The constructor inflates the layout, checks that each required child exists
 * and registers an offset listener that is given this header. Callers can then resize the header
 * image and store an animation setting and a map of views, which stay publicly readable but can
 * only be replaced together through setAnimationSettings.
 */
package ru.ralvoza.finance.core.view.dynamic.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ru.ralvoza.finance.feature.network.dynamicForm.elements.CollapsedAnimation
import unnamed.CollapsedHeaderOffsetListener
import unnamed.HeaderLayoutIds
import unnamed.ComponentProvider
import unnamed.HeaderCollapsedBinding
import unnamed.ViewIds5
import unnamed.dpToPx
import unnamed.findChildViewById

class CollapsedHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    val binding: HeaderCollapsedBinding

    var topViewModel: ComponentProvider? = null
    var bottomViewModel: ComponentProvider? = null

    var collapsedAnimation: CollapsedAnimation? = null
        private set
    var viewsMap: Map<String, View> = emptyMap()
        private set

    init {
        // Inflating with attachToRoot false lets this header supply layout params while the view
        // is added explicitly on the next line, so it becomes the only child added here.
        val view = LayoutInflater.from(context).inflate(HeaderLayoutIds.header_collapsed, this, false)
        addView(view)

        // Finds a required child of the inflated layout and fails with its resource name when it is absent
        fun requireView(id: Int): View = findChildViewById(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val appImage = requireView(ViewIds5.appImage) as ImageView
        val bottomToolbar = requireView(ViewIds5.bottomToolbar) as FrameLayout
        // The layout's top-level view must be a CollapsingToolbarLayout, or this cast throws
        // during construction.
        val root = view as CollapsingToolbarLayout
        val topToolbar = requireView(ViewIds5.topToolbar) as FrameLayout
        binding = HeaderCollapsedBinding(root, appImage, bottomToolbar, topToolbar)

        // Registered once per instance, so every offset change of this AppBarLayout reaches the
        // listener for the whole life of the header.
        addOnOffsetChangedListener(CollapsedHeaderOffsetListener(this))
    }

    fun setCollapsedHeaderHeight(height: Int){
        val appImage = binding.appImage
        val layoutParams = appImage.layoutParams as ViewGroup.LayoutParams
        // The argument is passed through dpToPx with this context before assignment, so callers
        // give the unconverted value rather than pixels.
        layoutParams.height = dpToPx(context, height)
        appImage.layoutParams = layoutParams
    }

    /**
     * Replaces both values in one call, which is the only way to change either one from outside
     * because their setters are private.
     */
    fun setAnimationSettings(collapsedAnimation: CollapsedAnimation?, viewsMap: Map<String, View>){
       this.collapsedAnimation = collapsedAnimation
       this.viewsMap = viewsMap
    }
}
