package unnamed

/** Marks the activity that holds the main screen with its tabs (MainActivity). */
interface MainScreenHost
