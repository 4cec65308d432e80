package ru.ralvoza.finance.core.fragments.structs

/**
 * используется для настройки скрола к определенному элементу - надо прокрутить к верху блока, к центру или к низу
 */
enum class ScrollToElementGravity {
    TOP,
    CENTER,
    BOTTOM;

    @Suppress("unused") companion object {
        /**
         * Matching ignores case, so "center" gives CENTER. A null or unknown name gives null, not
         * an exception.
         */
        fun get(name: String?): ScrollToElementGravity? {
            for (scale in values()) {
                if (scale.name.equals(name, ignoreCase = true)) {
                    return scale
                }
            }
            return null
        }
    }
}
