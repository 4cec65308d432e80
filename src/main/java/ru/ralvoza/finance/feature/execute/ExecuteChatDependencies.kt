package ru.ralvoza.finance.feature.execute

import ru.ralvoza.finance.App
import ru.ralvoza.finance.AppComponent
import unnamed.ChatDependencies

/** The chat dependencies of the app's chat module (App is its ChatModuleOwner). */
internal fun chatDependencies(): ChatDependencies? = App.instance.chatModule?.chatDependencies

/** The service provider builder the chat module's streams are built with (ExecutePresenter's channel stream). */
fun AppComponent.serviceProviderBuilder(): Any? = chatDependencies()?.serviceProviderBuilder
