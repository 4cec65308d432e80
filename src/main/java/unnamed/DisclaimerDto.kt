/*
 * Holds the disclaimer text that Gson reads from the "disclaimer" JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DisclaimerDto(@SerializedName("disclaimer") val disclaimer: String = "")
