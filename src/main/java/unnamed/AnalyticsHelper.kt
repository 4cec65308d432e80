package unnamed

/** The analytics of the chat module (screens opened, files sent). */
interface AnalyticsHelper
