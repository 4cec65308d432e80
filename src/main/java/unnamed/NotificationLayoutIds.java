/*
 * Integer layout resource ids. Two are for full and mini notification activity layouts of a
 * bundled library. The rest cover notification action buttons and their tombstone, media templates
 * with cancel and narrow variants, custom and big templates, icon groups, line-based media
 * layouts, and the chronometer and time parts of a notification template.
 */
package unnamed;

public abstract class NotificationLayoutIds {
  public static final int com_mixpanel_android_activity_notification_full = 2131558439;

  public static final int com_mixpanel_android_activity_notification_mini = 2131558440;

  public static final int notification_action = 2131558568;

  public static final int notification_action_tombstone = 2131558569;

  public static final int notification_media_action = 2131558570;

  public static final int notification_media_cancel_action = 2131558571;

  public static final int notification_template_big_media = 2131558572;

  public static final int notification_template_big_media_custom = 2131558573;

  public static final int notification_template_big_media_narrow = 2131558574;

  public static final int notification_template_big_media_narrow_custom = 2131558575;

  public static final int notification_template_custom_big = 2131558576;

  public static final int notification_template_icon_group = 2131558577;

  public static final int notification_template_lines_media = 2131558578;

  public static final int notification_template_media = 2131558579;

  public static final int notification_template_media_custom = 2131558580;

  public static final int notification_template_part_chronometer = 2131558581;

  public static final int notification_template_part_time = 2131558582;
}
