/*
 * Maps DefaultMediaStore onto the MediaStore interface through a bind method with no body.
 */
package ru.ralvoza.finance.core.fragments.di

import ru.ralvoza.finance.core.fragments.DefaultMediaStore
import ru.ralvoza.finance.core.fragments.interfaces.MediaStore

interface MediaModule {

    fun bindMediaStore(store: DefaultMediaStore): MediaStore
}
