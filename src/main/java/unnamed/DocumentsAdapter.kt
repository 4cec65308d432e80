/*
 * Shows one row per entry of documents, in list order, with the document's name and a check image
 * that is visible only on the row whose name equals selectedName. A tap sends that row's document
 * into a subject that itemClicks exposes, so the picker decides what a choice does.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.BottomSheetHolderItemBinding
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipDocument

/**
 * The document kinds of the questionnaire's document pickers (citizenship, right to stay): one row per kind, the one
 * named [selectedName] marked. Taps come out of [itemClicks].
 */
class DocumentsAdapter(
    private val selectedName: String?,
    private val documents: List<QuestionnaireCitizenshipDocument>
) : RecyclerView.Adapter<DocumentsAdapter.Holder>() {

    /**
     * Has no replay: a tap made before anyone subscribes is lost.
     */
    private val clicks = PublishSubject.create<QuestionnaireCitizenshipDocument>()

    class Holder(val binding: BottomSheetHolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun itemClicks(): Observable<QuestionnaireCitizenshipDocument> = clicks.hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(BottomSheetHolderItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_holder_item, parent, false)))

    override fun getItemCount(): Int = documents.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val document = documents[position]
        holder.binding.itemName.text = document.name
        // Matching goes by name, so two documents with the same name are both marked, and a null
        // selectedName marks none; INVISIBLE keeps the image's space in the row.
        holder.binding.itemSelectImage.visibility =
            if (selectedName != null && document.name == selectedName) View.VISIBLE else View.INVISIBLE
        // The listener is set again on each bind, so a recycled row sends the document now bound
        // to it.
        holder.itemView.setOnClickListener { clicks.onNext(document) }
    }
}
