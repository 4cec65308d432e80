/*
 * Shows a popup card of dynamic-form elements beside an anchor, with an arrow image placed toward
 * the anchor, and passes the form results back as fragment results. Its arguments (elements,
 * width, anchor rects and bitmap) are read in onViewCreated. The elements are first bound to state
 * through elementBinder, then turned into views through viewFactory and added to the card's
 * content container. Element actions reach performAction and go to the router. The return*
 * callbacks leave the router and post a Bundle under a key built from the elements list's hashCode
 * plus a suffix for each callback type.
 */
package ru.ralvoza.finance.core.fragments.fragment

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import ru.ralvoza.finance.core.fragments.fragment.view.ContextPopupArrowView
import ru.ralvoza.finance.core.fragments.interfaces.SubscribeOnReturnFormData
import ru.ralvoza.finance.core.fragments.interfaces.UpdateSettings
import ru.ralvoza.finance.core.fragments.interfaces.WindowState
import ru.ralvoza.finance.core.fragments.store.BaseFormStore.ShimmerLoadingType
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnFormAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPartialUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRequestAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.Variable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event
import unnamed.ActionRunnable
import unnamed.CommonUtils
import unnamed.ComponentProvider
import unnamed.DimensionUtils
import unnamed.DynamicFormHost
import unnamed.FormResultSender
import unnamed.LoadingView
import unnamed.BaseParams
import unnamed.ContextPopupBinding
import unnamed.ElementsFactory
import unnamed.ElementMapperRegistry
import unnamed.LayoutIds
import unnamed.ViewIds
import unnamed.WindowStateProvider
import unnamed.argument
import unnamed.copyList
import unnamed.nullableArgument

class ContextPopupFragment :
    Fragment(),
    DynamicFormHost,
    FormResultSender,
    LoadingView,
    WindowStateProvider {

    /**
     * Must be set before onViewCreated; while null, no element gets a binding state or a view, so
     * the card stays empty.
     */
    var elementBinder: ElementMapperRegistry? = null
    /**
     * Turns each element model from elementBinder into a view; while null, the models are built
     * but nothing is added to the card.
     */
    var viewFactory: ElementsFactory? = null

    /**
     * Set only between onCreateView and onDestroyView, so every use goes through a null-safe call.
     */
    private var binding: ContextPopupBinding? = null

    /**
     * Shared with formState as its result map, so the element states created from formState work
     * on this same map.
     */
    private val resultMap = mutableMapOf<String, Any>()
    /**
     * One listener is passed to both createState and createElements, and it collects the
     * per-element bindings registered in bindElements.
     */
    private val elementListener = ActionRunnable(this, 0)
    private val formState = BaseParams(
        emptyMap<Any, Any>(),
        emptyMap<Any, Any>(),
        resultMap,
        false,
        null,
        false
    )

    private val anchorViewRectDelegate = nullableArgument<Rect>()
    var anchorViewRect: Rect? by anchorViewRectDelegate

    private val bitmapViewRectDelegate = nullableArgument<Rect>()
    var bitmapViewRect: Rect? by bitmapViewRectDelegate

    private val anchorViewBitmapDelegate = nullableArgument<Bitmap>()
    var anchorViewBitmap: Bitmap? by anchorViewBitmapDelegate

    private val modalDelegate = argument<Boolean>()
    var modal: Boolean by modalDelegate

    private val darkenScreenDelegate = argument<Boolean>()
    var darkenScreen: Boolean by darkenScreenDelegate

    private val elementsDelegate = argument<List<BaseElement>>()
    var elements: List<BaseElement> by elementsDelegate

    private val widthDpDelegate = argument<Int>()
    var widthDp: Int by widthDpDelegate

    /**
     * Returned by getWindowState, so the popup reports its parent's window state instead of having
     * one of its own.
     */
    private val parentWindowStateDelegate = nullableArgument<WindowState>()
    var parentWindowState: WindowState? by parentWindowStateDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            LayoutIds.fragment_context_popup,
            container,
            false,
        )
        // viewId always holds the ID last looked up, so the exception below names the first view
        // that was missing. For example, if the card is found but the content container is not,
        // the message names contentContainer.
        var viewId = ViewIds.cardView
        val cardView = ViewBindings.findChildViewById<View>(view, viewId) as MaterialCardView?
        if (cardView != null) {
            viewId = ViewIds.contentContainer
            val contentContainer = ViewBindings.findChildViewById<View>(view, viewId) as LinearLayout?
            if (contentContainer != null) {
                viewId = ViewIds.imageView
                val imageView = ViewBindings.findChildViewById<View>(view, viewId) as ContextPopupArrowView?
                if (imageView != null) {
                    // The root is used as both root and popupLayout, so making popupLayout visible
                    // shows the whole layout.
                    val root = view as LinearLayout
                    binding = ContextPopupBinding(
                        root = root,
                        cardView = cardView,
                        contentContainer = contentContainer,
                        imageView = imageView,
                        popupLayout = root
                    )
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A popup recreated from saved state is not rebuilt; it exits the router at once.
        if (savedInstanceState == null) {
            // Entering is postponed until the size, bindings and views are set up and the popup is
            // made visible.
            postponeEnterTransition()
            setupDimensions()
            bindElements(elements)
            setupViews(view)
            // Posted so the root width used to place the arrow is read later, not during
            // onViewCreated, where it is still 0 before layout.
            view.post { setupAnchorView() }
            binding?.popupLayout?.visibility = View.VISIBLE
            startPostponedEnterTransition()
        } else {
            findRouter().exit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupDimensions() {
        binding?.cardView?.let { cardView ->
            val layoutParams = cardView.layoutParams as ViewGroup.LayoutParams
            // Non-negative widths are treated as dp and converted to pixels. Negative values pass
            // through unchanged, so layout constants such as MATCH_PARENT (-1) still work.
            layoutParams.width = widthDp.takeIf { it >= 0 }?.let { CommonUtils.dpToPx(requireContext(), it) }
                ?: widthDp
            cardView.layoutParams = layoutParams
        }
    }

    private fun bindElements(elements: List<BaseElement>) {
        // Each element with a non-null state is registered under its id, with a null id stored
        // under the empty string.
        for (element in elements.copyList()) {
            val listenerBinding = elementBinder?.createState("", element, formState, elementListener)
            if (listenerBinding != null) {
                elementListener.addBinding(element.id ?: "", listenerBinding)
            }
        }
    }

    private fun setupViews(rootView: View) {
        // One element can yield several view models, and flatMap keeps them in element order, so
        // the views stack in that order.
        val viewModels = elements.flatMap { element ->
            elementBinder?.createElements("", element, formState, elementListener) ?: emptyList()
        }

        viewModels.forEach { viewModel ->
            viewFactory?.let { factory ->
                val itemView = factory.createView(viewModel as ComponentProvider)
                binding?.contentContainer?.addView(itemView)
            }
        }

        // A click that reaches the root and is not consumed by a child closes the popup.
        rootView.setOnClickListener {
            findRouter().exit()
        }
    }

    private fun setupAnchorView() {
        // Without bitmapViewRect, neither the bitmap nor the arrow offset is set.
        bitmapViewRect?.let { rect ->
            binding?.imageView?.setImageBitmap(anchorViewBitmap)
            // If the binding is gone, the width is 0.
            val width = binding?.root?.width ?: 0
            setupArrowPosition(rect, width)
        }
    }

    /**
     * Offsets below a fifth of the container width leave the arrow centred; larger ones shift it
     * by a fraction of the width. For example, with width 1000 and an anchor centre of 800, offset
     * 300 exceeds 200, so the arrow gets -0.3. An anchor centre of 600 gives offset 100, below
     * 200, so 0.
     */
    private fun setupArrowPosition(rect: Rect, containerWidth: Int) {
        val imageView = binding?.imageView ?: return
        val anchorCenter = rect.centerX()
        val containerCenter = containerWidth / 2f
        val offset = anchorCenter - containerCenter
        val maxOffset = containerWidth / 5f
        val centeredOffset = if (offset < maxOffset) 0f else offset
        val offsetPercentage = centeredOffset / containerWidth
        imageView.setOffsetPercentage(-offsetPercentage)
    }

    /**
     * This override and the other empty ones below take no action in the popup.
     */
    override fun submitForm(formId: String?, controlName: String?, value: Boolean?) {}

    override fun applyVariables(variables: List<Variable>) {}

    override fun showError(t: Throwable, retry: (() -> Unit)?) {}

    override fun getScreenTitle(): String? {
        return null
    }

    override fun getWindowState(): WindowState? {
        return parentWindowState
    }

    override fun setLoaded(loaded: Boolean) {}

    override fun mapVariables(fields: List<String>?): Map<String, Any?> {
        return emptyMap()
    }

    /**
     * Element actions are handed to the router instead of being handled here.
     */
    override fun performAction(action: DynamicAction) {
        findRouter().processAction(action)
    }

    override fun sendLayout(
        header: List<*>,
        body: List<*>,
        footer: List<*>,
        bottomNavBar: BottomNavBarElement?,
        event: Event?,
        extras: UpdateSettings,
    ) {}

    override fun returnToForm(form: BaseForm, action: UpdateAction?) {
        findRouter().exit()
        // List.hashCode depends on the list's contents, so a listener must use a key built from an
        // equal elements list plus the same suffix.
        val requestKey = "${elements.hashCode()}_ON_RETURN_FORM"
        activity?.supportFragmentManager?.let { fragmentManager ->
            val bundle = Bundle()
            bundle.putParcelable("form", form)
            fragmentManager.setFragmentResult(requestKey, bundle)
        }
    }

    override fun returnRequest(action: ReturnRequestAction) {
        findRouter().exit()
        val requestKey = "${elements.hashCode()}_ON_RETURN_REQUEST_ACTION"
        action.fields
        activity?.supportFragmentManager?.let { fragmentManager ->
            val bundle = Bundle()
            bundle.putParcelable("action", action)
            // The result always carries a "fields" string map next to the action.
            DimensionUtils.putStringMap(bundle, "fields", emptyMap<String, Any>())
            fragmentManager.setFragmentResult(requestKey, bundle)
        }
    }

    override fun subscribeReturnResults(keys: SubscribeOnReturnFormData) {}

    override fun returnPartialUpdate(action: ReturnPartialUpdateAction) {
        findRouter().exit()
        val requestKey = "${elements.hashCode()}_ON_RETURN_PARTIAL_UPDATE"
        action.fields
        activity?.supportFragmentManager?.let { fragmentManager ->
            val bundle = Bundle()
            bundle.putParcelable("action", action)
            DimensionUtils.putStringMap(bundle, "fields", emptyMap<String, Any>())
            fragmentManager.setFragmentResult(requestKey, bundle)
        }
    }

    override fun startUpload(action: UploadFileAction) {}

    override fun clearCachedForm() {}

    /**
     * Unlike most return callbacks, this one posts the result before leaving the router.
     */
    override fun returnUpdateForm(form: BaseForm, action: UpdateAction?) {
        val requestKey = "${elements.hashCode()}_ON_RETURN_UPDATE_FORM"
        activity?.supportFragmentManager?.let { fragmentManager ->
            val bundle = Bundle()
            bundle.putParcelable("form", form)
            fragmentManager.setFragmentResult(requestKey, bundle)
        }
        findRouter().exit()
    }

    /**
     * The router is left only when close is true, but the result is posted either way.
     */
    override fun returnFormAction(action: ReturnFormAction, close: Boolean) {
        if (close) {
            findRouter().exit()
        }
        val requestKey = "${elements.hashCode()}_ON_RETURN_FORM_ACTION"
        action.fields
        activity?.supportFragmentManager?.let { fragmentManager ->
            val bundle = Bundle()
            bundle.putParcelable("action", action)
            DimensionUtils.putStringMap(bundle, "fields", emptyMap<String, Any>())
            fragmentManager.setFragmentResult(requestKey, bundle)
        }
    }

    override fun returnUpdateAction(action: ReturnUpdateAction) {
        findRouter().exit()
        val requestKey = "${elements.hashCode()}_ON_RETURN_UPDATE_ACTION"
        action.fields
        activity?.supportFragmentManager?.let { fragmentManager ->
            val bundle = Bundle()
            bundle.putParcelable("action", action)
            DimensionUtils.putStringMap(bundle, "fields", emptyMap<String, Any>())
            fragmentManager.setFragmentResult(requestKey, bundle)
        }
    }

    override fun loadForm(form: BaseForm?, action: UpdateAction?, shimmerLoadingType: ShimmerLoadingType) {}

    override fun updateElements(
        position: Int,
        targetElement: String,
        elements: List<*>,
        removeSpinner: Boolean,
        hideKeyboard: Boolean
    ) {}

    override fun resetForm(action: DynamicAction?) {}

    override fun confirmAction(action: DynamicAction?, success: Boolean) {}
}
