/*
 * Privileged action that returns the enum-constant fields declared by a class, all made accessible
 * for reflective access.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumFieldsAction implements PrivilegedAction {
   public final Class clazz;

   public EnumFieldsAction(Class clazz) {
      this.clazz = clazz;
   }

   @Override
   public final Object run() {
      Field[] declaredFields = this.clazz.getDeclaredFields();
      // Sized for every declared field, although only enum constants are kept.
      ArrayList enumFields = new ArrayList(declaredFields.length);
      int count = declaredFields.length;

      for(int index = 0; index < count; ++index) {
         if (declaredFields[index].isEnumConstant()) {
            enumFields.add(declaredFields[index]);
         }
      }

      // A class with no enum constants yields an empty array.
      Field[] fields = (Field[])enumFields.toArray(new Field[0]);
      // A single bulk call makes every returned field accessible, even fields that are not public.
      AccessibleObject.setAccessible(fields, true);
      return fields;
   }
}
