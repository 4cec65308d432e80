package unnamed

/**
 * The transformer chains the callers compose onto API calls, under all the names they use. Every
 * end of a chain is an ApiTransformer: server errors mapped into the app's exceptions, the request
 * on the io scheduler and the answer on the main thread.
 */
open class Transformers {
    // steps of a chain
    fun singles(): Transformers = this
    fun defaults(): Transformers = this
    fun singleTransformers(): Transformers = this
    fun rxSchedulers(): Transformers = this
    fun retrying(): Transformers = this
    fun withErrorHandling(): Transformers = this
    fun withErrors(): Transformers = this
    fun withDefaults(): Transformers = this
    fun withRetry(): Transformers = this
    fun withSchedulers(): Transformers = this
    fun errors(): Transformers = this
    fun handle(): Transformers = this
    fun singleIo(): Transformers = this
    fun forIo(): Transformers = this
    fun provideDefault(): Transformers = this
    fun transformers(): Transformers = this

    // ends of a chain
    fun <T> apiTransformer(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> applyErrorHandling(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> applySchedulers(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> basic(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> build(): ApiTransformer<T> = ApiTransformer(true)
    fun completableTransformer(): ApiTransformer<Any> = ApiTransformer(true)
    fun <T> create(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> defaultSingle(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> defaultTransformer(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> errorHandling(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> errorTransformer(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> forObservable(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> forSingle(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> handleErrors(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> networkTransformer(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> observable(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> observableTransformer(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> requestTransformer(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> schedulers(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> schedulersTransformer(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> singleApiTransformer(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> singleSchedulers(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> singleTransformer(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> singleToRetryProgress(): ApiTransformer<T> = ApiTransformer(true)
    fun <T> transformer(): ApiTransformer<T> = ApiTransformer(true)

    /** Chains that start with RxTransformers.defaults(). */
    class Defaults {
        fun forSingle(): Transformers = INSTANCE
        fun schedulers(): Transformers = INSTANCE
        fun singles(): Transformers = INSTANCE
        fun retrying(): Transformers = INSTANCE
    }

    /** Chains that start with RxTransformers.provider(). */
    class Provider {
        fun transformer(): Transformers = INSTANCE
        fun singleSchedulers(): Transformers = INSTANCE
        fun <T> observableTransformer(): ApiTransformer<T> = ApiTransformer(true)
        fun <T> observable(): ApiTransformer<T> = ApiTransformer(true)
    }

    /** Chains that start with RxTransformers.singles(). */
    class Singles {
        fun schedulers(): Transformers = INSTANCE
        fun defaults(): Transformers = INSTANCE
    }

    /** Chains that start with RxTransformers.forSingle(). */
    class ForSingle {
        fun withLoading(): Loading = Loading()
        fun forIo(): Transformers = INSTANCE
    }

    class Loading {
        fun <V, T> singleTransformer(): ApiTransformer<T> = ApiTransformer(true)
    }

    companion object {
        @JvmField
        val INSTANCE = Transformers()
    }
}

/** The chain that starts with singleDefaults<T>() (the bank withdrawal form's order). */
fun <T> singleDefaults(): Transformers = Transformers.INSTANCE
