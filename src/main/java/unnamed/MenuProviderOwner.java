/*
 * Declares adding and removing a gV provider on the implementer.
 */
package unnamed;

public interface MenuProviderOwner {
   void addMenuProvider(gV provider);

   void removeMenuProvider(gV provider);
}
