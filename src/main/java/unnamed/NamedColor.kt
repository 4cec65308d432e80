package unnamed

import ru.ralvoza.financeapp.R

/**
 * The app's named colours: a form (or a style) may give a colour by one of these names instead of a
 * "#RRGGBB" string; the name is matched exactly against the constant and resolved to its colour resource.
 */
enum class NamedColor(val colorResId: Int) {
    BLACK(R.color.BLACK),
    DARK_GRAY(R.color.DARK_GRAY),
    GADGET(R.color.GADGET),
    WHITE(R.color.WHITE),
}
