package ru.ralvoza.finance.feature.glassCase.idea

import android.content.Context
import android.text.TextUtils
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import unnamed.ApiCalls
import unnamed.AppConfig
import unnamed.FilterController
import unnamed.GlassCaseIdeaView
import unnamed.GlassCaseStory

/**
 * One idea (story) of the glass case: builds its page (picture, title, tag/date/author, text, like and share
 * buttons) and finds a video linked in its text; the client's like comes from and goes to the broker
 * (stories/like), the bookmarks are the documents of the ideas feed's Firestore collection (the feed's
 * bookmark mode reads the same fields).
 */
@InjectViewState
class GlassCaseIdeaPresenter : MvpPresenter<GlassCaseIdeaView>() {

    private val disposables = CompositeDisposable()
    private var videoId: String? = null
    private var videoTitle: String = ""

    /** Shares the idea: its title and the link to its source. */
    fun showPlaceholder(context: Context, name: String?, sourceUrl: String?) {
        viewState.shareStory(listOfNotNull(name, sourceUrl).joinToString("\n"))
    }

    fun searchVideoAndShow(
        name: String?, detailText: String?, detailPicture: String, tag: String, date: String, author: String,
        isActiveSession: Boolean, bookmarkKey: String?
    ) {
        videoId = detailText?.let { VIDEO_LINK.find(it)?.groupValues?.get(1) }
        videoTitle = name.orEmpty()
        val picture = "<img src=\"${TextUtils.htmlEncode(detailPicture)}\" style=\"width:100%\"/>"
        val html = """<html><head><meta name="viewport" content="width=device-width, initial-scale=1"/>
<script>function changeVisibilityImage(liked){var b=document.getElementById('like_button_id');
if(liked===null){b.style.display='none';}else{b.style.display='inline-block';b.style.opacity=liked?'1':'0.4';}}</script></head>
<body>${if (videoId != null) "<a href=\"$VIDEO_SITE\">$picture</a>" else picture}
<p>${TextUtils.htmlEncode(tag)} ${TextUtils.htmlEncode(date)}</p><h2>${TextUtils.htmlEncode(name.orEmpty())}</h2>
<p>${TextUtils.htmlEncode(author)}</p><div>${detailText.orEmpty()}</div>
<p><button id="like_button_id" style="display:none" onclick="Android.clickHtmlButton('like_button_id')">&#9829;</button>
<button id="send_button_id" onclick="Android.clickHtmlButton('send_button_id')">&#8599;</button></p></body></html>"""
        viewState.showStoryHtml(html)
        if (isActiveSession) viewState.setBookmarkState(bookmarkIcon(bookmarkKey), bookmarkKey, false)
        viewState.animateShimmerOut()
    }

    /** Plays the video the idea's text links to (the page's picture leads to the video site). */
    fun showStoredVideo() {
        videoId?.let { viewState.showVideo(it, videoTitle) }
    }

    /** The client's like of the idea; without a session the idea cannot be liked. */
    fun loadStory(isActiveSession: Boolean, id: String?) {
        if (!isActiveSession || id == null) {
            viewState.onStoryLoaded(GlassCaseStory(id, null))
            return
        }
        disposables.add(ApiCalls.get<GlassCaseStory>("stories/like", "id" to id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.onStoryLoaded(it) }, { viewState.onStoryLoaded(GlassCaseStory(id, false)) }))
    }

    /** Likes the idea, or takes the like back. */
    fun updateStoryState(isActiveSession: Boolean, story: GlassCaseStory?) {
        val liked = story?.isLiked ?: return
        if (!isActiveSession) return
        disposables.add(ApiCalls.post<GlassCaseStory>("stories/like", mapOf("id" to story.id, "liked" to !liked))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.onStoryLoaded(it) }, { }))
    }

    fun addBookmark(
        previewPicture: String?, tag: String?, name: String?, date: String?, author: String?, detailText: String?,
        previewText: String?, sourceUrl: String?, glasscaseId: String?, detailPicture: String?
    ) {
        viewState.showProgress()
        bookmarks().add(bookmark(previewPicture, tag, name, date, author, detailText, previewText, sourceUrl, glasscaseId, detailPicture, false))
            .addOnSuccessListener {
                viewState.hideProgress()
                viewState.setBookmarkState(R.drawable.ic_bookmark_full, it.id, true)
            }
            .addOnFailureListener { viewState.hideProgress() }
    }

    /** Rewrites the bookmark [key]; with [isDelete] it is marked deleted and the idea is no longer bookmarked. */
    fun updateBookmark(
        key: String, previewPicture: String?, tag: String?, name: String?, date: String?, author: String?,
        detailText: String?, previewText: String?, sourceUrl: String?, glasscaseId: String?, detailPicture: String?,
        isDelete: Boolean
    ) {
        viewState.showProgress()
        bookmarks().document(key)
            .set(bookmark(previewPicture, tag, name, date, author, detailText, previewText, sourceUrl, glasscaseId, detailPicture, isDelete))
            .addOnSuccessListener {
                viewState.hideProgress()
                val newKey = if (isDelete) null else key
                viewState.setBookmarkState(bookmarkIcon(newKey), newKey, true)
            }
            .addOnFailureListener { viewState.hideProgress() }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    private fun bookmarks() = FirebaseFirestore.getInstance().collection(AppConfig.getConfig().getIdeasBookmarksFirestorePath())

    /** The fields the ideas feed reads back from a bookmark document. */
    private fun bookmark(
        previewPicture: String?, tag: String?, name: String?, date: String?, author: String?, detailText: String?,
        previewText: String?, sourceUrl: String?, glasscaseId: String?, detailPicture: String?, deleted: Boolean
    ): Map<String, Any?> = mapOf(
        "id" to glasscaseId, "tag" to tag, "name" to name, "previewPicture" to previewPicture, "imageUrl" to detailPicture,
        "previewText" to previewText, "text" to detailText, "date" to date, "author" to author, "sourceUrl" to sourceUrl,
        "client_id" to FilterController.getInstance().settings.getClientId(), "deleted" to deleted
    )

    private fun bookmarkIcon(key: String?) = if (key != null) R.drawable.ic_bookmark_full else R.drawable.ic_bookmark_empty

    private companion object {
        const val VIDEO_SITE = "https://www.youtube.com/"
        val VIDEO_LINK = Regex("(?:youtube\\.com/(?:watch\\?v=|embed/)|youtu\\.be/)([\\w-]{11})")
    }
}
