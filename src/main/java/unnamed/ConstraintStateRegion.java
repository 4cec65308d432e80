/*
 * Describes a size region for a constraint variant read from an XML element. The constructor
 * parses size bounds and a constraints resource from the parser's attributes. isInRegion then
 * tests a width and height against whichever bounds were set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;

public final class ConstraintStateRegion {
  /**
   * Each bound stays NaN unless its attribute is present, and a NaN bound is not checked.
   */
  public float widthMoreThan;
  public float widthLessThan;
  public float heightMoreThan;
  public float heightLessThan;
  public int constraintsId;
  public androidx.constraintlayout.widget.d constraints;

  public ConstraintStateRegion(Context context, XmlResourceParser parser) {
    widthMoreThan = Float.NaN;
    heightMoreThan = Float.NaN;
    widthLessThan = Float.NaN;
    heightLessThan = Float.NaN;
    // -1 marks that no constraints attribute was read.
    constraintsId = -1;
    TypedArray a =
      context.obtainStyledAttributes(Xml.asAttributeSet(parser), oe0.Variant);
    int n = a.getIndexCount();
    for (int i = 0; i < n; i++) {
      int attr = a.getIndex(i);

      if (attr == oe0.Variant_constraints) {
        constraintsId = a.getResourceId(attr, constraintsId);
        // Only a resource of type layout is loaded into a constraint set. For other types
        // constraintsId is kept but constraints stays null.
        String type = context.getResources().getResourceTypeName(constraintsId);
        context.getResources().getResourceName(constraintsId);
        if ("layout".equals(type)) {
          constraints = new androidx.constraintlayout.widget.d();
          constraints.e(context, constraintsId);
        }
      } else if (attr == oe0.Variant_region_heightLessThan) {
        heightLessThan = a.getDimension(attr, heightLessThan);
      } else if (attr == oe0.Variant_region_heightMoreThan) {
        heightMoreThan = a.getDimension(attr, heightMoreThan);
      } else if (attr == oe0.Variant_region_widthLessThan) {
        widthLessThan = a.getDimension(attr, widthLessThan);
      } else if (attr == oe0.Variant_region_widthMoreThan) {
        widthMoreThan = a.getDimension(attr, widthMoreThan);
      } else {
        Log.v("ConstraintLayoutStates", "Unknown tag");
      }
    }
    // The TypedArray is recycled once all attributes are read and must not be touched afterwards.
    a.recycle();
  }

  /**
   * Bounds are inclusive. With widthMoreThan 600 and widthLessThan 800, widths of 600 and 800 both
   * pass and 801 fails. A region with no bounds set accepts any size.
   */
  public final boolean isInRegion(float width, float height) {
    if (!Float.isNaN(widthMoreThan)) {
      if (width < widthMoreThan) {
        return false;
      }
    }
    if (!Float.isNaN(heightMoreThan)) {
      if (height < heightMoreThan) {
        return false;
      }
    }
    if (!Float.isNaN(widthLessThan)) {
      if (width > widthLessThan) {
        return false;
      }
    }
    if (!Float.isNaN(heightLessThan)) {
      if (height > heightLessThan) {
        return false;
      }
    }
    return true;
  }
}
