package unnamed

/**
 * The broker's client services by their service id ([id], the item's cpId): the services list shows
 * these ids only (ServicesPresenter's filter), QUIK access goes through its own application flow.
 */
enum class ServiceType(val id: Long) {
    QUIKX(43L),
    DMA(60L),
    IIA(120L),
    DEPOSITORY(200L),
    FOREIGN_MARKETS(240L);

    companion object {
        fun of(id: Long): ServiceType? = values().firstOrNull { it.id == id }
    }
}
