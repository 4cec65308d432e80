package ru.ralvoza.finance.network.interceptors

import io.reactivex.Observable
import ru.ralvoza.finance.network.model.GlassCaseData
import unnamed.BrokerClient

/**
 * Loads the stories shown on the start screen from the broker API.
 */
class StoryLoader {
    fun loadStories(): Observable<List<GlassCaseData>> = BrokerClient.api().getStories()
}
