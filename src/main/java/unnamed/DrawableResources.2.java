package unnamed;

/**
 * Drawable resource ids. The top constants are compile-time constants, so they are copied into
 * calling code at compile time. Changing them here needs callers recompiled.
 */
public abstract class DrawableResources {

    public static final int notification_action_background = 2131231257;

    public static final int notification_bg = 2131231258;

    public static final int notification_bg_low = 2131231259;

    public static final int notification_bg_low_normal = 2131231260;

    public static final int notification_bg_low_pressed = 2131231261;

    public static final int notification_bg_normal = 2131231262;

    public static final int notification_bg_normal_pressed = 2131231263;

    public static final int notification_icon_background = 2131231264;

    public static final int notification_template_icon_bg = 2131231265;

    public static final int notification_template_icon_low_bg = 2131231266;

    public static final int notification_tile_bg = 2131231267;

    public static final int notify_panel_notification_icon_bg = 2131231268;

    /**
     * These four are assigned in the static block, so they are not compile-time constants and are
     * read at runtime.
     */
    public static final int default_scroll_handle_bottom;

    public static final int default_scroll_handle_left;

    public static final int default_scroll_handle_right;

    public static final int default_scroll_handle_top;

    static {

        default_scroll_handle_bottom = 2131230988;

        default_scroll_handle_left = 2131230989;

        default_scroll_handle_right = 2131230990;

        default_scroll_handle_top = 2131230991;
    }
}
