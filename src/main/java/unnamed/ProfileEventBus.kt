package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Requests to the profile settings screen from the screens it opens: state 1 asks it to reload the updated text
 * info / the questionnaire summary, -1 marks the request handled (0 before any). The latest state is replayed.
 */
object ProfileEventBus {
    private val textInfo = BehaviorSubject.createDefault(0)
    private val questionnaire = BehaviorSubject.createDefault(0)

    fun textInfoEvents(): Observable<Int> = textInfo

    fun setTextInfoEvent(state: Int) = textInfo.onNext(state)

    fun questionnaireEvents(): Observable<Int> = questionnaire

    fun setQuestionnaireEvent(state: Int) = questionnaire.onNext(state)

    /** Back to no request (logout). */
    fun clear() {
        textInfo.onNext(0)
        questionnaire.onNext(0)
    }
}
