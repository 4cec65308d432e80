/*
 * Shows fund documents in a RecyclerView, one two-line platform row per document with its title
 * above its text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.network.model.DocumentsPifResponse

/** The fund application's documents, one row each: title and text. */
class IssuePif2Adapter : RecyclerView.Adapter<IssuePif2Adapter.Holder>() {

    class Holder(val row: android.view.View) : RecyclerView.ViewHolder(row)

    /**
     * Starts empty, so the list shows no rows until setDocuments is called.
     */
    private var documents: List<DocumentsPifResponse.PifDocument> = emptyList()

    /**
     * Replaces the whole list and redraws every row, with no per-item diff.
     */
    fun setDocuments(documents: List<DocumentsPifResponse.PifDocument>) {
        this.documents = documents
        notifyDataSetChanged()
    }

    /**
     * Uses the built-in two-line layout, whose text views carry the ids text1 and text2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val document = documents[position]
        // The ?. skips the assignment when the row has no view with that id.
        holder.row.findViewById<TextView>(android.R.id.text1)?.text = document.title
        holder.row.findViewById<TextView>(android.R.id.text2)?.text = document.text
    }

    /**
     * Follows the list last passed to setDocuments.
     */
    override fun getItemCount(): Int = documents.size
}
