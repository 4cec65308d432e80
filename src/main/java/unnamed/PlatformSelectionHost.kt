package unnamed

/** An activity told when the transfer target step of the platform selection closes. */
interface PlatformSelectionHost {
    fun onTargetSelectionClosed()
}
