package unnamed

import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import ru.ralvoza.finance.core.fragments.fragment.view.ContextPopupArrowView

/**
 * The views of fragment_context_popup as ContextPopupFragment uses them: the root (also the popup
 * layout it shows), the card, the container of the element views and the anchor image under them.
 */
class ContextPopupBinding(
    val root: LinearLayout,
    val cardView: MaterialCardView,
    val contentContainer: LinearLayout,
    val imageView: ContextPopupArrowView,
    val popupLayout: LinearLayout,
)
