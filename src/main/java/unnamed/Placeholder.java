/*
 * Something that can supply an empty item as another Placeholder.
 */
package unnamed;

public interface Placeholder {

    Placeholder getEmptyItem();
}
