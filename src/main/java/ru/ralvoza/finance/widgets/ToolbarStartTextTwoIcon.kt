/*
 * A toolbar FrameLayout that inflates a fixed layout holding a title, a left icon, two trailing
 * icons and an optional ticker name and date. initViews binds the child views and applies XML
 * attributes, choosing which icons, spacers and ticker block are visible. Click handlers are Rx
 * subscriptions on each icon container, gated by one shared ClickGate and held in a
 * CompositeDisposable. Each setter stores its listener, so the disposables cleared on detach can
 * be rebuilt on the next attach. The setters can be called at any time after construction, and the
 * last listener stored for each icon is the one that is resubscribed on attach.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import ru.ralvoza.financeapp.R

import io.reactivex.disposables.CompositeDisposable
import unnamed.ClickGate
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ViewClicks

class ToolbarStartTextTwoIcon : FrameLayout {

    /**
     * Readable from outside so callers can style the title directly; it can only be assigned here.
     */
    lateinit var titleTextView: AppCompatTextView
        private set
    private lateinit var iconBackContainer: FrameLayout
    private lateinit var iconFirstContainer: FrameLayout
    private lateinit var iconSecondContainer: FrameLayout

    private lateinit var iconBack: ImageView
    private lateinit var iconFirst: ImageView
    private lateinit var iconSecond: ImageView

    private lateinit var space: Space

    private lateinit var spaceTicker: Space
    private lateinit var tickerContainer: LinearLayout
    private lateinit var tickerName: TextView
    private lateinit var tickerDate: TextView

    /**
     * One gate instance is consulted by all three icon click streams.
     */
    private val clickGate = ClickGate()
    /**
     * Holds every active click subscription; it is cleared on both attach and detach.
     */
    private var disposables = CompositeDisposable()
    /**
     * Kept so onAttachedToWindow can subscribe again after a detach has cleared the subscriptions.
     */
    private var leftIconListener: (() -> Unit)? = null
    private var firstIconListener: (() -> Unit)? = null
    private var secondIconListener: (() -> Unit)? = null

    /**
     * Clearing first means listeners set before attach are subscribed once, not twice, when they
     * are re-added below.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        disposables.clear()
        leftIconListener?.let { setLeftIconContainerListener(it) }
        firstIconListener?.let { setIconFirstContainerListener(it) }
        secondIconListener?.let { setIconSecondContainerListener(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    constructor(context: Context) : super(context) {
        initViews(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(attrs)
    }


    /**
     * The !! on every lookup makes a layout missing any of these ids fail here during
     * construction.
     */
    private fun initViews(attrs: AttributeSet?) {
        View.inflate(context, R.layout.toolbar_start_text_two_icon, this)
        titleTextView = findViewById<AppCompatTextView>(R.id.textViewTitleLeft)!!
        iconBackContainer = findViewById<FrameLayout>(R.id.iconLeftContainer)!!
        iconFirstContainer = findViewById<FrameLayout>(R.id.iconFirstContainer)!!
        iconSecondContainer = findViewById<FrameLayout>(R.id.iconSecondContainer)!!
        iconBack = findViewById<ImageView>(R.id.iconLeft)!!
        iconFirst = findViewById<ImageView>(R.id.iconFirst)!!
        iconSecond = findViewById<ImageView>(R.id.iconSecond)!!
        space = findViewById<Space>(R.id.toolbar_start_text_two_icon_space)!!
        spaceTicker = findViewById<Space>(R.id.toolbar_ticker_space)!!
        tickerContainer = findViewById<LinearLayout>(R.id.toolbar_ticker_container)!!
        tickerName = findViewById<TextView>(R.id.toolbar_ticker_name)!!
        tickerDate = findViewById<TextView>(R.id.toolbar_ticker_date)!!

        if (attrs != null) {
            // Reads the ToolbarOneLineView styleable by index: 8 is the title colour, 9 the title
            // text, 0 to 2 the icons, 7 the ticker name and 6 the ticker date.
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ToolbarOneLineView, 0, 0)
            try {
                //Цыет текст
                setTextColor(a.getResourceId(8, R.color.primary_black_900))
                //Текст
                val text = a.getString(9)
                if (text != null) {
                    setTitle(text)
                } else {
                    setTitle(context.getString(R.string.empty_string))
                }

                //Иконка 0
                val icon0 = a.getResourceId(0, -1)
                if (icon0 > 0) {
                    iconBack.setImageResource(icon0)
                    iconBackContainer.visibility = View.VISIBLE
                    space.visibility = View.GONE
                } else {
                    iconBackContainer.visibility = View.GONE
                    space.visibility = View.VISIBLE
                }

                //Иконка 1
                val icon1 = a.getResourceId(1, -1)
                // When an icon is present, its container keeps the visibility set in the inflated
                // layout; it is only hidden when the icon is absent.
                if (icon1 > 0) {
                    iconFirst.setImageResource(icon1)
                } else {
                    iconFirstContainer.visibility = View.GONE
                }

                //Иконка 2
                val icon2 = a.getResourceId(2, -1)
                if (icon2 > 0) {
                    iconSecond.setImageResource(icon2)
                } else {
                    iconSecondContainer.visibility = View.GONE
                }

                //Тикер
                val tickerNameA = a.getString(7)
                if (tickerNameA != null) {
                    setTickerName(tickerNameA)
                } else {
                    spaceTicker.visibility = View.VISIBLE
                    tickerContainer.visibility = View.GONE
                }

                //Дата тикера
                val tickerDateA = a.getString(6)
                if (tickerDateA != null) {
                    setTickerDate(tickerDateA)
                } else if (tickerNameA == null) {
                    spaceTicker.visibility = View.VISIBLE
                    tickerContainer.visibility = View.GONE
                }

            } catch (ignored: Throwable) {
            } finally {
                a.recycle()
            }
        }
    }

    /**
     * Unlike setLeftIcon and setSecondIcon, a null drawable here hides the container.
     */
    fun setFirstIcon(drawable: Drawable?) {
        if (drawable != null) {
            iconFirst.setImageDrawable(drawable)
            iconFirstContainer.visibility = View.VISIBLE
        } else {
            iconFirstContainer.visibility = View.GONE
        }
    }

    /**
     * Each call adds a new subscription; clicks are delivered on the main thread and only reach
     * the listener when clickGate.canPass() returns true.
     */
    fun setIconFirstContainerListener(clickListener: () -> Unit) {
        firstIconListener = clickListener
        disposables.add(
            ViewClicks.clicks(iconFirstContainer)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { clickGate.canPass() }
                .subscribe { clickListener.invoke() }
        )
    }

    fun setIconSecondContainerListener(clickListener: () -> Unit) {
        secondIconListener = clickListener
        disposables.add(
            ViewClicks.clicks(iconSecondContainer)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { clickGate.canPass() }
                .subscribe { clickListener.invoke() }
        )
    }


    fun setIsEnabledLeftIconContainer(isEnabled: Boolean) {
        iconBackContainer.isEnabled = isEnabled
    }

    /**
     * A null drawable leaves the current icon and visibility unchanged.
     */
    fun setLeftIcon(drawable: Drawable?) {
        if (drawable != null) {
            iconBackContainer.visibility = View.VISIBLE
            space.visibility = View.GONE
            iconBack.setImageDrawable(drawable)
        }
    }

    fun setLeftIconContainerListener(clickListener: () -> Unit) {
        leftIconListener = clickListener
        disposables.add(
            ViewClicks.clicks(iconBackContainer)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { clickGate.canPass() }
                .subscribe { clickListener.invoke() }
        )
    }

    /**
     * A null drawable leaves the container as it is; this setter never hides it.
     */
    fun setSecondIcon(drawable: Drawable?) {
        if (drawable != null) {
            iconSecondContainer.visibility = View.VISIBLE
            iconSecond.setImageDrawable(drawable)
        }
    }

    /**
     * Takes a colour resource id, which is resolved through the title's context.
     */
    fun setTextColor(colorValue: Int) {
        titleTextView.setTextColor(ContextCompat.getColor(titleTextView.context, colorValue))
    }

    /**
     * Setting either the date or the name shows the ticker block and removes the spacer.
     */
    fun setTickerDate(date: String) {
        spaceTicker.visibility = View.GONE
        tickerContainer.visibility = View.VISIBLE
        tickerDate.text = date
    }

    fun setTickerName(ticker: String) {
        spaceTicker.visibility = View.GONE
        tickerContainer.visibility = View.VISIBLE
        tickerName.text = ticker
    }

    /**
     * A null title is ignored and the existing text is kept.
     */
    fun setTitle(title: String?) {
        if(title != null) {
            titleTextView.text = title
        }
    }
}
