/*
 * Shows the details of one about entry. newInstance packs name, date, title, preview and text into
 * the arguments, and onCreate reads them back into fields. onViewCreated then applies insets,
 * binds the toolbar and four text views and fills them. The toolbar's left icon triggers the
 * activity's back navigation.
 */
package ru.ralvoza.finance.feature.glassCase.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon
import unnamed.InsetsHelper

class GlassCaseAboutDetailsFragment : Fragment() {

    private lateinit var toolbar: ToolbarStartTextTwoIcon

    private lateinit var dateView: TextView
    private lateinit var titleView: TextView
    private lateinit var previewView: TextView
    private lateinit var textView: TextView

    /**
     * Each stays null when arguments are absent or lack its key.
     */
    private var name: String? = null
    private var date: String? = null
    private var title: String? = null
    private var preview: String? = null
    private var text: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            name = it.getString(ARG_ABOUT_NAME)
            date = it.getString(ARG_ABOUT_DATE)
            title = it.getString(ARG_ABOUT_TITLE)
            preview = it.getString(ARG_ABOUT_PREVIEW)
            text = it.getString(ARG_ABOUT_TEXT)
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view to its
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_glass_case_about_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InsetsHelper.applyInsets(view)
        toolbar = view.findViewById<ToolbarStartTextTwoIcon>(R.id.tlbAboutDetails)!!

        dateView = view.findViewById<TextView>(R.id.txtAboutDetailsDate)!!
        titleView = view.findViewById<TextView>(R.id.txtAboutDetailsTitle)!!
        previewView = view.findViewById<TextView>(R.id.txtAboutDetailsPreview)!!
        textView = view.findViewById<TextView>(R.id.txtAboutDetailsText)!!

        toolbar.setLeftIconContainerListener {
            activity?.onBackPressed()
        }
        // The title is set even when name is null.
        toolbar.setTitle(name)

        // Null values are skipped, so those views keep the text from the layout.
        date?.let {
            dateView.text = it
        }
        title?.let {
            titleView.text = it
        }
        preview?.let {
            previewView.text = it
        }
        text?.let {
            textView.text = it
        }
    }

    /**
     * The keys are private, so newInstance is the only shown way to fill the arguments.
     */
    companion object {
        private const val ARG_ABOUT_NAME = "ARG_ABOUT_NAME"
        private const val ARG_ABOUT_DATE = "ARG_ABOUT_DATE"
        private const val ARG_ABOUT_TITLE = "ARG_ABOUT_TITLE"
        private const val ARG_ABOUT_PREVIEW = "ARG_ABOUT_PREVIEW"
        private const val ARG_ABOUT_TEXT = "ARG_ABOUT_TEXT"

        /**
         * All five parameters are non-null, so arguments built here give every text view a value.
         */
        fun newInstance(name: String, date: String, title: String, preview: String, text: String): GlassCaseAboutDetailsFragment {
            val detailsFragment = GlassCaseAboutDetailsFragment()
            val args = Bundle().apply {
                putString(ARG_ABOUT_NAME, name)
                putString(ARG_ABOUT_DATE, date)
                putString(ARG_ABOUT_TITLE, title)
                putString(ARG_ABOUT_PREVIEW, preview)
                putString(ARG_ABOUT_TEXT, text)
            }
            detailsFragment.arguments = args
            return detailsFragment
        }
    }
}
