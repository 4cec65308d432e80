/*
 * Annotation type with no members and default CLASS retention, so reflection cannot see it at
 * runtime.
 */
package unnamed;

public @interface InternalMarker {
}
