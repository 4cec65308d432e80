package unnamed

/** Whether the catalog tab's view is toggled (switched each time the bar moves to the catalog tab). */
object CatalogState {
    @Volatile
    private var toggled = false

    fun isToggled(): Boolean = toggled

    fun setToggled(value: Boolean) {
        toggled = value
    }
}
