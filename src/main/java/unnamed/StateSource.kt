package unnamed

import io.reactivex.Single

/**
 * The service state MainPresenter checks on every resume: the broker's status call. A 503 answer
 * (technical work) comes back as retrofit2.HttpException(503).
 */
class StateSource private constructor() {

    fun stateSingle(): Single<ServiceStatus> = RxTransformers.getInstance().getServiceStatus().singleOrError()

    companion object {
        private val INSTANCE = StateSource()

        @JvmStatic
        fun getInstance(): StateSource = INSTANCE
    }
}
