/*
 * Plain mutable holder of an int type, a float weight and an int extra, with no logic.
 */
package unnamed;

public final class TypedValueHolder {
   public int type;
   public float weight;
   public int extra;
}
