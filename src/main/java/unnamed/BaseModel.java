/*
 * Abstract element type that adds no members to AbstractElement.
 */
package unnamed;

public abstract class BaseModel extends AbstractElement {
}
