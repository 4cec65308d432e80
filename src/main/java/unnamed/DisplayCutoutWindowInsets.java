/*
 * Adds display cutout support on top of the stable-insets wrapper by delegating to the platform
 * WindowInsets it holds.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends StableInsetsWindowInsets {

  public DisplayCutoutWindowInsets(WindowInsetsCompat host, WindowInsets insets) {
    super(host, insets);
  }

  @Override
  public WindowInsetsCompat consumeDisplayCutout() {
    // The consumed insets are wrapped in a new compat object with a null host view.
    return WindowInsetsCompat.fromWindowInsets(null, windowInsets.consumeDisplayCutout());
  }

  @Override
  public DisplayCutoutCompat getDisplayCutout() {
    DisplayCutout cutout = windowInsets.getDisplayCutout();
    // Returns null when the platform reports no cutout.
    return cutout == null ? null : new DisplayCutoutCompat(cutout);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DisplayCutoutWindowInsets)) return false;
    DisplayCutoutWindowInsets that = (DisplayCutoutWindowInsets) o;
    return Objects.equals(windowInsets, that.windowInsets) &&
        Objects.equals(stableInsets, that.stableInsets);
  }

  @Override
  public int hashCode() {
    // Hashes only windowInsets. Objects that are equal share equal windowInsets, so equal objects
    // still get equal hashes.
    return windowInsets.hashCode();
  }
}
