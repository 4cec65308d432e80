/*
 * Integer ids of dimension resources for fast-scroll thickness, margin and minimum range, and for
 * item-touch-helper drag scrolling and swipe escape velocities.
 */
package unnamed;

public abstract class DimenIds2 {
  public static final int fastscroll_default_thickness = 2131165365;

  public static final int fastscroll_margin = 2131165366;

  public static final int fastscroll_minimum_range = 2131165367;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165383;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165384;

  public static final int item_touch_helper_swipe_escape_velocity = 2131165385;
}
