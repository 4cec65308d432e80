package unnamed

/** Body of the request that generates the tariff change application for the chosen accounts (cpIds). */
class TariffDocumentRequest(val cpIds: List<Long>, val tariffCode: String, val promoCode: String?)
