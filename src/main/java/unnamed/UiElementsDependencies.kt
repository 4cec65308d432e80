package unnamed

/**
 * What a form's element factory (UiElementsFactory) takes from its activity: the fonts, where
 * one-time codes arrive, whether the form fragment is resumed, the image storage and the resolver of
 * relative links against the broker address.
 */
class UiElementsDependencies(
    val typefaceStorage: TypefaceStorage,
    val otpSource: OtpSource,
    val fragmentFacade: FormFragmentFacade,
    val imageStorage: ImageStorage,
    val urlResolver: UrlResolver,
)
