/*
 * Integer IDs of dimension resources for compat buttons and notification layouts. Each value is a
 * resource identifier to pass to Resources lookups, not a size in pixels.
 */
package unnamed;

public abstract class DimenResources {
  public static final int compat_button_inset_horizontal_material = 2131165303;
  public static final int compat_button_inset_vertical_material = 2131165304;
  public static final int compat_button_padding_horizontal_material = 2131165305;
  public static final int compat_button_padding_vertical_material = 2131165306;
  public static final int compat_control_corner_material = 2131165307;
  /**
   * These two constants are assigned in the static block rather than at declaration, so they are
   * not compile-time constants. Callers read them at run time instead of inlining the numbers.
   */
  public static final int compat_notification_large_icon_max_height;
  public static final int compat_notification_large_icon_max_width;
  public static final int notification_action_icon_size = 2131165925;
  public static final int notification_action_text_size = 2131165926;
  public static final int notification_big_circle_margin = 2131165927;
  public static final int notification_content_margin_start = 2131165928;
  public static final int notification_large_icon_height = 2131165929;
  public static final int notification_large_icon_width = 2131165930;
  public static final int notification_main_column_padding_top = 2131165931;
  public static final int notification_media_narrow_margin = 2131165932;
  public static final int notification_right_icon_size = 2131165933;
  public static final int notification_right_side_padding_top = 2131165934;
  public static final int notification_small_icon_background_padding = 2131165935;
  public static final int notification_small_icon_size_as_large = 2131165936;
  public static final int notification_subtext_size = 2131165937;
  public static final int notification_top_pad = 2131165938;
  public static final int notification_top_pad_large_text = 2131165939;

  static {
    // Runs once at class initialization, before any reader can see the two large-icon fields.
    compat_notification_large_icon_max_height = 2131165308;
    compat_notification_large_icon_max_width = 2131165309;
  }
}
