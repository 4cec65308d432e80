package unnamed

/**
 * The abstract member R8 had merged into AppUtils2 (whose other statics are Retrofit's Utils): a request
 * parameter handler binding one value into the request being built (oh0: Retrofit's RequestBuilder, which
 * is package-private in the served library). AppUtils2's subclasses (BooleanParam, DefaultFormat,
 * DefaultInstanceHolder) never implemented it and nothing calls it; it waits here, left out.
 */
abstract class ParameterBinder {
    abstract fun bindValue(target: oh0, value: Any?)
}
