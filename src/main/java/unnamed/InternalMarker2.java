/*
 * Member-less marker annotation; without @Retention it is not visible to runtime reflection.
 */
package unnamed;

public @interface InternalMarker2 {
}
