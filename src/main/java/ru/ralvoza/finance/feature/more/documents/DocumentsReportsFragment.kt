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
import unnamed.DocumentsReportsBinding
import unnamed.DocumentsReportsView
import unnamed.loadImage
import unnamed.openFragment

class DocumentsReportsFragment : BaseBindingFragment<DocumentsReportsBinding>(), DocumentsReportsView {

    override val viewBinder: (LayoutInflater) -> DocumentsReportsBinding = { DocumentsReportsBinding.inflate(it) }

    @InjectPresenter
    lateinit var presenter: DocumentsReportsPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
        bindClickListeners()
    }

    /**
     * Titles are set before loading starts, so every row is labelled even if the report request
     * fails or never returns.
     */
    private fun setupScreen() {
        setLocalizedTitles()
        presenter.loadReports()
    }

    /**
     * Each row opens its detail screen with a fixed type key. The assignments and depository rows
     * pass "DOCUMENTS_LIST" instead.
     */
    private fun bindClickListeners() {
        // If binding is null here, no listeners are attached and the rows do nothing when tapped.
        binding?.stockReports?.root?.setOnClickListener {
            openFragment(RequestDocumentsDetailFragment.newInstance("STOCK"))
        }
        binding?.fortsReports?.root?.setOnClickListener {
            openFragment(RequestDocumentsDetailFragment.newInstance("FORTS"))
        }
        binding?.reestrReports?.root?.setOnClickListener {
            openFragment(RequestDocumentsDetailFragment.newInstance("REESTR"))
        }
        binding?.agreementReports?.root?.setOnClickListener {
            openFragment(RequestDocumentsDetailFragment.newInstance("AGREEMENT"))
        }
        binding?.info?.root?.setOnClickListener {
            openFragment(Info2Fragment())
        }
        binding?.signedDocuments?.root?.setOnClickListener {
            openFragment(SignedDocumentsFragment())
        }
        binding?.assignments?.root?.setOnClickListener {
            openFragment(ReportsAssignmentsFragment.newInstance("DOCUMENTS_LIST"))
        }
        binding?.iisReports?.root?.setOnClickListener {
            openFragment(RequestDocumentsDetailFragment.newInstance("IIS"))
        }
        binding?.depositoryReports?.root?.setOnClickListener {
            openFragment(DepositoryReportsFragment.newInstance("DOCUMENTS_LIST"))
        }
    }

    private fun setLocalizedTitles() {
        binding?.stockReports?.title?.text = getString(R.string.reports)
        binding?.fortsReports?.title?.text = getString(R.string.forts)
        binding?.reestrReports?.title?.text = getString(R.string.reestr_agent)
        binding?.agreementReports?.title?.text = getString(R.string.agreement_reports)
        binding?.info?.title?.text = getString(R.string.info)
        binding?.signedDocuments?.title?.text = getString(R.string.signed_documents)
        binding?.assignments?.title?.text = getString(R.string.reports_assignments)
        binding?.depositoryReports?.title?.text = getString(R.string.depository_reports)
        binding?.iisReports?.title?.text = getString(R.string.iis_reports)
    }

    /**
     * The assignments icon stays hidden until the presenter reports a loaded report.
     */
    override fun showIcon() {
        binding?.assignments?.icon?.visibility = View.VISIBLE
    }

    override fun loadIcon(resId: Int) {
        // When the fragment has no context, the call is skipped and no image loads. The icon is
        // requested at size 36.
        context?.loadImage(resId, iconSize = 36, into = binding?.assignments?.icon)
    }

    companion object {
        /**
         * simpleName is nullable, so TAG can be null.
         */
        val TAG = DocumentsReportsFragment::class.simpleName
    }
}
