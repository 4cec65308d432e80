package ru.ralvoza.finance.feature.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.view.AllClickHandlerLayout
import com.google.android.material.snackbar.Snackbar
import ru.ralvoza.finance.feature.common.base.BasePresenter
import unnamed.BaseMvpView
import unnamed.ErrorDisplayHelper
import unnamed.ViewAnimations
import unnamed.hide

/**
 * В этом фрагменте реализованы следующие типовые поведения:
 *
 * 1. Прелоадер для окна
 * 2. Шиммер-заглушки для функционального блока + кастомная шиммер-вьюшка
 * 3. Заглушка для "пустого" состояния
 * 4. Главный обработчик нажатия кнопки "назад"
 * 5. Проброс ошибок
 */
abstract class BaseViewsFragment<Presenter : BasePresenter<out BaseMvpView>, VB : ViewBinding> : BaseMvpFragment<Presenter, VB>(), BaseMvpView {

    /** The screen's presenter (the subclasses inject it); BaseMvpFragment's hook returns it. */
    abstract var presenter: Presenter

    override fun getMvpPresenter(): Presenter = presenter

    /**
     * Диалог со всплывающей ошибкой
     * */
    protected var errorDialog: AlertDialog? = null

    /**
     * Снакбар с ошибкой
     * */
    protected var errorSnackbar: Snackbar? = null

    /**
     * Основной контейнер фрагмента
     * */
    lateinit var viewMainBase: View

    /**
     * View модуля, отображается при переключении
     * */
    protected lateinit var contentViewBase: ViewGroup

    /**
     * Шиммер-заглушка
     * */
    protected lateinit var shimmerBase: ViewGroup

    /**
     * Заглушка с информацией о пустоте
     * */
    protected lateinit var emptyViewBase: EmptyDataStubView

    /**
     * Тулбар
     * */
    lateinit var toolbarBase: ToolbarTwoIconView2

    /**
     * Список view для переключения
     * */
    private lateinit var viewsToSwitch: List<View>

    /**
     * Прелоадер окна
     * */
    private lateinit var progressBase: View

    /**
     * Показывает снэк бар с ошибкой
     */
    override fun <Presenter> showError(message: String, repeat: Presenter.() -> Unit) {
        // The snackbar is shown only while the fragment has a context. The previous snackbar is
        // passed in so the helper gets the one already on screen.
        if (context != null) {
            errorSnackbar = ErrorDisplayHelper.showSnackbar(view, errorSnackbar, message) {
                // The presenter is cast to the caller's receiver type without a check, so the
                // repeat lambda must be written for this fragment's presenter.
                repeat(presenter as Presenter)
            }
        }
    }

    override fun <Presenter> showEmptyPage(message: String, showButton: Boolean, repeat: Presenter.() -> Unit) {
        // Passing false selects the animated switch: the empty stub fades in and the other
        // switchable views fade out.
        setViewVisible(emptyViewBase, false)
        emptyViewBase.setupEmptyText(message)
        emptyViewBase.setActionButtonVisibility(if (showButton.not()) View.GONE else View.VISIBLE)
        emptyViewBase.setActionButtonCallback {
            repeat(presenter as Presenter)
        }
    }

    override fun showAlert(message: String) {
        errorDialog = ErrorDisplayHelper.showDialog(activity, errorDialog, message)
    }

    override fun setContentVisible(show: Boolean) {
        setViewVisible(contentViewBase, show)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base layout is attached to this wrapper, so the wrapper is the returned root and
        // bindViews must search from it.
        val view = AllClickHandlerLayout(inflater.context).also {
            inflater.inflate(R.layout.fragment_base, it, true)
        }

        // This must run before the list below and before contentViewBase is used, or the lateinit
        // fields throw.
        bindViews(view)

        // Only these four views take part in switching. The toolbar and viewMainBase stay as they
        // are.
        viewsToSwitch = listOf(contentViewBase, emptyViewBase, progressBase, shimmerBase)

        // Добавляем в основной контейнер с контентом view, которую сформировали при переопределении
        contentViewBase.addView(
                super.onCreateView(inflater, contentViewBase, savedInstanceState)
        )

        // Если задан layout для шиммера, надуваем его, вставляем во view с шиммером
        shimmerLayoutRes?.let {
            // The shimmer layout is attached straight into shimmerBase. With a null value
            // shimmerBase stays empty.
            inflater.inflate(it, shimmerBase, true)
        }

        return view
    }

    /** Hiding the progress brings the content back (fading), as the presenters expect once a load ends. */
    override fun setProgressVisible(show: Boolean) = if (show) setViewVisible(progressBase, true) else setViewVisible(contentViewBase, false)

    fun hideMainView() {
        viewMainBase.hide()
    }

    override fun setShimmerVisible(show: Boolean) = if (show) setViewVisible(shimmerBase, true) else setViewVisible(contentViewBase, false)

    fun setMainBackgroundColor(@ColorInt color: Int) = viewMainBase.setBackgroundColor(color)

    /**
     * The resource is resolved against viewMainBase's context, so this works only after
     * onCreateView.
     */
    fun setMainBackgroundColorRes(@ColorRes color: Int) = viewMainBase.setBackgroundColor(ContextCompat.getColor(viewMainBase.context, color))

    /**
     * Если во view-to-switch попал переданный viewToShow, то он отобразится, остальные будут скрыты
     */
    open fun setViewVisible(viewToShow: View, visible: Boolean) {
        // If viewToShow is not in viewsToSwitch, every listed view is hidden.
        switchViews(viewToShow, viewsToSwitch, visible)
    }

    /**
     * Если во view-to-switch попал переданный viewToShow, то он отобразится, остальные будут скрыты
     */
    fun switchViews(viewToShow: View, viewForSwitch: List<View>, visible: Boolean) {
        // With visible = true the switch is instant: the target becomes VISIBLE and the others
        // GONE. With false the target fades in and the others fade out to GONE.
        viewForSwitch.forEach { viewInList ->
            if (viewInList == viewToShow) {
                if (visible) {
                    viewInList.visibility = View.VISIBLE
                } else {
                    // A running animation is cancelled first so an earlier fade cannot finish
                    // later and undo this state.
                    viewInList.animate()?.cancel()
                    ViewAnimations.fadeIn(viewInList, 200L, 200L)
                }
            } else {
                if (visible) {
                    viewInList.visibility = View.GONE
                } else {
                    viewInList.animate()?.cancel()
                    ViewAnimations.fadeOut(viewInList, View.GONE, 200L)
                }
            }
        }
    }

    private fun bindViews(view: View) {
        viewMainBase = view.findViewById(R.id.viewMainBase)!!

        toolbarBase = view.findViewById(R.id.toolbar)!!
        contentViewBase = view.findViewById(R.id.contentViewBase)!!
        emptyViewBase = view.findViewById(R.id.emptyViewBase)!!
        progressBase = view.findViewById(R.id.progressBase)!!
        shimmerBase = view.findViewById(R.id.shimmerBase)!!

        // Здесь проставляем обработчик нажатия кнопки "назад" по иконке тулбара
        toolbarBase.setOnLeftClickListener {
            // If the fragment is detached, activity is null and the click does nothing.
            activity?.onBackPressed()
        }
    }

    /**
     * Layout для кастомного шиммера
     */
    @LayoutRes
    open val shimmerLayoutRes: Int? = null
}
