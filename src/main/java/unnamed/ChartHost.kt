package unnamed

/**
 * A chart view that takes horizontal drags itself: a form list (InterceptRecyclerView) does not
 * intercept touches that start over one.
 */
interface ChartHost
