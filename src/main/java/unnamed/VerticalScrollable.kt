package unnamed

/**
 * A view that scrolls vertically by itself inside a form list: InterceptRecyclerView leaves
 * touches that land on one to it.
 */
interface VerticalScrollable
