package unnamed

/** The chat toolbar's extra button: the trading chat has no menu, so it does nothing. */
class ToolbarMenuHandler : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = ToolbarMenuHandler()
    }
}
