/*
 * Builds a horizontal bottom bar with one NavigationBarItemView for each NavigationBarItem value,
 * tracks the selected tab in current, and tints the active icon and label orange. A tap first
 * calls setupActiveState, which resets every item through refreshItems and then highlights the
 * tapped one, before the click callback and analytics run. moveSelection is a separate path that
 * recolours a from/to pair, can animate their scale, and afterwards updates CatalogState on a
 * background thread. Badge counts and a NavigationSignal stream are subscribed in init, disposed
 * on detach and subscribed again on the next attach, and the selected tab survives state saving as
 * an enum name in a Bundle.
 */
package ru.ralvoza.finance.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.ralvoza.finance.R
import unnamed.AccountAnalytics
import unnamed.BadgeBitmapFactory
import unnamed.CatalogState
import unnamed.CountCombiner
import unnamed.MessagesStore
import unnamed.NavBarItem as NavigationBarItem
import unnamed.NavigationSignal
import unnamed.ProductAnalytics
import unnamed.ResourceUtils
import unnamed.SessionStore
import unnamed.SimpleAnimatorListener
import io.reactivex.disposables.Disposable

/**
 * View нижней навигационной панели
 * Здесь вся логика по переключению и анимации переключения вкладок.
 */
class NavigationBarView
/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from code or inflated from XML.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    //TAG
    val tag = NavigationBarView::class.simpleName

    // текущее выбранное состояние
    var current: NavigationBarItem? = null

    // The two Bundle keys are shared by onSaveInstanceState and onRestoreInstanceState; they must
    // match between the two.
    private val superStateKey = "superState"
    private val activeStateKey = "activeStateTag"

    // лямбда-функция для обработки нажатий по вкладкам
    var click: ((from: NavigationBarItem?, to: NavigationBarItem) -> Unit)? = null

    // плавное увелечение item для выбранной вкладки
    val scale = 1.15f

    // длительность анимации
    val duration: Long = 220

    // оранжевый цвет
    val activeColor by lazy {
        // Lazy, so the colour is resolved on first use, once the context's resources are
        // available.
        ContextCompat.getColor(context, R.color.orange)
    }

    // серый цвет
    val nonActiveTextColor by lazy {
        ContextCompat.getColor(context, R.color.carbonGray)
    }

    // лямбда-функция для обработки длительнего нажатия по вкладкам
    var longClick: ((from: NavigationBarItem?, to: NavigationBarItem) -> Unit)? = null

    // The three handles are kept so that onDetachedFromWindow can dispose them and
    // onAttachedToWindow can tell whether they need to be made again.
    private var execBadgeSubscription: Disposable? = null
    private var supportBadgeSubscription: Disposable? = null
    private var selectionSubscription: Disposable? = null

    // Each item's view id comes from navBarItem.viewId, and every later lookup by that id with !!
    // depends on these children being present.
    init {
        // получим доступные вкладки навигационной панели
        val navBarItems = NavigationBarItem.values()

        // параметры расположения всех items внутри панели
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            navBarItems.size.toFloat()
        )

        // установим минимальную высоту
        minimumHeight = ResourceUtils.dpToPx(resources, 64)

        // установим расположения всех items внутри панели
        setLayoutParams(layoutParams)

        // установим горизонтальную ориентацию
        orientation = HORIZONTAL

        // добавим вьюхи
        // итерируем по всем табам для их отображения
        navBarItems.forEach { navBarItem ->

            //  создаем новую кастомную кнопку
            val navBarItemView = NavigationBarItemView(context).apply {

                // установливаем иконку в кнопке
                iconView.setImageResource(navBarItem.iconResId)
                // Clears any tint left on the drawable, so a new item starts in the inactive look.
                iconView.drawable?.clearColorFilter()

                // установливаем текстовую метку в кнопке
                labelView.setText(navBarItem.titleTextReId)
                labelView.setTextColor(ContextCompat.getColor(context, R.color.carbonGray))

                // параметры расположения внутри данного таба
                // WRAP_CONTENT - потому что переключатель внутрии может быть меньшего размера
                this.layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT,
                    1f).apply {
                    // надо расположить посреди таба
                    gravity = Gravity.CENTER
                }

                // присваиваем ему новый идентификатор
                id = navBarItem.viewId

                // вешаем на него обработку длительного нажатия
                setOnLongClickListener {
                    // Long press passes the current selection but does not change it, and
                    // returning true consumes the event.
                    longClick?.invoke(current, navBarItem)
                    true
                }

                // вешаем на него обработку обычного нажатия
                setOnClickListener {
                    // from is captured before setupActiveState overwrites current, so the callback
                    // receives the previously selected item, or null on the first tap.
                    val from = current
                    setupActiveState(navBarItem)
                    click?.invoke(from, navBarItem)
                    AccountAnalytics.logNavigationClick(navBarItem.name)
                    ProductAnalytics.trackNavigationClick(navBarItem.name)
                }
            }

            // удалим текущий itemView у нового view
            if (navBarItemView.parent != null)
                (navBarItemView.parent as ViewGroup).removeView(navBarItemView)

            // добавляем кнопку таба на уже созданное отображение
            addView(navBarItemView)
        }

        // Subscriptions start at construction, before the view is attached.
        subscribeToUpdates()
    }

    // Subscribes the exec and support badges and the navigation signal handler.
    private fun subscribeToUpdates() {
        // zipWith pairs emissions by position, so a combined exec count is produced only after
        // each of the three sources has emitted its next value; the pairs are merged with
        // CountCombiner.combine().
        execBadgeSubscription = SessionStore
            .badgeCount()
            .zipWith(
                SessionStore.additionalBadgeCount(),
                CountCombiner.combine()
            )
            .zipWith(
                MessagesStore.execBadgeCount(),
                CountCombiner.combine()
            )
            .subscribe { congressionalTerm ->
                val execItem = findViewById<NavigationBarItemView>(NavigationBarItem.EXEC_NAV_BAR.viewId)!!
                // The combined value is passed to updateBadge for the exec tab, so any positive
                // result shows the badge.
                updateBadge(congressionalTerm, execItem)
            }

        // The support tab badge follows the unread message count directly, without combining.
        supportBadgeSubscription = MessagesStore.unreadMessagesCount().subscribe { supportBadge ->
            val supportItem = findViewById<NavigationBarItemView>(NavigationBarItem.SUPPORT_NAV_BAR.viewId)!!
            updateBadge(supportBadge, supportItem)
        }

        selectionSubscription = NavigationSignal.observe().subscribe {
            // When the signal emits 1, the view answers by emitting -1 on the same signal; other
            // values are ignored.
            if (it == 1) {
                NavigationSignal.emit(-1)
            }
        }
    }

    // The subscriptions are made in init, disposed here and made again on the next attach.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // All three disposables are disposed together on detach, so checking one of them is
        // enough; on the first attach it is still active, which prevents a second subscription.
        if (selectionSubscription?.isDisposed == true) {
            subscribeToUpdates()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        supportBadgeSubscription?.dispose()
        execBadgeSubscription?.dispose()
        selectionSubscription?.dispose()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The cast expects the Bundle built by onSaveInstanceState; a null state skips restoring
        // entirely.
        val savedState = state as Bundle?
        if (savedState != null) {
            // The parent's own state is unwrapped from the bundle before the selection is
            // reapplied.
            super.onRestoreInstanceState(savedState.getParcelable(superStateKey))
            val current = savedState.getString(activeStateKey)
            if (null != current) {
                current.let {
                    // valueOf must receive a name written by onSaveInstanceState; a string with no
                    // matching constant makes it throw.
                    setupActiveState(NavigationBarItem.valueOf(it))
                }
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState()
        val outBundle = Bundle()
        // The parent state is wrapped so that onRestoreInstanceState can hand it back to the
        // superclass.
        outBundle.putParcelable(superStateKey, state)
        current?.let {
            // The key is omitted when nothing is selected, and on restore a missing key leaves the
            // selection unchanged.
            outBundle.putString(activeStateKey, it.toString())
        }
        return outBundle
    }

    // Resets every item to its icon without tint and a gray label; scale is not touched here.
    fun refreshItems() {
        val navBarItems = NavigationBarItem.values()
        navBarItems.forEach { navBarItem ->
            findViewById<NavigationBarItemView>(navBarItem.viewId)!!.run {

                // установливаем иконку в кнопке
                iconView.setImageResource(navBarItem.iconResId)
                iconView.drawable?.clearColorFilter()

                // установливаем текстовую метку в кнопке
                labelView.setText(navBarItem.titleTextReId)
                labelView.setTextColor(
                    ContextCompat.getColor(this@NavigationBarView.context, R.color.carbonGray)
                )
            }
        }
    }

    // Any count above zero shows the same badge bitmap, a dot without the number. A count of zero or
    // below hides the counter with GONE.
    internal fun updateBadge(count: Int, item: NavigationBarItemView) {
        val context: Context? = this.context
        if (count > 0 && context != null) {
            val badge = BadgeBitmapFactory.create(context, R.drawable.marsohod, "", 8)
            item.counterView.visibility = View.VISIBLE
            item.counterView.setImageBitmap(badge)
        } else {
            item.counterView.visibility = View.GONE
        }
    }

    fun moveSelection(from: NavigationBarItem?, to: NavigationBarItem, animate: Boolean = false) {
        // Selecting the already selected item changes nothing.
        if (from == to) {
            return
        }
        // With no previous item, only the target is highlighted and, if animated, scaled up to
        // 1.15.
        if (from == null) {
            val toView = findViewById<NavigationBarItemView>(to.viewId)!!
            // Colours switch at animation start, while the scale change runs over the 220 ms
            // duration.
            if (animate) {
                val toX = ObjectAnimator.ofFloat(toView, View.SCALE_X, scale)
                val toY = ObjectAnimator.ofFloat(toView, View.SCALE_Y, scale)
                AnimatorSet().run {
                    setDuration(this@NavigationBarView.duration)
                    playTogether(toX, toY)
                    addListener(object : SimpleAnimatorListener() {
                        override fun onAnimationStart(animation: Animator) {
                            toView.iconView.drawable?.setColorFilter(
                                activeColor,
                                PorterDuff.Mode.SRC_ATOP
                            )
                            toView.labelView.setTextColor(activeColor)
                        }
                    })
                    start()
                }
            } else {
                toView.iconView.drawable?.setColorFilter(activeColor, PorterDuff.Mode.SRC_ATOP)
                toView.labelView.setTextColor(activeColor)
            }
        } else {
            val fromView = findViewById<NavigationBarItemView>(from.viewId)!!
            val toView = findViewById<NavigationBarItemView>(to.viewId)!!

            if (animate) {
                // The previous item scales back to 1f while the new one grows to 1.15, all four
                // animators running together.
                val fromX = ObjectAnimator.ofFloat(fromView, View.SCALE_X, 1f)
                val fromY = ObjectAnimator.ofFloat(fromView, View.SCALE_Y, 1f)
                val toX = ObjectAnimator.ofFloat(toView, View.SCALE_X, scale)
                val toY = ObjectAnimator.ofFloat(toView, View.SCALE_Y, scale)
                AnimatorSet().run {
                    setDuration(this@NavigationBarView.duration)
                    playTogether(fromX, fromY, toX, toY)
                    addListener(object : SimpleAnimatorListener() {
                        override fun onAnimationStart(animation: Animator) {
                            fromView.iconView.drawable?.clearColorFilter()
                            toView.iconView.drawable?.setColorFilter(
                                activeColor,
                                PorterDuff.Mode.SRC_ATOP
                            )
                            fromView.labelView.setTextColor(nonActiveTextColor)
                            toView.labelView.setTextColor(activeColor)
                        }
                    })
                    start()
                }
            } else {
                fromView.iconView.drawable?.clearColorFilter()
                toView.iconView.drawable?.setColorFilter(activeColor, PorterDuff.Mode.SRC_ATOP)
                fromView.labelView.setTextColor(nonActiveTextColor)
                toView.labelView.setTextColor(activeColor)
            }

            // через 2 секунды переключаем состояние каталога
            Thread {
                // The catalog view is looked up before the 2000 ms sleep, and the two views are
                // then compared by identity.
                val marketView = findViewById<NavigationBarItemView>(NavigationBarItem.CATALOG_NAV_BAR.viewId)!!
                Thread.sleep(2000)
                // Choosing the catalog tab flips CatalogState each time, so two moves onto it
                // bring the flag back to its starting value.
                if (toView == marketView) {
                    CatalogState.setToggled(!CatalogState.isToggled())
                } else {
                    // Moving to any other tab only clears the flag, and only when it is set.
                    if (CatalogState.isToggled()) {
                        CatalogState.setToggled(false)
                    }
                }
            }.start()
        }
    }

    fun setupActiveState(state: NavigationBarItem, animate: Boolean = false) {
        // Resetting every item first ensures that only one item stays highlighted, whichever item
        // was active before.
        refreshItems()
        findViewById<NavigationBarItemView>(state.viewId)!!.run {
            if (animate) {
                // With animate set, the scale is applied at once without an animator; when it is
                // false, the scale stays as it was.
                scaleX = scale
                scaleY = scale
            }
            iconView.drawable?.setColorFilter(activeColor, PorterDuff.Mode.SRC_ATOP)
            labelView.setTextColor(activeColor)
        }
        // current is updated last, after the colours change, so click handlers called afterwards
        // see the new value.
        current = state
    }

    private companion object
}
