package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.ralvoza.finance.network.model.PushDataResponse

/**
 * Hands the data of an arrived push (one-time code, operation id and type) from the notification
 * service to the open screens: an OTP screen fills the code in from here. A new subscriber first
 * gets the last push again (the OTP screen skips that one).
 */
class PushDispatcher private constructor() {

    private val pushes = BehaviorSubject.create<PushDataResponse>()

    fun dispatch(push: PushDataResponse) = pushes.onNext(push)

    fun observePushData(): Observable<PushDataResponse> = pushes

    companion object {
        @JvmField
        val shared = PushDispatcher()
    }
}
