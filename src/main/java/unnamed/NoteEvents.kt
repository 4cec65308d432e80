package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** App-wide bus of company-contacts updates; subscribers get the events posted after they subscribe. */
object NoteEvents {
    private val events = PublishSubject.create<UpdateCompanyContactsEvent>()

    @JvmStatic
    fun observe(): Observable<UpdateCompanyContactsEvent> = events.hide()

    @JvmStatic
    fun post(event: UpdateCompanyContactsEvent) = events.onNext(event)
}
