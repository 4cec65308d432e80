/*
 * Gson-mapped reply with an operations list, null when the field is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OperationsResponse(@SerializedName("operations") val operations: List<OperationItem>? = null)
