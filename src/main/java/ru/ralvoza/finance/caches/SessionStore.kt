package ru.ralvoza.finance.caches

import unnamed.PortfolioInteractor

/**
 * Clears everything the client keeps for a session, on logout from the settings screen.
 */
object SessionStore {

    fun clearAll() {
        QuestionnaireCache.clear()
        PortfolioInteractor.clear()
        unnamed.SessionStore.clear()
    }
}
