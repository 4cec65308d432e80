/*
 * A vertical, non-reversed scrolling list that installs its own LinearLayoutManager at
 * construction, so callers only need to attach an adapter.
 */
package ru.ralvoza.finance.core.view.dynamic.keyValueList

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class KeyValueListView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
): RecyclerView(context, attributeSet, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
}
