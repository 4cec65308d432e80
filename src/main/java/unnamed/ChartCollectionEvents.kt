package unnamed

/**
 * Listener dispatch of the chart library's observable collections and modifiers (EventCallback,
 * StateListener2, ResultListener3 over CollectionChangedEventArgs/ValueHolder). R8 had merged these
 * statics into CompatUtils2; they were moved here so that CompatUtils2 (and the form element adapters
 * that use its layout helpers) did not wait on the chart types. The modifier group (CompositeNode) and
 * the modifier collection (ListenerCollection) call them.
 */
object ChartCollectionEvents {
    @JvmStatic
    fun dispatchEventReceived(
        list: List<*>,
        event: CollectionChangedEventArgs
    ) {
        // lastIndex is read once, so listeners appended during dispatch are not called in this
        // pass. An empty list calls nothing, and every element must be an EventCallback or the
        // cast throws.
        val lastIndex = list.lastIndex
        var index = 0
        while (index <= lastIndex) {
            val listener = list[index] as EventCallback
            listener.onEventReceived(event)
            index++
        }
    }

    @JvmStatic
    fun dispatchStarted(
        list: List<*>
    ) {
        val lastIndex = list.lastIndex
        var index = 0
        while (index <= lastIndex) {
            val listener = list[index] as EventCallback
            listener.onStarted()
            index++
        }
    }

    @JvmStatic
    fun dispatchStopped(
        list: List<*>
    ) {
        val lastIndex = list.lastIndex
        var index = 0
        while (index <= lastIndex) {
            val listener = list[index] as EventCallback
            listener.onStopped()
            index++
        }
    }

    @JvmStatic
    fun dispatchReset(
        list: List<*>
    ) {
        val lastIndex = list.lastIndex
        var index = 0
        while (index <= lastIndex) {
            // Here every element must be a StateListener2.
            val listener = list[index] as StateListener2
            listener.onReset()
            index++
        }
    }

    @JvmStatic
    fun dispatchItemAdded(
        list: List<*>,
        event: CollectionChangedEventArgs
    ) {
        val lastIndex = list.lastIndex
        var index = 0
        while (index <= lastIndex) {
            val listener = list[index] as StateListener2
            listener.onItemAdded(event)
            index++
        }
    }

    @JvmStatic
    fun dispatchItemRemoved(
        list: List<*>,
        event: CollectionChangedEventArgs
    ) {
        val lastIndex = list.lastIndex
        var index = 0
        while (index <= lastIndex) {
            val listener = list[index] as StateListener2
            listener.onItemRemoved(event)
            index++
        }
    }

    @JvmStatic
    fun dispatchEventProcessed(
        list: List<*>,
        event: CollectionChangedEventArgs
    ) {
        val lastIndex = list.lastIndex
        var index = 0
        while (index <= lastIndex) {
            val listener = list[index] as EventCallback
            listener.onEventProcessed(event)
            index++
        }
    }

    @JvmStatic
    fun dispatchResult(
        list: List<*>,
        value: ValueHolder
    ) {
        val lastIndex = list.lastIndex
        var index = 0
        while (index <= lastIndex) {
            // Here every element must be a ResultListener3.
            val listener = list[index] as ResultListener3
            listener.onResult(value)
            index++
        }
    }
}
