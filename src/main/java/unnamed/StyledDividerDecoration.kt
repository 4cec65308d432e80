package unnamed

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration

/** Material's list divider between rows, drawn as the style [styleRes] sets it (colour, thickness, insets). */
class StyledDividerDecoration(context: Context, @StyleRes styleRes: Int) :
    MaterialDividerItemDecoration(ContextThemeWrapper(context, styleRes), LinearLayoutManager.VERTICAL)
