package unnamed

import io.reactivex.subjects.BehaviorSubject

/**
 * The state of the client's questionnaire in this session (0 nothing new, 1 signed with a code):
 * the code screen sets it after the questionnaire was signed, before it closes the questionnaire.
 */
object QuestionnaireStore {
    private val state = BehaviorSubject.createDefault(0)

    @JvmStatic
    fun update(newState: Int) = state.onNext(newState)
}
