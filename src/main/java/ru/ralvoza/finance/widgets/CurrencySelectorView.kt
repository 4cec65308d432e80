/*
 * Shows a horizontal row of text buttons, one per currency, with at most one selected.
 * setCurrencies adds the buttons in list order, so a currency's list index is also its child
 * index. setCurrentCurrency selects without animation or callback, while a click animates for 300
 * ms and notifies the listener. Selecting runs the button background's transition forward and
 * fades its text to selectedColor, and it reverses both on the previously selected button.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.network.model.Currency
import unnamed.AnimUtils
import unnamed.StyleableAttrs
import unnamed.dpToPx

class CurrencySelectorView : LinearLayout {

    private var currencies = arrayListOf<Currency>()
    private var changeListener: OnChangeCurrencyListener? = null
    private var selectedButton: TextView? = null
    private var selectedCurrency: Currency? = null

    private var animDuration = 300

    /**
     * Must resolve to a TransitionDrawable, because selectButton casts each button's background to
     * one.
     */
    @DrawableRes
    var buttonBackgroundRes = R.drawable.selector_currency_button
    var normalColor = ContextCompat.getColor(context, R.color.primary_black_300)
    var selectedColor = ContextCompat.getColor(context, R.color.pattensBlue)

    constructor(context: Context) : super(context) {
        readStyleAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readStyleAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readStyleAttributes(attrs)
    }

    fun readStyleAttributes(attrs: AttributeSet?) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // Indexes 0, 1 and 2 hold the background, the selected colour and the normal colour. On
        // any error, values read so far are kept and the rest stay at the field defaults.
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.CurrencySelectorView, 0, 0)
            try {
                buttonBackgroundRes = ta.getResourceId(0, R.drawable.selector_currency_button)
                normalColor = ta.getColor(2, ContextCompat.getColor(context, R.color.primary_black_300))
                selectedColor = ta.getColor(1, ContextCompat.getColor(context, R.color.pattensBlue))
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                ta.recycle()
            }
        }
    }

    fun setCurrencies(currencies: ArrayList<Currency>) {
        // Returns early when every given currency is already present, so a list equal to or a
        // subset of the current one leaves the buttons and selection untouched.
        if (this.currencies.containsAll(currencies)) return

        this.currencies = currencies

        // Selection is cleared before the views are removed. It is then restored only if the
        // previous currency is in the new list, because setCurrentCurrency ignores currencies the
        // list lacks.
        val previous = selectedCurrency
        selectedCurrency = null
        selectedButton = null

        removeAllViews()

        for (c in currencies) {
            addCurrencyButton(c)
        }

        previous?.let { setCurrentCurrency(it) }
    }

    fun setCurrentCurrency(currency: Currency) {
        if (currency == selectedCurrency || !currencies.contains(currency)) {
            return
        }

        val currList = currencies
        // Looks the currency up by code and takes the first match, whose list index equals its
        // button's child index.
        val findCurrencies: List<Currency> = currList.filter { it.code == currency.code }
        val idx = currList.indexOf(findCurrencies[0])

        if (idx < 0 || idx >= childCount) return

        selectedCurrency = currency
        // A zero duration applies the selected look at once.
        selectButton(getChildAt(idx) as TextView, 0)
    }

    fun setOnChangeCurrencyListener(listener: OnChangeCurrencyListener?) {
        changeListener = listener
    }

    interface OnChangeCurrencyListener {
        fun onCurrencyChanged(currency: Currency)
    }

    fun addCurrencyButton(currency: Currency) {
        val v = LayoutInflater.from(context).inflate(R.layout.view_currency_button, this,
                false) as TextView
        v.setBackgroundResource(buttonBackgroundRes)
        v.setTextColor(normalColor)
        v.text = currency.symbol

        if (v.parent != null) {
            (v.parent as ViewGroup).removeView(v)
        }

        // Every button after the first gets a 16 dp start margin as spacing.
        if (childCount > 0) {
            val lp = (v.layoutParams as LinearLayout.LayoutParams)
            lp.marginStart = 16.dpToPx
            v.layoutParams = lp
        }
        addView(v)

        v.setOnClickListener {
            selectCurrency(currency, v)
        }
    }

    fun selectCurrency(currency: Currency, view: TextView) {
        // Clicking the currency that is already selected does nothing and fires no callback.
        if (currency != selectedCurrency) {
            selectedCurrency = currency
            selectButton(view)

            changeListener?.onCurrencyChanged(currency)
        }
    }

    /**
     * Nothing is reversed on the first selection, since no button has been selected yet.
     */
    fun selectButton(button: TextView, duration: Long = animDuration.toLong()) {
        if (selectedButton != null) {
            val pressedButton = selectedButton as TextView
            val drBtn = pressedButton.background as TransitionDrawable
            drBtn.reverseTransition(duration.toInt())
            AnimUtils.animateTextColor(pressedButton, selectedColor, normalColor, duration)
        }

        val dr = button.background as TransitionDrawable
        dr.startTransition(duration.toInt())

        AnimUtils.animateTextColor(button, normalColor, selectedColor, duration)

        selectedButton = button
    }

    companion object {
        val TAG: String? = CurrencySelectorView::class.simpleName
    }
}
