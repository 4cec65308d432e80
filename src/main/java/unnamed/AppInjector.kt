package unnamed

/**
 * What presenters take from the app outside a screen (reached as getInstance() / component()): the Rx
 * transformers, i.e. the API error mapping and schedulers of RxTransformers.
 */
object AppInjector {
    @JvmStatic
    fun getInstance(): AppInjector = this

    @JvmStatic
    fun component(): AppInjector = this

    fun rxTransformers(): Transformers = RxTransformers.get()
}
