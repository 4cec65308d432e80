package unnamed

import com.google.gson.annotations.SerializedName

/** A help text (HTML) for one topic. */
class HelpContent(@SerializedName("topic") val topic: String? = null, @SerializedName("text") val text: String = "")
