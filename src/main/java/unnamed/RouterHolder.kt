package unnamed

/**
 * One router with the holder its navigator attaches to: the holder applies the commands the router
 * queues on its commandQueue (DynamicStaticSwitchFragment keeps one per tab, with FormNavigation as
 * the navigator while its view exists).
 */
class RouterHolder<T : BaseRouter>(val router: T) {
    val navigatorHolder = NavigatorHolder(router.commandQueue)
}
