package unnamed

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** Row dividers of the dark-theme portfolio selection list. */
class DarkItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
