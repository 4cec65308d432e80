package ru.ralvoza.finance.feature.dynamicFlow.presentation

import ru.ralvoza.finance.AppComponent
import ru.ralvoza.finance.navigation.FormNavigation

/**
 * What the app component hands a tab container's FormNavigation (DynamicStaticSwitchFragment.onAttach):
 * nothing more today, since FormNavigation takes its form repository, caches, activity and container
 * through its constructor (from this component's baseFormRepository/freshFormCache/shimmerFormCache).
 */
fun AppComponent.inject(navigation: FormNavigation) {
}
