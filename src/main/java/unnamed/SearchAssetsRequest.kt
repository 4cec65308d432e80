/*
 * Gson request body with one nullable field under JSON key "sequence".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SearchAssetsRequest(@SerializedName("sequence") val sequence: String?)
