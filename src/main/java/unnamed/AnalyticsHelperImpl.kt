package unnamed

/** The chat module's analytics; its events go to the chat's tracker (ChatHelpers.mixpanel; none without a token). */
class AnalyticsHelperImpl : AnalyticsHelper
