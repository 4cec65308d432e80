/*
 * Gson wrapper for the JSON object's "limits" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IIALimitsResponse(@SerializedName("limits") private val limits: IiaLimits? = null) {
    fun getLimits(): IiaLimits? = limits
}
