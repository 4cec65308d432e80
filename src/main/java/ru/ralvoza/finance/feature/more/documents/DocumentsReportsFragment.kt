/*
 * Menu screen of document and report entries. When its view is created, it sets each entry's title
 * from string resources, asks its presenter to load reports and wires each entry to open a detail
 * screen. The presenter answers through showIcon and loadIcon, which reveal and fill the counter
 * icon on the assignments entry. Every view access goes through the nullable binding, so when
 * binding is null those calls do nothing.
 */
package ru.ralvoza.finance.feature.more.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.more.documents.detail.depository_reports.DepositoryReportsFragment
import ru.ralvoza.finance.feature.more.documents.detail.reports_assignments.ReportsAssignmentsFragment
import ru.ralvoza.finance.feature.more.documents.detail.request_documents.RequestDocumentsDetailFragment
import ru.ralvoza.finance.feature.more.documents.detail.signed_documents.SignedDocumentsFragment
import ru.ralvoza.finance.feature.more.info.Info2Fragment
import ru.ralvoza.finance.databinding.FragmentReportsDocumentsBinding
import unnamed.DocumentsReportsView
import unnamed.loadImage
import unnamed.openFragment

class DocumentsReportsFragment : BaseBindingFragment<FragmentReportsDocumentsBinding>(), DocumentsReportsView {

    /**
     * Inflates FragmentReportsDocumentsBinding from the given inflater, using the single-argument
     * overload with no parent.
     */
    override val viewBinder: (LayoutInflater) -> FragmentReportsDocumentsBinding = { FragmentReportsDocumentsBinding.inflate(it) }

    /**
     * Filled by Moxy through DocumentsReportsFragment$$PresentersBinder; reading it before that
     * binding throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: DocumentsReportsPresenter

    /**
     * Unlike a savedInstanceState check, this runs on every view creation, so reports are
     * requested again after a restore too.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
        bindClickListeners()
    }

    /**
     * Titles are set first, then the load starts; its result can come back later as showIcon and
     * loadIcon calls on this view.
     */
    private fun setupScreen() {
        setLocalizedTitles()
        presenter.loadReports()
    }

    /**
     * Each click builds a new screen instance. The string passed to newInstance is the only thing
     * that tells the five RequestDocumentsDetailFragment entries apart (STOCK, FORTS, REESTR,
     * AGREEMENT, IIS). DOCUMENTS_LIST goes to both the assignments and the depository screens.
     */
    private fun bindClickListeners() {
        binding?.statementStockMarketItem?.root?.setOnClickListener {
            openFragment(RequestDocumentsDetailFragment.newInstance("STOCK"))
        }
        binding?.statementFortsMarketItem?.root?.setOnClickListener {
            openFragment(RequestDocumentsDetailFragment.newInstance("FORTS"))
        }
        binding?.statementReestrMarketItem?.root?.setOnClickListener {
            openFragment(RequestDocumentsDetailFragment.newInstance("REESTR"))
        }
        binding?.statementContractItem?.root?.setOnClickListener {
            openFragment(RequestDocumentsDetailFragment.newInstance("AGREEMENT"))
        }
        binding?.disclosureItem?.root?.setOnClickListener {
            openFragment(Info2Fragment())
        }
        binding?.signedDocumentsItem?.root?.setOnClickListener {
            openFragment(SignedDocumentsFragment())
        }
        binding?.reportsAssignmentItem?.root?.setOnClickListener {
            openFragment(ReportsAssignmentsFragment.newInstance("DOCUMENTS_LIST"))
        }
        binding?.statementTaxDeductionItem?.root?.setOnClickListener {
            openFragment(RequestDocumentsDetailFragment.newInstance("IIS"))
        }
        binding?.depositoryReportsItem?.root?.setOnClickListener {
            openFragment(DepositoryReportsFragment.newInstance("DOCUMENTS_LIST"))
        }
    }

    /**
     * An entry left out here keeps whatever text its layout gives it.
     */
    private fun setLocalizedTitles() {
        binding?.statementStockMarketItem?.itemTitle?.text = getString(R.string.reports)
        binding?.statementFortsMarketItem?.itemTitle?.text = getString(R.string.forts)
        binding?.statementReestrMarketItem?.itemTitle?.text = getString(R.string.reestr_agent)
        binding?.statementContractItem?.itemTitle?.text = getString(R.string.agreement_reports)
        binding?.disclosureItem?.itemTitle?.text = getString(R.string.info)
        binding?.signedDocumentsItem?.itemTitle?.text = getString(R.string.signed_documents)
        binding?.reportsAssignmentItem?.itemTitle?.text = getString(R.string.reports_assignments)
        binding?.depositoryReportsItem?.itemTitle?.text = getString(R.string.depository_reports)
        binding?.statementTaxDeductionItem?.itemTitle?.text = getString(R.string.iis_reports)
    }

    /**
     * Only the assignments entry's counter is shown; until the presenter calls this, it keeps the
     * visibility set in the layout.
     */
    override fun showIcon() {
        binding?.reportsAssignmentItem?.tabCounter?.visibility = View.VISIBLE
    }

    /**
     * Draws resId into the same counter at icon size 36; when the fragment has no context, nothing
     * is loaded.
     */
    override fun loadIcon(resId: Int) {
        context?.loadImage(resId, iconSize = 36, into = binding?.reportsAssignmentItem?.tabCounter)
    }

    /**
     * Nullable because KClass.simpleName returns String?.
     */
    companion object {
        val TAG = DocumentsReportsFragment::class.simpleName
    }
}
