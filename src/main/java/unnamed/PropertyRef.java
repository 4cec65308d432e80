/*
 * Property reference that passes its receiver, owner class, name, signature and flags to
 * PropertyRefBase; a constructor without a receiver passes CallableRef.NO_RECEIVER.
 */
package unnamed;

public class PropertyRef extends PropertyRefBase {
   public PropertyRef(ReflectedProperty property, String name, String signature) {
      // Flags are 1 unless the property is a FeatureMarker, in which case they are 0.
      super(CallableRef.NO_RECEIVER, ((ClassProvider)property).getTargetClass(), name, signature, !(property instanceof FeatureMarker) ? 1 : 0);
   }

   @Override
   public Object get()
   {
      getGetter();
      throw null;
   }

   public PropertyRef(Class owner, String name, String signature, int flags) {
      super(CallableRef.NO_RECEIVER, owner, name, signature, flags);
   }

   public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
