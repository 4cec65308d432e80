/*
 * A clickable field that shows a title and the label of the chosen item, and lets the user pick
 * from an adapter through SelectBottomSheetDialog. attachRequester must be called first. It gives
 * the view a fragment that can show the sheet, and it registers the view for that fragment's
 * activity results. setAdapter clears the selection and applies the default selection mode. The
 * sheet's result comes back through onActivityResult, matched by the view id. selectIndex then
 * updates the shown label and notifies the value listener.
 */
package ru.ralvoza.finance.widgets.select

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ru.ralvoza.finance.R
import unnamed.ActivityResultListener
import ru.ralvoza.finance.feature.base.BaseMvpFragment

class SelectView<ItemType: Parcelable> : FrameLayout, ActivityResultListener {

    interface Adapter<ItemType> : Parcelable {

        val selectionCount: Int

        fun getItem(position: Int) : ItemType

        fun getLabel(context: Context, position: Int) : CharSequence?
    }

    enum class SelectionMode {
        NONE, ALWAYS_FIRST, IF_SINGLE;

        companion object {

            fun fromIndex(index: Int) : SelectionMode {
                // Out-of-range attribute values, such as 3 or -1, fall back to NONE.
                return if (index < 0 || index >= values().size) NONE else values()[index]
            }
        }
    }

    private var title: String? = null

    private var placeholder: String? = null

    private lateinit var textTitle: TextView

    private lateinit var textValue: TextView

    /**
     * Null until attachRequester runs; openSheet does nothing while it is null.
     */
    private var requester: BaseMvpFragment<*, *>? = null

    private var layoutResId: Int = R.layout.view_select_with_title

    private var valueChangedListener: ((value: ItemType) -> Unit)? = null

    private var mode: SelectionMode = SelectionMode.NONE

    private var adapter: Adapter<ItemType>? = null

    /**
     * -1 means nothing chosen; getValue returns null for any negative index.
     */
    private var selectedIndex: Int = -1

    // The view's id doubles as the request code for the selection sheet
    private val REQUEST_CODE : Int
        get() = id

    private fun onViewClicked(view: SelectView<ItemType>, clicked: View) {
        view.openSheet()
    }

    fun readAttributes(attrs: AttributeSet?) {
        context.theme.run {
            attrs?.let {
                val attributes: TypedArray = obtainStyledAttributes(it, R.styleable.SelectView, 0, 0)

                title = attributes.getString(R.styleable.SelectView_title)
                placeholder = attributes.getString(R.styleable.SelectView_placeholder)
                // The default is the current mode's ordinal, so a missing attribute keeps NONE.
                mode = SelectionMode.fromIndex(attributes.getInteger(
                        R.styleable.SelectView_select_mode, mode.ordinal))
                attributes.recycle()
            }
        }
    }

    fun initViews() {
        // The layout is inflated into this FrameLayout and must contain text_title and text_value,
        // or the non-null assertions below throw.
        View.inflate(context, layoutResId, this)

        textTitle = findViewById(R.id.text_title)!!
        textValue = findViewById(R.id.text_value)!!

        title?.let { textTitle.text = it }
        placeholder?.let { textValue.text = it }
        setOnClickListener { v -> onViewClicked(this, v) }
    }

    /**
     * Without attributes, the title, placeholder and mode keep their defaults.
     */
    constructor(context: Context) : super(context) { initViews() }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        readAttributes(attrs)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
        initViews()
    }

    override fun onActivityResult(updatedRequestCode: Int, resultCode: Int, data: Intent) {
        // Every SelectView registered with the same requester receives each result. Views sharing
        // a requester therefore need distinct ids, so that only the one that opened the sheet
        // reacts.
        if (updatedRequestCode != REQUEST_CODE) {
            return
        }

        selectIndex(data.getIntExtra(ARG_SELECTED_POSITION, -1))
    }

    fun getValue() : ItemType? =
            adapter?.let {
                if (selectedIndex < 0) null else it.getItem(selectedIndex)
            }

    fun selectIndex( index: Int) {
        // The index is stored even when it is out of range or no adapter is set; in those cases
        // only the label update and the listener call are skipped.
        selectedIndex = index

        val selectedAdapter : Adapter<ItemType> = adapter?: return
        if (index < 0 || index >= selectedAdapter.selectionCount) {
            return
        }

        textValue.text = selectedAdapter.getLabel(context, index)

        valueChangedListener?.let { listener ->
            listener.invoke(selectedAdapter.getItem(index))
        }
    }

    fun applyDefaultSelection() {
        val selectIndex: Int? = when(mode) {
            SelectionMode.NONE -> null
            // With an empty adapter, selectIndex(0) fails the range check, so the placeholder
            // stays while selectedIndex becomes 0.
            SelectionMode.ALWAYS_FIRST -> 0
            // For example, a count of 1 selects index 0, while a count of 3 or a missing adapter
            // leaves the placeholder.
            SelectionMode.IF_SINGLE ->
                if (adapter?.selectionCount == 1) {
                    0
                } else null
        }

        selectIndex?.let { selectIndex(it) }
    }

    fun openSheet() {
        val selectedAdapter : Adapter<ItemType> = adapter?: return
        // Both an adapter and a requester are required; if either is missing, the click is
        // ignored.
        val contextRequester : BaseMvpFragment<*, *> = requester?: return

        contextRequester.showDialog(
                SelectBottomSheetDialog.newInstance<ItemType>(title, selectedAdapter),
                REQUEST_CODE)
    }

    fun attachRequester(requester: BaseMvpFragment<*, *>) {
        this.requester = requester
        requester.addActivityResultListener(this)
    }

    fun setOnValueChanged(onValueChangeListener: (value: ItemType) -> Unit) {
        valueChangedListener = onValueChangeListener
    }

    fun refreshText() {
        // The placeholder is restored first so that a default selection can overwrite it; in NONE
        // mode it stays.
        textValue.text = placeholder
        applyDefaultSelection()
    }

    fun setAdapter(newAdapter: Adapter<ItemType>?) {
        adapter = newAdapter;
        // Indexes from the previous adapter no longer apply, so the selection is cleared before
        // the defaults are reapplied.
        selectedIndex = -1
        refreshText()
    }
}
