/*
 * Loads a feed of ideas page by page from IdeasRepository on an IO thread, filters out invalid
 * entries, and hands the rest to the view on the main thread. It also reads the client's
 * bookmarked ideas from Firestore. Each loadPage call disposes the previous request first, so only
 * the newest page can reach the view, and onDestroy disposes it again. Bookmarks use Firestore
 * listeners instead of the Rx subscription, so onDestroy does not cancel them.
 */
package ru.ralvoza.finance.feature.glassCase.ideasFeed

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.google.firebase.firestore.FirebaseFirestore
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.network.model.GlassCaseData
import unnamed.DisposableUtils
import unnamed.AppConfig
import unnamed.FilterController
import unnamed.GlassCaseIdeasFeedView
import unnamed.IdeasRepository

@InjectViewState
class GlassCaseIdeasFeedPresenter : MvpPresenter<GlassCaseIdeasFeedView>() {

    private val tag = GlassCaseIdeasFeedPresenter::class.simpleName

    /**
     * The in-flight loadPage request, replaced on every call; null until the first load.
     */
    private var subscription: Disposable? = null
    /**
     * Reset at the start of every loadPage call, and set to true when a page reaches oldId.
     */
    private var foundOldId: Boolean = false

    private val errorMessage = "Ошибка загрузки BROKER FEED"

    /**
     * One repository instance is taken when the presenter is created and reused for every page.
     */
    private val subject = IdeasRepository.getInstance()


    /**
     * offset goes to the repository and also decides error handling: only offset 1 shows a dialog.
     * showProgress is passed to setLoading on every outcome, success or failure.
     */
    fun loadPage(offset: Int, showProgress: Boolean, oldId: String?) {
        // Disposing before subscribing stops a slower earlier page from delivering after this one,
        // and foundOldId must be cleared here because the field outlives each call.
        DisposableUtils.dispose(subscription)
        foundOldId = false

        if (showProgress) {
            viewState.showProgress()
        }
        viewState.showSkeleton()

        // The first argument is the current Unix time in whole seconds as text, for example
        // 12345678 ms gives "12345".
        subscription = subject
            .loadIdeas((System.currentTimeMillis() / 1000).toInt().toString(), offset)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isNotEmpty()) {
                        // The oldId check comes before validation, so the matching idea and
                        // everything after it is dropped even if valid, while invalid items are
                        // only skipped. For example, [A, B without detailText, C, D = oldId, E]
                        // shows [A, C] and sets foundOldId.
                        val itemsForShow = arrayListOf<GlassCaseData>()
                        //Исключаем неверные записи из списка
                        for (item in response) {
                            //Если встречаем уже показанную идею, завершаем вывод списка
                            if (oldId != null && item.id == oldId) {
                                foundOldId = true
                                break
                            }

                            if (item.clearName.isNullOrEmpty() || item.detailText.isNullOrEmpty()) continue

                            itemsForShow.add(item)
                        }

                        // An empty response only stops loading.
                        if (foundOldId) {
                            // Once oldId is reached, the skeleton is hidden even after new ideas
                            // are shown, which marks the end of the feed.
                            viewState.setLoading(showProgress)
                            if (itemsForShow.isNotEmpty())
                                viewState.showIdeas(itemsForShow, false)
                            //Завершаем загрузку порции данных
                            viewState.hideSkeleton()
                        } else {
                            // Without oldId, the skeleton is hidden only when nothing passed the
                            // filter. When ideas are shown it stays, as more pages may follow.
                            viewState.setLoading(showProgress)
                            if (itemsForShow.size == 0)
                                //Завершаем загрузку, так как список полученных данных пуст
                                viewState.hideSkeleton()
                            else {
                                //Выводим порцию данных
                                viewState.showIdeas(itemsForShow, false)
                            }
                        }
                    } else {
                        // An empty response ends loading without calling showIdeas.
                        viewState.setLoading(showProgress)
                        viewState.hideSkeleton()
                    }
                },
                { throwable ->
                    //Завершаем загрузку, так как ошибка в данных
                    viewState.setLoading(showProgress)
                    //Завершаем загрузку порции данных
                    viewState.hideSkeleton()

                    // Errors on later pages only end loading, with no dialog.
                    if (offset == 1)
                        viewState.showDialog(errorMessage, true)
                    tag
                    if (throwable.message.isNullOrEmpty()) errorMessage else throwable.message
                }
            )

        return
    }

    /**
     * Asks the view to open a fixed account-opening page.
     */
    fun openAccount() {
        viewState.openUrl("https://www.broker.example/cc/openaccount?pcode=116")
    }

    /**
     * Requests non-deleted bookmark documents for the current client id from the configured
     * Firestore collection. Results arrive on Firestore listeners, independent of subscription.
     */
    fun loadBookmarks() {
        viewState.showProgress()

        FirebaseFirestore.getInstance()
            .collection(AppConfig.getConfig().getIdeasBookmarksFirestorePath())
            .whereEqualTo("client_id", FilterController.getInstance().settings.getClientId())
            .whereEqualTo("deleted", false)
            .get()

            .addOnSuccessListener { snapshot ->
                val items = arrayListOf<GlassCaseData>()

                // Fields that are missing or not strings become null through as?. The last
                // argument is the Firestore document id, not a stored field.
                for (doc in snapshot.documentChanges) {
                    items.add(
                        //Считываем нужные данные в объекты новостей
                        GlassCaseData(
                            doc.document.get("id") as? String,
                            doc.document.get("tag") as? String,
                            doc.document.get("name") as? String,
                            doc.document.get("previewPicture") as? String,
                            doc.document.get("imageUrl") as? String,
                            doc.document.get("previewText") as? String,
                            doc.document.get("text") as? String,
                            doc.document.get("date") as? String,
                            doc.document.get("author") as? String,
                            doc.document.get("sourceUrl") as? String,
                            doc.document.id
                        )
                    )
                }

                // Bookmarks always pass true to setLoading, and showIdeas gets true where the feed
                // passes false.
                viewState.setLoading(true)

                viewState.showIdeas(items, true)
            }
            .addOnFailureListener { reason ->
                reason.printStackTrace()

                // A failure prints the stack trace and ends loading, with no dialog and no
                // showIdeas call.
                viewState.setLoading(true)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending feed page from calling the view after destruction.
        DisposableUtils.dispose(subscription)
    }
}
