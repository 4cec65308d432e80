package ru.ralvoza.finance.network.interceptors

import io.reactivex.Single
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.model.GlassCaseData
import unnamed.Ability
import unnamed.ApiCalls

/**
 * Asks the broker which abilities the client has and turns the available ones into advertisement
 * cards (among the portfolios) or stories.
 */
class AbilityInteractor {

    private fun abilities(types: Array<out Ability.StoryType>): Single<List<Pair<Ability.StoryType, Ability>>> =
        ApiCalls.getSingle<List<Ability>>("abilities", "types" to types.joinToString(",") { it.name })
            .map { list ->
                list.filter { it.available }.mapNotNull { ability ->
                    types.firstOrNull { it.name == ability.type }?.let { it to ability }
                }
            }

    /** One advertisement card per available ability. */
    fun getAbilities(vararg types: Ability.StoryType): Single<List<PortfolioData>> =
        abilities(types).map { list -> list.map { (type, _) -> PortfolioData().apply { advertType = type.advertType } } }

    /** One story per available ability. */
    fun getStoryAbilities(vararg types: Ability.StoryType): Single<List<GlassCaseData>> =
        abilities(types).map { list ->
            list.map { (type, ability) ->
                GlassCaseData().apply {
                    id = type.name
                    name = ability.title
                    previewText = ability.text
                    advertType = type.storyAdvertType
                }
            }
        }
}
