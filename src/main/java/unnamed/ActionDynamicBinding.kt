package unnamed

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView

/** The views of view_dynamic_button that ActionDynamicView (the form's button element) works with. */
class ActionDynamicBinding(
    val root: ConstraintLayout,
    val actionButton: MaterialCardView,
    val actionButtonText: AppCompatTextView,
    val imageView: ImageView,
)
