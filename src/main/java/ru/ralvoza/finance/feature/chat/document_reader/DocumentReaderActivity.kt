/*
 * Shows one chat attachment, either as a zoomable image or as a PDF, on a screen driven by a Moxy
 * presenter. onCreate reads the attachment's flags, name, channel and size from the intent extras
 * and its URI from intent.data, then asks the presenter for an already downloaded copy. If a copy
 * is found it is shown at once; otherwise openDocument is called to fetch it. The presenter
 * answers through the DocumentReaderView callbacks below. The refresh button's listener is
 * reassigned along several paths, so whichever path ran last decides what a retry does.
 */
package ru.ralvoza.finance.feature.chat.document_reader

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon
import ru.ralvoza.finance.feature.common.view.TouchImageView
import ru.ralvoza.line.App
import unnamed.ActivityResultContract2
import unnamed.BaseDependencyProvider
import unnamed.ComponentHolder
import unnamed.DocumentDependencies
import unnamed.DocumentReaderView
import unnamed.FeatureDependencies
import unnamed.FormEventListener
import unnamed.MixPanelAnalytics
import unnamed.PdfSource
import unnamed.PdfViewConfigurator
import unnamed.ResourceUtils

class DocumentReaderActivity : MvpAppCompatActivity(), DocumentReaderView {

    /**
     * Both analytics fields are filled from provideAnalytics in onCreate, and every shown or
     * missing image is reported to both.
     */
    lateinit var mixPanelAnalytics: MixPanelAnalytics
    lateinit var analyticsManager: FormEventListener

    private lateinit var toolbarTop: ToolbarStartTextTwoIcon
    private lateinit var toolbarBottom: ToolbarStartTextTwoIcon
    private lateinit var imageView: TouchImageView
    private lateinit var pdfView: PDFView
    private lateinit var progressBar: ProgressBar
    private lateinit var refreshButton: ImageView

    /**
     * Moxy builds the presenter with dependencyProvider as it stands at that moment. It stays null
     * when the application is not a ComponentHolder or its component is null.
     */
    private val presenter by moxyPresenter { DocumentReaderPresenter(dependencyProvider) }

    /**
     * Stays true, the image path, when the extra or the whole extras bundle is missing.
     */
    private var isImage: Boolean = true
    private var fileName: String? = null
    private var channelId: String? = null
    /**
     * Stays -1 only when the intent has no extras at all. With extras but no FILE_SIZE key,
     * getLong yields 0. The value is passed to getDownloadedFile when looking for a cached copy.
     */
    private var fileSize: Long = -1L
    private var fileUri: Uri? = null
    private var fromTrading: Boolean = false
    /**
     * Set only by showImage, and only for a file that exists. While it is null the save and share
     * icons do nothing, so they stay inert for PDFs.
     */
    private var imageFile: File? = null

    private var dependencyProvider: FeatureDependencies? = null
    private lateinit var fileProviderAuthority: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // This cast and the later cast to App are both hard casts, so the application must be an
        // App or onCreate throws.
        val provider = application as BaseDependencyProvider
        // Dependencies must be in place before the presenter is created in super.onCreate
        val holder = application as? ComponentHolder
        if (holder != null) {
            val component = holder.component
            if (component != null) {
                // Hard cast: the component's dependencies must be DocumentDependencies.
                dependencyProvider = component.dependencies as DocumentDependencies
            }
        }
        super.onCreate(savedInstanceState)

        fileProviderAuthority = "ru.ralvoza.financeapp.feature.chat.provider"
        val app = provider as App
        mixPanelAnalytics = app.appComponent.analyticsModule.provideAnalytics()
        // Same provider call as the line above; its result is typed once as MixPanelAnalytics and
        // once as FormEventListener.
        analyticsManager = app.appComponent.analyticsModule.provideAnalytics()

        setContentView(R.layout.activity_file_preview)

        val attachmentUrl = intent.extras
        if (attachmentUrl != null) {
            isImage = attachmentUrl.getBoolean("IS_IMAGE", true)
            fileName = attachmentUrl.getString("FILE_NAME")
            channelId = attachmentUrl.getString("CHANNEL_ID")
            fileSize = attachmentUrl.getLong("FILE_SIZE")
            fromTrading = attachmentUrl.getBoolean("FROM_TRADING")
        }

        // Passed unchanged to every openDocument call.
        fileUri = intent.data

        refreshButton = findViewById(R.id.refresh_button)
        toolbarBottom = findViewById(R.id.toolbar_bottom)
        progressBar = findViewById(R.id.progress_bar)
        toolbarTop = findViewById(R.id.toolbar_top)
        imageView = findViewById(R.id.image_view)
        pdfView = findViewById(R.id.pdf_view)

        toolbarTop.setLeftIconContainerListener {
            finish()
        }
        // Save runs only when an image was shown and its file is still on disk. The presenter gets
        // the trading flag, the channel and a fixed target name, not the File itself.
        toolbarTop.setIconSecondContainerListener {
            imageFile?.let {
                if (it.exists()) {
                    presenter.saveDocument(this, fromTrading, channelId, "logs_image.jpg")
                }
            }
        }

        // Unlike save, share does not recheck that the file exists. It only needs showImage to
        // have set imageFile once.
        toolbarBottom.setIconSecondContainerListener {
            imageFile?.let {
                presenter.shareDocument(this, fromTrading, channelId, fileProviderAuthority)
            }
        }

        if (isImage) {
            imageView.visibility = View.VISIBLE
            pdfView.visibility = View.GONE
            var currentImageDownloadedFile: File? = null

            val currentFileName = fileName

            if (currentFileName != null) {
                val fileNameForImage = if (fromTrading) {
                    // For trading attachments the cache name is the part after the last "@@":
                    // "abc@@scan.jpg" becomes "scan.jpg". With no "@@", lastIndexOf gives -1 and
                    // substring(1) drops only the first character.
                    currentFileName.substring(currentFileName.lastIndexOf("@@") + 2)
                } else {
                    currentFileName
                }
                // A non-null result means a local copy was found and no fetch is started.
                currentImageDownloadedFile =
                    presenter.getDownloadedFile(this, fileNameForImage, fileSize)
            }
            if (currentImageDownloadedFile != null) {
                // Here a retry just redisplays the cached file.
                refreshButton.setOnClickListener {
                    currentImageDownloadedFile?.let { showImage(it) }
                }
                showImage(currentImageDownloadedFile)
            } else {
                // A retry re-requests the file only when channelId and fileName are both present.
                // The first request below instead substitutes an empty channel and may pass a null
                // name.
                refreshButton.setOnClickListener {
                    channelId?.let { it1 ->
                        fileName?.let { it2 ->
                            presenter.openDocument(
                                this@DocumentReaderActivity, it1, true, it2, fileUri, fromTrading
                            )
                        }
                    }
                }
                // The boolean argument is true on this path and false on the PDF path, matching
                // isImage.
                presenter.openDocument(
                    this,
                    channelId ?: "",
                    true,
                    fileName,
                    fileUri,
                    fromTrading
                )
            }
        } else {
            // Mirrors the image path, with false as the image flag and showPdf in place of
            // showImage.
            imageView.visibility = View.GONE
            pdfView.visibility = View.VISIBLE
            var currentPdfDownloadedFile: File? = null
            val currentFileName = fileName

            if (currentFileName != null) {
                val fileNameForPdf = if (fromTrading) {
                    currentFileName.substring(currentFileName.lastIndexOf("@@") + 2)
                } else {
                    currentFileName
                }
                currentPdfDownloadedFile =
                    presenter.getDownloadedFile(this, fileNameForPdf, fileSize)
            }
            if (currentPdfDownloadedFile != null) {
                refreshButton.setOnClickListener {
                    currentPdfDownloadedFile?.let { showPdf(it) }
                }
                showPdf(currentPdfDownloadedFile)
            } else {
                refreshButton.setOnClickListener {
                    channelId?.let { it1 ->
                        fileName?.let { it2 ->
                            presenter.openDocument(
                                this@DocumentReaderActivity, it1, false, it2, fileUri, fromTrading
                            )
                        }
                    }
                }
                presenter.openDocument(
                    this,
                    channelId ?: "",
                    false,
                    fileName,
                    fileUri,
                    fromTrading
                )
            }
        }
    }

    override fun showRefreshButton() {
        refreshButton.visibility = View.VISIBLE
    }

    override fun hideRefreshButton() {
        refreshButton.visibility = View.GONE
    }

    /**
     * Replaces whatever listener onCreate or showImage installed, so the presenter decides the
     * next retry.
     */
    override fun setRefreshClickListener(clickListener: () -> Unit) {
        refreshButton.setOnClickListener {
            clickListener()
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    /**
     * Progress and the refresh button are cleared first in both cases. A missing file then turns
     * the button back on with a listener that re-requests the image.
     */
    override fun showImage(imageFile: File) {
        hideProgress()
        hideRefreshButton()
        if (imageFile.exists()) {
            this.imageFile = imageFile
            toolbarTop.setSecondIcon(
                ResourceUtils.getDrawable(
                    this,
                    R.drawable.ic_save_arrow_small
                )
            )
            toolbarBottom.setSecondIcon(
                ResourceUtils.getDrawable(
                    this,
                    R.drawable.ic_share_light
                )
            )

            mixPanelAnalytics.trackFileOpened(
                true,
                fromTrading,
                "image/*"
            )
            analyticsManager.onStateChanged(
                true,
                fromTrading,
                "image/*"
            )

            // decodeFile returns null for an undecodable file, which leaves the view empty without
            // any message.
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
            imageView.setImageBitmap(bitmap)
        } else {
            mixPanelAnalytics.trackFileOpened(
                false,
                fromTrading,
                "image/*"
            )

            analyticsManager.onStateChanged(
                false,
                fromTrading,
                "image/*"
            )
            refreshButton.setOnClickListener {
                channelId?.let { it1 ->
                    fileName?.let { it2 ->
                        presenter.openDocument(
                            this@DocumentReaderActivity, it1, true, it2, fileUri, fromTrading
                        )
                    }
                }
            }
            refreshButton.visibility = View.VISIBLE
        }
    }

    private val resultLauncher = registerForActivityResult(
        ActivityResultContract2(3)
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            Log.d("PREFERENCE", "RESULT_OK")
        }
    }

    /**
     * Unlike showImage, this does not hide progress up front. The progress bar stays until the PDF
     * view reports load completion, and a load error hands this same file to the presenter.
     */
    override fun showPdf(pdfFile: File) {
        refreshButton.visibility = View.GONE

        PdfViewConfigurator(
            pdfView,
            PdfSource().apply { file = pdfFile }
        )
            .apply {
                isEnableDoubleTouch = true
                isPinchZoomEnabled = true
                isEnableAntialiasing = true
                isScrollHandleEnabled = false
                startPage = 0
                pdfLoadCompleteCallback = object : PdfViewConfigurator.PdfLoadCompleteCallback {
                    // The page count is not used; completion only ends the progress display.
                    override fun onLoadComplete(pageCount: Int) {
                        hideProgress()
                    }
                }
                errorCallback = object : PdfViewConfigurator.ErrorCallback {
                    override fun onError(error: Throwable?) {
                        // Only the activity and the file are forwarded; the Throwable is dropped.
                        presenter.onPdfLoadError(this@DocumentReaderActivity, pdfFile)
                    }
                }
            }
            .configure()
    }
}
