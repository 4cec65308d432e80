/*
 * Image scale modes, each carrying a string value for lookups and mapped to the platform
 * ImageView.ScaleType used to display an image.
 */
package unnamed;

import android.widget.ImageView;
import kotlin.NoWhenBranchMatchedException;

public enum ImageScaleMode {
  TOP_LEFT("topLeft"),
  BOTTOM_RIGHT("bottomRight"),
  CENTER("center"),
  CENTER_FILL("centerFill"),
  FILL("fill");

  public static final ImageScaleModeCompanion Companion = new ImageScaleModeCompanion();
  private final String value;

  ImageScaleMode(String string) {
    value = string;
  }

  /**
   * topLeft maps to FIT_START and bottomRight to FIT_END. center maps to CENTER, which centers
   * without scaling. centerFill maps to CENTER_CROP, which fills and crops. fill maps to FIT_XY,
   * which stretches without keeping the aspect ratio.
   */
  public final ImageView.ScaleType asImageScaleType() {
    ImageView.ScaleType type;
    switch (this) {
      case TOP_LEFT:
        type = ImageView.ScaleType.FIT_START;
        break;
      case BOTTOM_RIGHT:
        type = ImageView.ScaleType.FIT_END;
        break;
      case CENTER:
        type = ImageView.ScaleType.CENTER;
        break;
      case CENTER_FILL:
        type = ImageView.ScaleType.CENTER_CROP;
        break;
      case FILL:
        type = ImageView.ScaleType.FIT_XY;
        break;
      // None of the five constants reaches this; the throw keeps every path returning a type.
      default:
        throw new NoWhenBranchMatchedException();
    }
    return type;
  }

  public final String getValue() { return value; }
}
