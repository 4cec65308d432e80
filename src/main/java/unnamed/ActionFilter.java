/*
 * ChatBinding that also acts as an ActionHolder and carries one mutable action string.
 */
package unnamed;

public final class ActionFilter extends ChatBinding implements ActionHolder {
    public String action;
}
