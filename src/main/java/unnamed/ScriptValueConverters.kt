package unnamed

/**
 * Converters into the measurement script runtime's values (PH0 and its string/number/boolean/object/array
 * kinds; RK0 is the runtime's parameter entity). R8 had merged these two statics into AppUtils2; their types
 * are not in the tree yet (JsObject/BooleanValue2/NullValue are some of them under clear names, their
 * interface ScriptValue is missing), so they wait here, left out, instead of keeping AppUtils2 out.
 * Nothing calls them.
 */
object ScriptValueConverters {
        @JvmStatic
        fun entityToJsonValue(entity: RK0?): PH0 {
            if (entity == null) {
                return PH0.n
            }
            return when (entity.y() - 1) {
                1 -> if (entity.x()) VH0(entity.s()) else PH0.w
                2 -> if (entity.w()) DH0(entity.q()) else DH0(null)
                3 -> if (entity.v()) wH0(entity.u()) else wH0(null)
                4 -> {
                    val items = entity.t()
                    val result = ArrayList<PH0>()
                    for (item in items) {
                        result.add(entityToJsonValue(item))
                    }
                    RH0(entity.r(), result)
                }
                else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
            }
        }

        @JvmStatic
        fun objectToJsonValue(toWrap: Any?): PH0 {
            if (toWrap == null) {
                return PH0.o
            }
            if (toWrap is String) {
                return VH0(toWrap)
            }
            if (toWrap is Double) {
                return DH0(toWrap)
            }
            // Long and Int are widened to Double. Longs above 2^53 in magnitude lose precision.
            if (toWrap is Long) {
                return DH0(toWrap.toDouble())
            }
            if (toWrap is Int) {
                return DH0(toWrap.toDouble())
            }
            if (toWrap is Boolean) {
                return wH0(toWrap)
            }
            if (toWrap is Map<*, *>) {
                val result = LH0()
                for (key in toWrap.keys) {
                    val jsonValue = objectToJsonValue(toWrap[key])
                    // The value is converted before the key is checked. An unsupported value under
                    // a null key still throws, while a null key with a valid value is dropped.
                    if (key != null) {
                        // Non-String keys are stored under their toString() form.
                        val stringKey = (key as? String) ?: key.toString()
                        result.h(stringKey, jsonValue)
                    }
                }
                return result
            }
            // Any other type, for example Float or Short, is rejected.
            if (toWrap !is List<*>) {
                throw IllegalArgumentException("Invalid value type")
            }
            val result = uH0()
            for (item in toWrap) {
                val jsonValue = objectToJsonValue(item)
                result.r(result.k(), jsonValue)
            }
            return result
        }

}
