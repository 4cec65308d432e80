/*
 * A row with a checkbox and text whose checked state is exposed as a Boolean through
 * ValueProvider. A tap anywhere on the row toggles the checkbox. setData fills the title and
 * subtitle, moves the checkbox left or right with a ConstraintSet, and installs the checked-change
 * listener. That listener reports to the StateUpdater and fires the model's optional action. State
 * changes are reported only after setData has run, because that is when the listener is installed.
 */
package ru.ralvoza.finance.core.view.dynamic.textWithCheckbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintSet

import ru.ralvoza.finance.core.view.databinding.ViewTextWithCheckboxBinding
import ru.ralvoza.finance.core.view.state.textWithCheckbox.TextWithCheckboxViewModel
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction

import unnamed.StateUpdater
import unnamed.TextFormatter
import unnamed.ValueProvider
import unnamed.setVisible
import unnamed.setupFullHorizontalParamsWrapContent

class TextWithCheckboxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ValueProvider {

    /**
     * paramName is compared with the model's checkboxAlignment string.
     */
    enum class Alignment(val paramName: String) {
        LEFT("left"),
        RIGHT("right");
    }

    private val binding: ViewTextWithCheckboxBinding =
        ViewTextWithCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    override fun provide(): Any {
        return binding.checkboxView.isChecked
    }

    init {
        setupFullHorizontalParamsWrapContent()
        // Toggling here also triggers the checked-change listener installed in setData, so row
        // taps report state the same way as direct checkbox taps.
        setOnClickListener {
            binding.checkboxView.isChecked = !binding.checkboxView.isChecked
        }
    }

    private fun setAlignment(alignmentParam: String?) {
        // A null or unknown value falls back to LEFT; for example, "center" gives LEFT.
        val alignment = Alignment.values().find { it.paramName == alignmentParam } ?: Alignment.LEFT
        val set = ConstraintSet()
        // Cloning copies the current constraints, so only the anchors touched below change.
        set.clone(binding.constraintLayout)
        when (alignment) {
            Alignment.LEFT -> {
                // The opposite side is cleared first so the checkbox is not anchored to both
                // parent edges at once; the title and subtitle then start at the checkbox's end.
                set.clear(binding.checkboxView.id, ConstraintSet.END)
                set.connect(
                    binding.checkboxView.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )

                set.clear(binding.titleView.id, ConstraintSet.END)
                set.connect(
                    binding.titleView.id,
                    ConstraintSet.START,
                    binding.checkboxView.id,
                    ConstraintSet.END
                )

                set.clear(binding.subtitleView.id, ConstraintSet.END)
                set.connect(
                    binding.subtitleView.id,
                    ConstraintSet.START,
                    binding.checkboxView.id,
                    ConstraintSet.END
                )
            }

            Alignment.RIGHT -> {
                // Mirror of LEFT: the checkbox is pinned to the parent's end, and the texts end at
                // the checkbox's start.
                set.clear(binding.checkboxView.id, ConstraintSet.START)
                set.connect(
                    binding.checkboxView.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                set.clear(binding.titleView.id, ConstraintSet.START)
                set.connect(
                    binding.titleView.id,
                    ConstraintSet.END,
                    binding.checkboxView.id,
                    ConstraintSet.START
                )

                set.clear(binding.subtitleView.id, ConstraintSet.START)
                set.connect(
                    binding.subtitleView.id,
                    ConstraintSet.END,
                    binding.checkboxView.id,
                    ConstraintSet.START
                )
            }
        }
        // The edited constraints take effect only once they are applied back to the layout.
        set.applyTo(binding.constraintLayout)
    }

    fun setData(data: TextWithCheckboxViewModel, onProcessAction: (DynamicAction) -> Unit, stateUpdater: StateUpdater) {
        binding.titleView.text = TextFormatter.format(context, data.caption.orEmpty())
        // The subtitle is hidden when it is null or empty, and a null caption shows as empty text.
        binding.subtitleView.setVisible(data.subtitle.isNullOrEmpty().not())
        binding.subtitleView.text = TextFormatter.format(context, data.subtitle.orEmpty())

        setAlignment(data.checkboxAlignment)

        // Each setData call replaces the previous listener. The update key is the model id, or an
        // empty string when the id is null, and the value is whatever data.switch() returns.
        binding.checkboxView.setOnCheckedChangeListener { buttonView, isChecked ->
            stateUpdater.update(data.id.orEmpty(), data.switch())
            data.action?.let {
                onProcessAction(it)
            }
        }
    }
}
