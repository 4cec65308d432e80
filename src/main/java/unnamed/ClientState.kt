package unnamed

/**
 * An element's state held on the client (what the form's Kotlin code calls it); the same contract
 * as FieldParamSource.
 */
typealias ClientState = FieldParamSource
