/*
 * A component whose inject call fills a MediaService with its dependencies.
 */
package ru.ralvoza.finance.core.fragments.di

import ru.ralvoza.finance.core.fragments.MediaService

interface MediaServiceComponent {
    fun inject(service: MediaService)
}
