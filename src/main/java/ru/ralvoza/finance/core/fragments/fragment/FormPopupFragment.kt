/*
 * Shows a nested dynamic form inside a bottom sheet dialog and relays flow and form callbacks to
 * that form. onCreate picks the dialog style from the header flag and margin, and onCreateView
 * inflates the layout and binds three required views. onViewCreated then styles the sheet
 * container, sizes the form area and, on first creation only, places a FormFragment in the
 * container. Most listener calls are passed to whatever fragment currently sits in that container,
 * if it implements the matching interface. The rest are deliberate no-ops.
 */
package ru.ralvoza.finance.core.fragments.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.ralvoza.finance.core.fragments.structs.BaseFormArguments
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnFormAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPartialUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRequestAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event

import unnamed.FlowFormListener
import unnamed.FlowListener
import unnamed.FormPopupBinding
import unnamed.FormTheme
import unnamed.FragmentArgument
import unnamed.LayoutIds
import unnamed.ServiceProvider
import unnamed.ShimmerMode
import unnamed.StyleIds
import unnamed.SubscribeKeys
import unnamed.ViewIds
import unnamed.ViewUtils
import unnamed.ViewValuesCollector

/**
 * Вложенная динамическая форма в bottom sheet.
 */
class FormPopupFragment : BottomSheetDialogFragment(), FlowListener, FlowFormListener {

    /**
     * Resolved through the ServiceProvider delegate; baseFormArguments is handed to the child
     * FormFragment, and the other three control style, margins and corner rounding.
     */
    private val baseFormArguments: BaseFormArguments by ServiceProvider(23)
    private val marginDp: Int by ServiceProvider(23)
    private val cornerRadiusDp: Int by ServiceProvider(23)
    private val defaultHeader: Boolean by ServiceProvider(23)

    /**
     * Color text for the sheet background; when null, onViewCreated falls back to white.
     */
    private val backgroundColor: String? by FragmentArgument(23)
    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read in
     * onViewCreated.
     */
    private val cornerRadiusPx: Int by lazy { ViewUtils.dpToPx(requireContext(), cornerRadiusDp) }

    private var viewBinding: FormPopupBinding? = null

    /**
     * Looked up on every call, so callbacks reach whichever fragment occupies the container,
     * including one restored after recreation; it is null until the child transaction has run.
     */
    private val containerFragment: Fragment?
        get() = childFragmentManager.findFragmentById(ViewIds.fragmentContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing default header always gives the plain style. With a header, marginDp 0 selects
        // the full-width style, while any other margin, such as 16, falls back to the plain style.
        val style = when {
            !defaultHeader -> StyleIds.BottomSheetDialogStyle
            marginDp == 0 -> StyleIds.FullWidthBottomSheetDialogStyle
            else -> StyleIds.BottomSheetDialogStyle
        }
        // Must run before the dialog is built, which is why it sits in onCreate rather than a
        // later callback.
        setStyle(STYLE_NORMAL, style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.fragment_popup_form, container)
        // id of the view that is checked last, reported if it is missing
        var missingId = ViewIds.closeAction
        val closeAction = ViewUtils.findChildViewById(missingId, view) as ImageView?
        if (closeAction != null) {
            missingId = ViewIds.fragmentContainer
            val fragmentContainer = ViewUtils.findChildViewById(missingId, view) as FragmentContainerView?
            if (fragmentContainer != null) {
                missingId = ViewIds.topDecoration
                val topDecoration = ViewUtils.findChildViewById(missingId, view) as ImageView?
                if (topDecoration != null) {
                    // The layout root must be a FrameLayout; any other root type fails this cast.
                    val root = view as FrameLayout
                    viewBinding = FormPopupBinding(root, closeAction, fragmentContainer, topDecoration)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Failing early here means the rest of the fragment can rely on every binding view being
        // present.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet is the parent that the dialog wraps around the inflated root. If there is no
        // ViewGroup parent, all sheet styling below is skipped.
        val sheet = viewBinding?.root?.parent as? ViewGroup
        if (sheet != null) {
            if (!defaultHeader) {
                val backgroundDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // A null argument gives white; otherwise the text is parsed through FormTheme.
                    val backgroundColorRes = backgroundColor?.let { FormTheme.parseColor(this@FormPopupFragment.requireContext(), it) } ?: Color.WHITE
                    color = ColorStateList.valueOf(backgroundColorRes)
                    // Eight values, as x and y radius pairs for each corner, so only the two top
                    // corners are rounded.
                    cornerRadii = floatArrayOf(
                        cornerRadiusPx.toFloat(), cornerRadiusPx.toFloat(), // top left
                        cornerRadiusPx.toFloat(), cornerRadiusPx.toFloat(), // top right
                        0f, 0f, // bottom right
                        0f, 0f // bottom left
                    )
                }
                sheet.background = backgroundDrawable
                // Clips child drawing to the rounded outline so content cannot paint over the
                // corners.
                sheet.clipToOutline = true
            }

            // Assumes the sheet's layout params support margins; otherwise this cast throws.
            val layoutParams = sheet.layoutParams as ViewGroup.MarginLayoutParams
            // The same inset is applied on both sides, so marginDp 0 leaves the sheet edge to
            // edge.
            val margin = ViewUtils.dpToPx(view.context, marginDp)
            layoutParams.marginStart = margin
            layoutParams.marginEnd = margin
            // Reassigning the params is what makes the new margins take effect.
            sheet.layoutParams = layoutParams
        }

        viewBinding?.fragmentContainer?.let { fragmentContainer ->
            val layoutParams = fragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
            val minuSdk33 = Build.VERSION.SDK_INT < 33
            // With the default header, 44dp is reserved above the form for the header views.
            // Without it, below API 33 the form is pushed down by the corner radius, and from API
            // 33 it starts at the top.
            layoutParams.topMargin = if (defaultHeader) {
                ViewUtils.dpToPx(requireContext(), 44)
            } else if (minuSdk33) {
                cornerRadiusPx
            } else {
                0
            }
            fragmentContainer.layoutParams = layoutParams
        }

        // The top decoration and close icon appear only together with the default header.
        viewBinding?.topDecoration?.visibility = if (defaultHeader) View.VISIBLE else View.GONE
        viewBinding?.closeAction?.visibility = if (defaultHeader) View.VISIBLE else View.GONE
        viewBinding?.closeAction?.setOnClickListener { dismiss() }

        // On recreation the child fragment manager restores the existing FormFragment, so
        // replacing it again would discard that fragment's state.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(
                    ViewIds.fragmentContainer,
                    FormFragment().apply {
                        setBaseFormArguments(baseFormArguments)
                    }
                )
            }
        }
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Forwarded only when the child implements FlowListener; otherwise the call is silently
     * dropped, as are the similar calls below.
     */
    override fun onFlowResult(pathResult: String?, result: String?, resultSuccessful: Boolean?) {
        (containerFragment as? FlowListener)?.onFlowResult(pathResult, result, resultSuccessful)
    }

    override fun onFlowError(t: Throwable, onTryAgain: (() -> Unit)?) {
        (containerFragment as? FlowListener)?.onFlowError(t, onTryAgain)
    }

    /**
     * Form-level events go through the FlowFormListener cast instead, so a child may implement
     * either interface alone.
     */
    override fun onFormUpdate(form: BaseForm, updateAction: UpdateAction?) {
        (containerFragment as? FlowFormListener)?.onFormUpdate(form, updateAction)
    }

    override fun onElementsUpdate(
        position: Int,
        targetElement: String,
        elements: List<String?>,
        isParseEmergencyJson: Boolean,
        isError: Boolean
    ) {
        (containerFragment as? FlowListener)?.onElementsUpdate(position, targetElement, elements, isParseEmergencyJson, isError)
    }

    override fun onNextStep(
        nextStep: BaseForm?,
        action: UpdateAction?,
        shimmerLoadingType: ShimmerMode
    ) {
        (containerFragment as? FlowListener)?.onNextStep(nextStep, action, shimmerLoadingType)
    }

    override fun onFlowAction(action: DynamicAction) {
        (containerFragment as? FlowListener)?.onFlowAction(action)
    }

    /**
     * This host ignores action changes, ignored actions and skip events.
     */
    override fun onActionChanged(actionName: DynamicAction?, fixed: Boolean) {}

    override fun onActionIgnored(actionName: DynamicAction?) {}

    override fun onFlowSkipped(isEnabled: Boolean) {}

    /**
     * The popup supplies no flow title of its own.
     */
    override fun getFlowTitle(): String? = null

    /**
     * Values are gathered from the child fragment's views; with no child yet, the result is an
     * empty map.
     */
    override fun collectViewValues(names: List<String>?): Map<String, Any?> =
        containerFragment?.let { ViewValuesCollector.collect(it, names) } ?: emptyMap()

    override fun onUploadFile(action: UploadFileAction) {
        (containerFragment as? FlowListener)?.onUploadFile(action)
    }

    override fun onReturnForm(action: ReturnFormAction, isValidation: Boolean) {
        (containerFragment as? FlowFormListener)?.onReturnForm(action, isValidation)
    }

    override fun onReturnRequest(action: ReturnRequestAction) {
        (containerFragment as? FlowFormListener)?.onReturnRequest(action)
    }

    override fun onFormChanged(form: BaseForm, updateAction: UpdateAction?) {
        (containerFragment as? FlowFormListener)?.onFormChanged(form, updateAction)
    }

    override fun onReturnUpdate(action: ReturnUpdateAction) {
        (containerFragment as? FlowFormListener)?.onReturnUpdate(action)
    }

    /**
     * Key subscriptions and variables are not handled inside the popup.
     */
    override fun onSubscribeKeys(action: SubscribeKeys?) {}

    override fun onVariables(variables: List<Variable>) {}

    override fun onReturnPartialUpdate(action: ReturnPartialUpdateAction) {
        (containerFragment as? FlowFormListener)?.onReturnPartialUpdate(action)
    }

    /**
     * Bottom bar content goes to the child unchanged, passed by name.
     */
    override fun onFlowBottomBar(
        header: List<String>,
        body: List<String>,
        footer: List<String>,
        elementValue: BottomNavBarElement?,
        contentWidgetType: Event?,
        formTheme: FormTheme?
    ) {
        (containerFragment as? FlowListener)?.onFlowBottomBar(
            header = header,
            body = body,
            footer = footer,
            elementValue = elementValue,
            contentWidgetType = contentWidgetType,
            formTheme = formTheme
        )
    }
}
