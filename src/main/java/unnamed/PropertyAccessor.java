/*
 * An abstract property reference that adds a setter of type jN beside the getter of type mN; its
 * constructors forward to PropertyReferenceBase.
 */
package unnamed;

public abstract class PropertyAccessor extends PropertyReferenceBase {
   public PropertyAccessor() {
   }

   public PropertyAccessor(Object receiver) {
      super(receiver);
   }

   public PropertyAccessor(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public abstract mN getGetter();

   public abstract jN getSetter();
}
