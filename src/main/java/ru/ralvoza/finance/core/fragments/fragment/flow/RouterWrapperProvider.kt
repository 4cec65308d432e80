/*
 * Hands out a RouterWrapper on request through a single getter.
 */
package ru.ralvoza.finance.core.fragments.fragment.flow

import ru.ralvoza.finance.core.fragments.fragment.RouterWrapper

interface RouterWrapperProvider {

    fun get(): RouterWrapper

}
