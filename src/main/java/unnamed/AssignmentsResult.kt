package unnamed

import com.google.gson.annotations.SerializedName
import ru.ralvoza.finance.network.model.Assignment

/** A page of assignments (the presenter reads it as items, the lists as assignments) and the count of matching ones. */
class AssignmentsResult(
    @SerializedName("assignments") val assignments: List<Assignment> = emptyList(),
    @SerializedName("count") val count: Int = 0,
) {
    val items: List<Assignment> get() = assignments
}
