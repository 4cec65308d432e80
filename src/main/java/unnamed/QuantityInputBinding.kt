package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import ru.ralvoza.finance.core.view.text.GothamSsm13TextView
import ru.ralvoza.finance.core.view.text.GothamSsm14TextView

/** The views of view_quantity_input that QuantityInput looks up (the separator is only checked). */
class QuantityInputBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val qiCaption: GothamSsm13TextView,
    @JvmField val qiExtraSpanText: GothamSsm14TextView,
    @JvmField val qiExtraText: GothamSsm14TextView,
    @JvmField val qiExtraTitle: GothamSsm14TextView,
    @JvmField val qiInput: AppCompatEditText,
    @JvmField val qiInputTouchArea: View,
)
