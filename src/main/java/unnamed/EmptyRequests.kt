package unnamed

/** The request that clears the navigator's pending state (Router.clear). */
object EmptyRequests : Action
