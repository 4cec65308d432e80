/*
 * Builds, sizes and binds ten kinds of form widgets, chosen by one integer code fixed at
 * construction. Every override switches on that same code, so createView, getViewType,
 * getViewName, createLayoutParams and bindView must stay in step for a given value. Any code
 * outside 0 to 8 creates, names and binds a MaterialSwitch, but its layout params come from the
 * superclass. Each bindView branch casts both the view and the model to one exact type, so a
 * mismatched pair throws ClassCastException. The PDF branch stores its file on the inner view in
 * bindView, and onViewBound later reads it back from there to reload the page.
 */
package unnamed
import androidx.core.content.ContextCompat

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CheckBox
import android.widget.RadioButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.materialswitch.MaterialSwitch
import ru.ralvoza.finance.core.view.PdfView
import ru.ralvoza.finance.core.view.ProgressBarView
import ru.ralvoza.finance.core.view.chart.IxveVioColumnView
import ru.ralvoza.finance.core.view.chart.IxveVioDonutView
import ru.ralvoza.finance.core.view.dynamic.radioSelector.RadioSelectorView
import ru.ralvoza.finance.feature.network.dynamicForm.elements.radioSelector.RadioSelectorItem
import com.pdfview.subsamplincscaleimageview.ImageSource as PageImageSource
import io.reactivex.internal.functions.Functions

/**
 * The type code decides the widget for the life of the factory. Codes 0 to 8 each map to one
 * widget, and every other value, negative ones included, is treated as a switch.
 */
class FormElementFactory(
    val type: Int
) : AbstractElementFactory() {

    /**
     * Types 0 and any unlisted code fall through to the superclass. Type 3 also falls through when
     * its model is not a LoadingSpinnerState.
     */
    override fun createLayoutParams(
        view: View,
        viewModel: ComponentProvider
    ): ViewGroup.MarginLayoutParams {
        return when (type) {
            1 -> CompatUtils2.createMarginParams(
                DimensionUtils.dpToPx(view.context, 32),
                0,
                47,
                view
            )

            2 -> CompatUtils2.createMarginParams(
                MATCH_PARENT,
                0,
                47,
                view
            )

            // A negative size is passed through unconditionally, as it matches Android's
            // MATCH_PARENT (-1) or WRAP_CONTENT (-2). Only non-negative sizes go through dpToPx.
            // For example, width -1 stays -1, while width 24 is passed to
            // DimensionUtils.dpToPx(context, 24).
            3 -> if (viewModel is LoadingSpinnerState) {
                CompatUtils2.createMarginParams(
                    viewModel.width.takeIf { it < 0 } ?: DimensionUtils.dpToPx(view.context, viewModel.width),
                    viewModel.height.takeIf { it < 0 } ?: DimensionUtils.dpToPx(view.context, viewModel.height),
                    15,
                    view
                )
            } else {
                super.createLayoutParams(view, viewModel)
            }

            4 -> CompatUtils2.createMarginParams(
                MATCH_PARENT,
                0,
                47,
                view
            )

            5 -> CompatUtils2.createMarginParams(
                DimensionUtils.dpToPx(view.context, 32),
                0,
                47,
                view
            )

            6 -> CompatUtils2.createMarginParams(
                MATCH_PARENT,
                0,
                47,
                view
            )

            7 -> CompatUtils2.createMarginParams(
                MATCH_PARENT,
                0,
                47,
                view
            )

            // Uses the same negative-passthrough rule as type 3. A model that is not a
            // DonutChartState falls back to WRAP_CONTENT on both axes, rather than to the
            // superclass params.
            8 -> CompatUtils2.createMarginParams(
                (viewModel as? DonutChartState)?.let { state ->
                    state.width.takeIf { it < 0 } ?: DimensionUtils.dpToPx(view.context, state.width)
                } ?: WRAP_CONTENT,
                (viewModel as? DonutChartState)?.let { state ->
                    state.height.takeIf { it < 0 } ?: DimensionUtils.dpToPx(view.context, state.height)
                } ?: WRAP_CONTENT,
                15,
                view
            )

            9 -> CompatUtils2.createMarginParams(
                DimensionUtils.dpToPx(view.context, 52),
                0,
                47,
                view
            )

            else -> super.createLayoutParams(view, viewModel)
        }
    }

    /**
     * The mapping must match getViewType and getViewName case by case, because each code names the
     * widget it builds.
     */
    override fun createView(context: Context): View {
        return when (type) {
            0 -> FloatingActionButton(context)
            1 -> CheckBox(context)
            2 -> View(context)
            3 -> ProgressBarView(context)
            4 -> PdfView(context)
            5 -> RadioButton(context)
            6 -> RadioSelectorView(context)
            7 -> IxveVioColumnView(context)
            8 -> IxveVioDonutView(context)
            else -> MaterialSwitch(context)
        }
    }

    /**
     * Some codes return literal strings and others return ElementType values. The else branch
     * reports SWITCH, matching the MaterialSwitch that createView builds.
     */
    override fun getViewType(): String {
        return when (type) {
            0 -> "FloatingButton"
            1 -> ElementType.CHECK_BOX.type
            2 -> "List"
            3 -> "LoadingSpinner"
            4 -> "PdfElement"
            5 -> ElementType.RADIO_BUTTON.type
            6 -> "RadioSelector"
            7 -> ElementType.SI_CHART_COLUMN_VIEW.type
            8 -> ElementType.SI_CHART_DONUT_VIEW.type
            else -> ElementType.SWITCH.type
        }
    }

    override fun getViewName(): String {
        return when (type) {
            0 -> "FloatingActionButton"
            1 -> "CheckBox"
            2 -> "View"
            3 -> "ProgressBarView"
            4 -> "PdfView"
            5 -> "RadioButton"
            6 -> "RadioSelectorView"
            7 -> "IxveVioColumnView"
            8 -> "IxveVioDonutView"
            else -> "MaterialSwitch"
        }
    }

    /**
     * Expects the view produced by createView for the same type. Each branch casts without a
     * check, so any other view or model class throws.
     */
    override fun bindView(
        view: View,
        viewModel: ComponentProvider,
        parentView: View?
    ) {
        when (type) {
            0 -> {
                val button = view as FloatingActionButton
                val buttonViewModel = viewModel as ButtonViewModel
                val baseData = buttonViewModel.baseData
                val tag = baseData.tag
                // A null tag yields id 0. Equal tags produce equal ids, because the id is only the
                // tag's hashCode.
                button.setId(tag?.hashCode() ?: 0)
                button.setTag(baseData.tag)
                button.setImageResource(ru.ralvoza.finance.core.R.drawable.arrow_up)
                button.setImageTintList(
                    ColorStateList.valueOf(
                        ColorResources.getColor(button.context, ru.ralvoza.finance.core.R.color.accent_blue)
                    )
                )
                button.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ColorResources.getColor(button.context, ru.ralvoza.finance.core.R.color.white)
                    )
                )
                button.setOnClickListener(ActionClickListener2(buttonViewModel, 0))
            }

            1 -> {
                val checkBox = view as CheckBox
                val checkboxViewModel = viewModel as CheckboxViewModel
                // Clearing both minimums lets the checkbox shrink to its content instead of the
                // widget's default minimum size.
                checkBox.setMinWidth(0)
                checkBox.setMinHeight(0)
                checkBox.setEnabled(checkboxViewModel.enabled)
                checkBox.setChecked(checkboxViewModel.isOn)
                checkBox.setOnTouchListener(TouchListener(0, checkboxViewModel))
            }

            2 -> {
                // The cast throws ClassCastException if the model is not an ItemHolder. The trigger is
                // a LoadMoreAction, or a no-op in read-only mode.
                val list = viewModel as ItemHolder
                // Nothing loaded yet: request the first portion of items
                if (list.items.isEmpty()) {
                    (list.loadMoreCallback.action as Function0<*>).invoke()
                }
            }

            // Nothing is configured here. The casts only make the bind throw when the view or
            // model has the wrong class.
            3 -> {
                view as ProgressBarView
                viewModel as LoadingSpinnerState
            }

            4 -> {
                val pdfView = view as PdfView
                val pdfViewModel = viewModel as PdfViewModel
                try {
                    val innerView = pdfView.innerView
                    val file = pdfViewModel.file
                    // The file is kept on the inner view so that onViewBound can rebuild the image
                    // source from it later.
                    innerView.M0 = file
                    val source = PageImageSource.uri(file.path)
                    innerView.setRegionDecoderFactory(PdfRenderingProvider(innerView))
                    innerView.setImage(source)
                } catch (throwable: Throwable) {
                    // Any failure, including a bad path or a decoder error, is only logged, and
                    // the view stays without an image.
                    AppLogger.delegate.logError(throwable)
                }
            }

            5 -> {
                val radioButton = view as RadioButton
                val radioViewModel = viewModel as RadioButtonUiModel
                radioButton.setEnabled(radioViewModel.enabled)
                radioButton.setChecked(radioViewModel.isOn)
                radioButton.setOnTouchListener(TouchListener(2, radioViewModel))
            }

            6 -> {
                val selector = view as RadioSelectorView
                val model = viewModel as RadioSelectorViewModel
                val items = model.items
                val selectedIndex = model.itemIndex
                // Without a valid selection the item type's empty placeholder is shown
                val selectedItem = if (items.isNullOrEmpty() || selectedIndex == null || selectedIndex !in 0..items.size - 1) {
                    (RadioSelectorItem::class.java.newInstance() as Placeholder).getEmptyItem() as RadioSelectorItem
                } else {
                    items[selectedIndex] as RadioSelectorItem
                }
                selector.setupSelectedItem(selectedItem)
                selector.setupTitle(model.label)
                selector.setOnSelectedItemChanged(model.onSelectedItemChanged)
                // Each bind creates a fresh adapter. The old adapter and its click stream are
                // replaced, not reused.
                val adapter = RadioSelectorAdapter()
                selector.setupAdapter(adapter)
                // Each row is flagged as selected only where its index equals selectedIndex. When
                // selectedIndex is null or out of range, no row is flagged even though the header
                // shows the placeholder. A null list gives no rows.
                val adapterItems = items?.mapIndexed { index, item ->
                    RadioSelectorAdapterItem(item as RadioSelectorItem, selectedIndex != null && index == selectedIndex)
                } ?: emptyList()
                // The list is cleared before filling, so repeated binds do not duplicate rows.
                adapter.items.clear()
                adapter.items.addAll(adapterItems)
                adapter.refresh()
                val selectedItemHandler = SelectedItemHandler(model)
                // When itemClicks is null, no subscription is made and the stored disposable
                // becomes null. Errors go to the ignoring handler, and completion does nothing.
                selector.disposable = adapter.itemClicks?.subscribe(
                    ItemClickConsumer(14, selector, selectedItemHandler),
                    ConsumerAdapter(12, IgnoreErrorHandler),
                    Functions.EMPTY_ACTION
                )
            }

            7 -> {
                val chartView = view as IxveVioColumnView
                val chartViewModel = viewModel as ChartColumnViewModel
                val tag = chartViewModel.baseData.tag
                chartView.setId(tag?.hashCode() ?: 0)
                chartView.tag = chartViewModel.baseData.tag
                // Vertical padding is taken out of the model height, and missing padding counts as
                // 0. For example, height 200 with top 8 and bottom 12 gives 180, while null
                // padding leaves 200. If the padding exceeds the height, the result is negative.
                val height = chartViewModel.height -
                    ((chartViewModel.padding?.top ?: 0) + (chartViewModel.padding?.bottom ?: 0))
                chartView.setHeight(height)
                chartView.setViewModel(chartViewModel)
            }

            8 -> {
                val donutView = view as IxveVioDonutView
                val donutViewModel = viewModel as DonutChartState
                donutView.setViewModel(donutViewModel)
            }

            else -> {
                val switchView = view as MaterialSwitch
                val switchViewModel = viewModel as SwitchViewModel
                // ColorStateList uses the first spec that matches, so checked comes first and the
                // negated attribute covers the unchecked case. Each color array below lines up
                // index for index with these specs.
                val thumbTintStates = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                )
                val trackTintStates = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                )
                val borderTintStates = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                )
                // Both entries use thumbTintColor, so the thumb has the same tint whether checked
                // or not.
                switchView.setThumbTintList(
                    ColorStateList(
                        thumbTintStates,
                        intArrayOf(
                            Color.parseColor(switchViewModel.thumbTintColor),
                            Color.parseColor(switchViewModel.thumbTintColor)
                        )
                    )
                )
                switchView.setTrackTintList(
                    ColorStateList(
                        trackTintStates,
                        intArrayOf(
                            Color.parseColor(switchViewModel.tintColorOn),
                            Color.parseColor(switchViewModel.tintColorOff)
                        )
                    )
                )
                switchView.setTrackDecorationTintList(
                    ColorStateList(
                        borderTintStates,
                        intArrayOf(
                            Color.parseColor(switchViewModel.borderColorOn),
                            Color.parseColor(switchViewModel.borderColorOff)
                        )
                    )
                )
                switchView.setThumbDrawable(
                    ContextCompat.getDrawable(
                        switchView.context,
                        ru.ralvoza.finance.core.R.drawable.custom_thumb
                    )
                )
                // State and the touch listener are applied after the tints and thumb drawable.
                switchView.setEnabled(switchViewModel.enabled)
                switchView.setChecked(switchViewModel.isOn)
                switchView.setOnTouchListener(TouchListener(4, switchViewModel))
            }
        }
    }

    /**
     * Only the PDF type has extra work here. Every other code defers to the superclass.
     */
    override fun onViewBound(
        view: View,
        viewModel: ComponentProvider
    ) {
        when (type) {
            4 -> {
                if (view is PdfView) {
                    try {
                        val innerView = view.innerView
                        // Relies on the file that bindView stored in M0. If M0 is null, the
                        // assertion throws and the catch below drops it, leaving the page
                        // unloaded.
                        val file = innerView.M0!!
                        // Repeats the decoder factory and image setup from bindView for the stored
                        // file, but here failures are swallowed instead of logged.
                        val source = PageImageSource.uri(file.path)
                        innerView.setRegionDecoderFactory(PdfRenderingProvider(innerView))
                        innerView.setImage(source)
                    } catch (throwable: Throwable) {
                        // Errors are ignored here
                    }
                }
            }

            else -> super.onViewBound(view, viewModel)
        }
    }
}
