package ru.ralvoza.finance.core.fragments.di

import ru.ralvoza.finance.core.fragments.interfaces.BaseFormRepository
import ru.ralvoza.finance.core.fragments.interfaces.ElementMapperCallbackHandlerBuilder
import ru.ralvoza.finance.core.fragments.interfaces.ErrorHandler
import ru.ralvoza.finance.core.fragments.interfaces.UIElementsFactoryBuilder
import unnamed.AuthHeadersProvider
import unnamed.ImageStorage
import unnamed.UrlResolver
import ru.ralvoza.finance.activity.main.ApiUrlResolver

/**
 * @param appParamsMapGetter Function to provide app params.
 * @param urlMapper makes the forms' relative links absolute (the element mappers' relativeUrlMapper).
 */
class FormDependencies(
    val baseFormRepository: BaseFormRepository,
    val appParamsMapGetter: () -> Map<*, *>,
    val factoryBuilder: UIElementsFactoryBuilder,
    val elementMapperCallbackHandlerBuilder: ElementMapperCallbackHandlerBuilder,
    val errorHandler: ErrorHandler,
    val biometricActor: BiometricActor,
    val variableSetter: (String, String) -> Unit,
    val secureVariableSetter: (String, String) -> Unit,
    val formStyle: FormStyle,
    val imageStorage: ImageStorage,
    val authHeadersProvider: AuthHeadersProvider,
    @JvmField val urlMapper: UrlResolver = ApiUrlResolver()
)
