package ru.ralvoza.finance.feature.assignment.detail.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.view.dynamic.databinding.ItemKeyValueBinding
import ru.ralvoza.finance.databinding.FragmentGenericTradeDetailsBinding
import ru.ralvoza.finance.databinding.ItemRowTitleBinding
import ru.ralvoza.finance.feature.assignment.detail.generic.history.GenericTradeHistoryFragment
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.network.model.Assignment
import ru.ralvoza.finance.network.model.genericAssignments.Field
import ru.ralvoza.finance.network.model.genericAssignments.Step
import unnamed.CommonUtils
import unnamed.DateFormatter
import unnamed.DocumentEvents
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.GenericTradeDetailsView

/**
 * A generic order (assignment) with its steps: the header and status of the order, the fields of the chosen step
 * (a history row first when there are several steps; it opens the step list, whose choice comes back through the
 * activity to [requirePresenter]().selectStep), and sign / reject of the step to sign.
 */
class GenericTradeDetailsFragment : AtonBaseFragment(), GenericTradeDetailsView, BackButtonHandler {

    @InjectPresenter
    lateinit var presenter: GenericTradeDetailsPresenter

    private var binding: FragmentGenericTradeDetailsBinding? = null
    private val adapter = FieldsAdapter { presenter.showStepList() }
    private var snackbar: Snackbar? = null
    private var dialog: AlertDialog? = null

    private var stepId: String? = null
    private var textToSign: String? = null
    private var permissionGranted: Boolean? = null
    private var permissionErrorDescription: String? = null
    private var stepTitle: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_generic_trade_details

    fun requirePresenter(): GenericTradeDetailsPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BaseFragment wraps the layout in an AllClickHandlerLayout: the layout's own root is its first child.
        val binding = FragmentGenericTradeDetailsBinding.bind((view as ViewGroup).getChildAt(0))
        this.binding = binding
        binding.genericDetailsToolbar.setOnLeftClickListener { activity?.onBackPressed() }
        binding.genericTradeDetailItems.layoutManager = LinearLayoutManager(context)
        binding.genericTradeDetailItems.adapter = adapter
        binding.genericTradeSign.setOnClickListener { onSignClicked() }
        binding.genericTradeCancel.setOnClickListener { stepId?.let { presenter.rejectStep(it) } }
        if (savedInstanceState == null) {
            loadData()
        }
    }

    override fun onDestroyView() {
        snackbar?.dismiss()
        snackbar = null
        binding = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean = false

    private fun loadData() {
        val args = arguments ?: return
        val assignment: Assignment? = args.getParcelable(ARG_ASSIGNMENT)
        if (assignment != null) {
            presenter.loadAssignmentDetails(assignment)
        } else {
            // A non-numeric id loads nothing.
            args.getString(ARG_ASSIGNMENT_ID)?.toLongOrNull()?.let { presenter.loadOrderDetailsById(it) }
        }
    }

    /** Signs the step only when the server granted the permission; otherwise shows why not. */
    private fun onSignClicked() {
        val stepId = stepId ?: return
        if (permissionGranted == false) {
            dialog = ErrorDisplayHelper.showAlertDialog(activity, dialog, permissionErrorDescription.orEmpty())
            return
        }
        presenter.signStep(stepId)
    }

    override fun showProgress() {
        binding?.genericTradeProgress?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.genericTradeProgress?.visibility = View.GONE
    }

    override fun clearSteps() {
        adapter.setItems(emptyList(), null)
    }

    override fun setPermission(permissionGranted: Boolean?, permissionErrorDescription: String?) {
        this.permissionGranted = permissionGranted
        this.permissionErrorDescription = permissionErrorDescription
    }

    override fun setHeader(header: String?, title: String?, date: String?, statusCode: Int?) {
        val binding = binding ?: return
        header?.let { binding.genericDetailsToolbar.setTitle(it) }
        date?.let { binding.genericDetailsToolbar.setSubtitle(android.text.SpannableString(it)) }
        stepTitle = title
        // A step to sign is named by its title; a signed, executed or rejected order shows its status (CommonUtils' words).
        val toSign = statusCode == 1 || statusCode == 8
        binding.genericStatusBar.setTitle(if (toSign || statusCode == null) title.orEmpty() else getString(CommonUtils.getStatusDescriptionResId(statusCode)))
        binding.genericStatusBar.visibility = if ((toSign || statusCode == null) && title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setStepId(stepId: String?) {
        this.stepId = stepId
    }

    override fun setTextToSign(textToSign: String?) {
        this.textToSign = textToSign
        val text = view?.findViewById<TextView>(R.id.genericTradeTextToSign) ?: return
        text.text = textToSign.orEmpty()
        text.visibility = if (textToSign.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setOrderInfo(portfolio: Long?, issuer: String?, orderId: String?) {
        val binding = binding ?: return
        val info = listOfNotNull(orderId, issuer, portfolio?.toString()).joinToString(" · ")
        binding.genericStatusSubBar.setTitle(info)
        binding.genericStatusSubBar.visibility = if (info.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun setFields(fields: List<Field>) {
        val binding = binding ?: return
        adapter.setItems(fields, stepTitle)
        if (fields.isEmpty()) {
            binding.genericDetailsEmptyDataStub.setupEmptyText(R.string.no_detail_reports)
            binding.genericDetailsEmptyDataStub.visibility = View.VISIBLE
        } else {
            binding.genericDetailsEmptyDataStub.visibility = View.GONE
        }
    }

    /** Sign and reject are offered only for a step waiting for the client's signature (status 1 or 8, as CommonUtils reads them) with a step id. */
    override fun setStatusCodeView(statusCode: Int?) {
        val binding = binding ?: return
        binding.tradeCancelAndSignContainer.visibility =
            if ((statusCode == 1 || statusCode == 8) && stepId != null) View.VISIBLE else View.GONE
        // A signed, executed or rejected order shows its status, not its (first) step's text to sign again; a step
        // chosen in the history (no status) shows its text.
        val done = statusCode != null && statusCode != 1 && statusCode != 8
        view?.findViewById<TextView>(R.id.genericTradeTextToSign)?.visibility =
            if (!done && !textToSign.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    override fun setStepTitle(title: String?, stepTime: String?, statusCode: Int?) {
        stepTitle = listOfNotNull(title, stepTime?.let { DateFormatter.formatDateTime(it, "DT", null) }).joinToString("\n")
        binding?.genericStatusBar?.setTitle(title.orEmpty())
        adapter.setHistoryTitle(stepTitle)
    }

    override fun showStepList(steps: List<Step>, currentStepId: String) {
        FragmentNavigator.addFragment(this, GenericTradeHistoryFragment.newInstance(ArrayList(steps), currentStepId))
    }

    /** After a sign or reject the order is loaded again to show its new status. */
    override fun onStepActionDone() {
        loadData()
        // the order lists showing the order reload it with its new status
        DocumentEvents.notifyChanged()
    }

    override fun showAuthError(message: String) {
        dialog = ErrorDisplayHelper.showErrorDialog(activity, dialog, message)
    }

    override fun showError(message: String, action: Int) {
        snackbar = ErrorDisplayHelper.showErrorSnackbar(view, snackbar, message) { loadData() }
    }

    /** Rows of the fields: the "history" marker opens the step list, every other field shows caption and value. */
    private class FieldsAdapter(private val onHistoryClick: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<Field> = emptyList()
        private var historyTitle: String? = null

        fun setItems(items: List<Field>, historyTitle: String?) {
            this.items = items
            this.historyTitle = historyTitle
            notifyDataSetChanged()
        }

        fun setHistoryTitle(title: String?) {
            historyTitle = title
            val index = items.indexOfFirst { it.type == TYPE_HISTORY }
            if (index >= 0) notifyItemChanged(index)
        }

        override fun getItemViewType(position: Int): Int = if (items[position].type == TYPE_HISTORY) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val layout = if (viewType == 1) R.layout.item_row_title else R.layout.item_key_value
            val view = inflater.inflate(layout, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val field = items[position]
            if (getItemViewType(position) == 1) {
                ItemRowTitleBinding.bind(holder.itemView).titleText.text = historyTitle.orEmpty()
                holder.itemView.setOnClickListener { onHistoryClick() }
            } else {
                val row = ItemKeyValueBinding.bind(holder.itemView)
                row.key.text = field.caption.orEmpty()
                row.value.text = field.value.orEmpty()
            }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val ARG_ASSIGNMENT = "ARG_ASSIGNMENT"
        private const val ARG_ASSIGNMENT_ID = "ARG_ASSIGNMENTS_ID"
        private const val ARG_DIRECTION_TYPE = "ARG_DIRECTION_TYPE"
        private const val TYPE_HISTORY = "history"

        /** From a push or a chat widget: the order's kind and its id as text. */
        fun newInstance(directionType: String, assignmentId: String): GenericTradeDetailsFragment =
            GenericTradeDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DIRECTION_TYPE, directionType)
                    putString(ARG_ASSIGNMENT_ID, assignmentId)
                }
            }

        /** From the assignment list. */
        fun newInstance(assignment: Assignment): GenericTradeDetailsFragment =
            GenericTradeDetailsFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_ASSIGNMENT, assignment) }
            }
    }
}
