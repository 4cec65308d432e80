/*
 * Shows one operation's detail rows. onCreate reads a JSON list of DetailItem, a title and a date
 * from the fragment arguments. onViewCreated puts the title and date on the two-line toolbar and
 * the parsed rows into a vertical RecyclerView. Back pops the fragment manager's back stack.
 */
package ru.ralvoza.finance.feature.operations.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import ru.ralvoza.finance.R
import ru.ralvoza.finance.widgets.ToolbarTwoLine
import unnamed.DetailItem
import unnamed.DetailItemsAdapter
import com.google.gson.reflect.TypeToken

class Operations2DetailsFragment : Fragment() {
     /**
      * JSON text of a List<DetailItem>, null when the argument is absent.
      */
     private var detailItems: String? = null
     private var detailType: String? = null
     private var detailDate: String? = null

    companion object

    class DetailItemListType :
        TypeToken<List<DetailItem>>()

    /**
     * Gson returns null for null input, which onViewCreated handles by leaving the adapter empty.
     */
    fun parseDetailItems(detailItems: String?): List<DetailItem>? {
        val type = DetailItemListType().type
        return Gson().fromJson(detailItems, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, all three fields stay null, so the toolbar and the list end up blank.
        arguments?.let {
            detailItems = it.getString("LIST_DETAIL_ITEMS")
            detailType = it.getString("DETAIL_TYPE")
            detailDate = it.getString("LIST_DETAIL_DATE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_operation_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The non-null assertions throw if the inflated layout lacks these ids.
        val toolbar = view.findViewById<ToolbarTwoLine>(R.id.toolbar)!!
        toolbar.setTitle(detailType)
        toolbar.setSubTitle(detailDate)
        toolbar.setOnBackClickListener {
            fragmentManager?.popBackStack()
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewOperationDetailItems)!!

        val adapter = DetailItemsAdapter()
        val layoutManager = LinearLayoutManager(context)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(adapter)
        val items = parseDetailItems(detailItems)
        // Items are set only after the adapter is attached, and only when parsing gave a list.
        if (items != null) {
            adapter.setItems(items)
        }
    }
}
