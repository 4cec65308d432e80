/*
 * Looks up three non-public list view methods once, when the class is initialized, and makes each
 * accessible for reflective calls.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

/** Hidden list view methods found by reflection; {@code available} tells whether all were found. */
public abstract class ListViewReflection
{
   public static Method setSelectedPositionIntMethod;
   public static Method setNextSelectedPositionIntMethod;
   public static Method positionSelectorMethod;
   public static boolean available;

   static {
      // The lookups run in order, and the first missing method aborts the rest. Later fields then
      // stay null and available stays false, because available is set only after all three
      // succeed.
      try {
         Class intType = Integer.TYPE;
         // getDeclaredMethod needs the exact parameter list: int, View, boolean, float, float.
         positionSelectorMethod = AbsListView.class.getDeclaredMethod("positionSelector", intType, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE);
         positionSelectorMethod.setAccessible(true);

         setSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", intType);
         setSelectedPositionIntMethod.setAccessible(true);

         setNextSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", intType);
         setNextSelectedPositionIntMethod.setAccessible(true);
         available = true;
      } catch (NoSuchMethodException e) {
         e.printStackTrace();
      }
   }
}
