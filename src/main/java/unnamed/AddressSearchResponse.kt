/*
 * Gson fills the private items field from the JSON "items" key, and code outside the class reads
 * it only through items().
 */
package unnamed

import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.network.model.AddressAutoComplete

/** The addresses an address search found. */
class AddressSearchResponse(
    @SerializedName("items") private val items: List<AddressAutoComplete>? = null
) {
    /**
     * Returns null, not an empty list, when the response has no items.
     */
    fun items(): List<AddressAutoComplete>? = items
}
