/*
 * Shows the templates as rows that can be selected, deleted or renamed, and reports each action
 * through the matching callback. The adapter works on its own mutable list of templates. A delete
 * removes the row from that list and animates the removal before onDelete runs. Renaming is a
 * two-tap toggle on the name field.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.BottomSheetTemplateHolderItemBinding
import ru.ralvoza.finance.network.model.DocumentTemplateResponse

/**
 * The saved requisites templates of the bank withdrawal form (TemplateItemsBottomSheetFragment): a row chooses its
 * template, its delete icon drops it, its edit icon makes the name editable and, tapped again, keeps the new name.
 */
class TemplateItemsAdapter(
    private val selectedTemplateId: String?,
    templates: List<DocumentTemplateResponse>,
    private val onSelect: (DocumentTemplateResponse) -> Unit,
    private val onDelete: (DocumentTemplateResponse) -> Unit,
    private val onUpdate: (DocumentTemplateResponse) -> Unit
) : RecyclerView.Adapter<TemplateItemsAdapter.Holder>() {

    /**
     * This is a new list made with toMutableList, so deleting a row changes only this list and not
     * the caller's.
     */
    private val items = templates.toMutableList()

    class Holder(val binding: BottomSheetTemplateHolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        BottomSheetTemplateHolderItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_template_holder_item, parent, false)
        )
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val template = items[position]
        with(holder.binding) {
            itemName.setText(template.name)
            // Every bind starts the name as read-only, so a recycled holder that was left in edit
            // mode is reset.
            itemName.isEnabled = false
            itemSelectImage.visibility = if (template.id == selectedTemplateId) View.VISIBLE else View.INVISIBLE
            root.setOnClickListener { onSelect(template) }
            itemDeleteImageContainer.setOnClickListener {
                // The index is looked up when the icon is clicked, not taken from the bind
                // position, because earlier removals shift rows without rebinding this one.
                val index = items.indexOf(template)
                if (index >= 0) {
                    items.removeAt(index)
                    notifyItemRemoved(index)
                }
                // onDelete runs even when the template was no longer in the list.
                onDelete(template)
            }
            itemEditImageContainer.setOnClickListener {
                if (!itemName.isEnabled) {
                    itemName.isEnabled = true
                    itemName.requestFocus()
                } else {
                    // The second tap ends editing. A blank or unchanged name is not reported, but
                    // the typed text stays in the field until the row is bound again.
                    itemName.isEnabled = false
                    val name = itemName.text.toString().trim()
                    if (name.isNotEmpty() && name != template.name) {
                        // The new name is written into the template before onUpdate receives it.
                        template.name = name
                        onUpdate(template)
                    }
                }
            }
        }
    }
}
