/*
 * Turns a news title and HTML text into a styled page for the view and builds the share text.
 * showNews forwards to renderOnMain, which renders on the main thread and then calls showHtml and
 * showContent in that order.
 */
package ru.ralvoza.finance.feature.glassCase.news

import android.content.Context
import android.os.Handler
import android.os.Looper
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import unnamed.GlassCaseNewsView
import unnamed.NewsRenderer

@InjectViewState
class GlassCaseNewsPresenter : MvpPresenter<GlassCaseNewsView>() {

    fun showNews(title: String, text: String?) {
        renderOnMain(title, text)
    }

    fun shareNews(context: Context, name: String?, sourceUrl: String?) {
        // Both parts are required; otherwise nothing is shared.
        if (name.isNullOrEmpty() || sourceUrl.isNullOrEmpty())
            return

        val sharedText = String.format(context.getString(R.string.news_text_placeholder), name, sourceUrl)

        viewState.shareText(sharedText)
    }

    fun renderOnMain(previewText: String?, text: String?) {
        // A null text makes no view calls, so the shimmer keeps showing.
        if (text != null) {
            //В потоке UI
            Handler(Looper.getMainLooper()).post {
                val render = NewsRenderer.create(text)
                    .withDefaultStyle()
                    .title(previewText ?: "")
                    .baseUrl("https://www.broker.example/")
                    .contentWidth(100, null)
                    .font("GothamPro-Reg.ttf")
                    .textSize(14, 20)
                    .padding(12, 12, 12, 12)
                    .build(false, false)

                viewState.showHtml(render)

                viewState.showContent()
            }
        }
    }
}
