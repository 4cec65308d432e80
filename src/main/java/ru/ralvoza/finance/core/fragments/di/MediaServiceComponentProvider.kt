/*
 * A host implements this to hand MediaService the component it injects from.
 */
package ru.ralvoza.finance.core.fragments.di

/**
 * Provide MediaServiceComponent
 */
interface MediaServiceComponentProvider {
    fun getMediaServiceComponent(): MediaServiceComponent
}
