package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of the chart views' layouts: the root [layout] and the chart [surface] (R.id.surface).
 * [kind] tells the layouts apart: 1 view_ixvevio_column (IxveVioColumnView), 2 view_ixvevio_donut (IxveVioDonutView).
 */
class ChartViewBinding(val layout: ConstraintLayout, val surface: View, val kind: Int) : ViewBinding {
    override fun getRoot(): View = layout
}
