package ru.ralvoza.finance.feature.ideas.data

import io.reactivex.Single
import ru.ralvoza.finance.feature.ideas.domain.IdeaEntity
import unnamed.ApiCalls
import unnamed.FavoriteAssetDao
import unnamed.getBookmarkedIds
import unnamed.RxTransformers

/**
 * The glass-case ideas (stories) from the broker API. [dao] is the database the ideas' bookmarks
 * live in; a bookmarked idea gets its bookmark key.
 */
class IdeaDataSource(private val api: RxTransformers, private val dao: FavoriteAssetDao) {

    fun getIdeas(): Single<List<IdeaEntity>> =
        ApiCalls.getSingle<List<IdeaEntity>>("stories").map { ideas ->
            val bookmarked = dao.getBookmarkedIds().toSet()
            ideas.onEach { idea -> if (idea.id in bookmarked) idea.bookmarkKey = idea.id }
        }
}
