/*
 * Six ordered load stages, from INITIALIZE through FINISHED.
 */
package unnamed;

public enum LoadStage {
    INITIALIZE,
    RESOURCE_CACHE,
    DATA_CACHE,
    SOURCE,
    ENCODE,
    FINISHED
}
