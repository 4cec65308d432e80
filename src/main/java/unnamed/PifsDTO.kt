package unnamed

import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.network.model.PifItemDTO

/** The funds (PIFs) the client may buy, sell or exchange units of. */
class PifsDTO {
    @SerializedName("pifs")
    var pifs: List<PifItemDTO> = emptyList()
}

/** The fund a held position's units are exchanged from, as the exchange form takes it (null: not held on the account). */
class PifExchangeAssignment {
    @SerializedName("pifItem")
    var pifItem: PifItemDTO? = null
}
