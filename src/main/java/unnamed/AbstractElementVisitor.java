/*
 * Base for visitors that receive each Element through a single abstract visit call.
 */
package unnamed;

public abstract class AbstractElementVisitor {
   public abstract void visit(Element element);
}
