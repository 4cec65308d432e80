/*
 * Shows a tariff's full conditions as a PDF screen backed by TariffPdfPresenter. onCreate reads
 * the title, tariff id and tariff type from the arguments; onViewCreated binds the views, wires
 * swipe-to-refresh and the toolbar's back button, then calls loadPdf. A swipe refresh runs the
 * same loadPdf again, and onDestroyView calls RxClient2.dispose.
 */
package ru.ralvoza.finance.feature.more.tariffs.full_conditions

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.barteksc.pdfviewer.PDFView
import moxy.MvpView
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import unnamed.RxClient2

class TariffPdfFragment : AtonBaseFragment(), MvpView {

    @InjectPresenter
    lateinit var presenter: TariffPdfPresenter

    private var title: String? = null
    private var tariffId: String? = null
    private var tariffType: String? = null

    @LayoutRes
    private val layoutResId = R.layout.fragment_tariff_pdf

    // region onSwipe/Refresh

    private fun onRefresh() {
        // The refresh indicator is switched off at once, so a swipe only starts the request again.
        refreshTariffPdf.isRefreshing = false
        loadPdf()
    }

    // endregion

    // region views

    private lateinit var toolbarTariffPdf: ToolbarTwoIconView2

    private lateinit var refreshTariffPdf: SwipeRefreshLayout

    private lateinit var pdfView: PDFView

    private lateinit var progressBar: ProgressBar

    /**
     * Supplies this screen's layout resource to AtonBaseFragment.
     */
    override fun getLayoutId(): Int = layoutResId

    // Привязываем свойства toolbar
    private fun setupToolbar() {

        //Действие при свайпе
        refreshTariffPdf.setOnRefreshListener(::onRefresh)

        // Uses the host activity's back handling; nothing happens when the fragment is detached
        // and activity is null.
        toolbarTariffPdf.setOnLeftClickListener {
            //возврат на предыдущий экран
            activity?.onBackPressed()
        }
    }

    //Привязываем views
    private fun bindViews(view: View) = view.run {
        toolbarTariffPdf = findViewById(R.id.toolbar_tariff_pdf)!!
        refreshTariffPdf = findViewById(R.id.refresh_tariff_pdf)!!
        pdfView = findViewById(R.id.tariff_pdf_view)!!
        progressBar = findViewById(R.id.tariff_pdf_progress)!!
    }

    // endregion

    // region onCreate / onDestroyView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            title = args.getString(ARGS_TITLE)
            tariffId = args.getString(ARGS_TARIFF_ID)
            tariffType = args.getString(ARGS_TARIFF_TYPE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //todo добавить реальное зевершение всех запросов
        RxClient2.dispose()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before setupToolbar because it uses the lateinit toolbar and refresh
        // layout.
        bindViews(view)
        setupToolbar()
        loadPdf()
    }

    private fun loadPdf() {
        val tariffId = tariffId
        val tariffType = tariffType
        val cacheDir = activity?.cacheDir
        // Skips the request when the arguments lacked an id or a type, or when the fragment has no
        // activity to give a cache directory.
        if (tariffId != null && tariffType != null && cacheDir != null) {
            presenter.loadTariffPdf(tariffId, tariffType, cacheDir)
        }
    }

    companion object {

        val TAG: String = TariffPdfFragment::class.java.simpleName

        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_TARIFF_ID = "ARGS_TARIFF_ID"
        private const val ARGS_TARIFF_TYPE = "ARGS_TARIFF_TYPE"
    }
}
