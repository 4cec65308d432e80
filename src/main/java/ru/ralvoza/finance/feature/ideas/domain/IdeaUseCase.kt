package ru.ralvoza.finance.feature.ideas.domain

import io.reactivex.Observable
import ru.ralvoza.finance.feature.ideas.data.IdeaDataSource

/** The ideas shown as glass cases (stories) on the portfolio and catalog screens. */
class IdeaUseCase(private val source: IdeaDataSource) {

    fun getGlassCases(): Observable<List<IdeaEntity>> = source.getIdeas().toObservable()
}
