package unnamed

import moxy.MvpView

/** The questionnaire change selector (QuestionnaireChangeSelectorFragment) as its presenter sees it. */
interface QuestionnaireChangeSelectorView : MvpView {
    fun showSupportPhone(phone: String)
}
