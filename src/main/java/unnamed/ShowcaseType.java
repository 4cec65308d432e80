/*
 * Four chat showcase entries, each bundling string resources for a title and subtitle and drawable
 * resources for an icon and the circular shape behind it. The getters read them back when the
 * showcase is rendered.
 */
package unnamed;

public enum ShowcaseType {
  /**
   * Arguments follow constructor order: title, subtitle, icon background, icon. Swapping the last
   * two would draw the icon as the background.
   */
  SECURITIES_TRANSFER(
      StringIds.chat_showcase_securities_transfer_title,
      StringIds.chat_showcase_securities_transfer_subtitle,
      DrawableIds.circle_drawable_shape_blue_primary_dark,
      DrawableIds.ic_exchange_showcase
  ),
  TAX_REFUND(
      StringIds.chat_showcase_tax_refund_title,
      StringIds.chat_showcase_tax_refund_subtitle,
      DrawableIds.circle_drawable_shape_indigo_primary,
      DrawableIds.ic_percent_showcase
  ),
  OPEN_SUBACCOUNT(
      StringIds.chat_showcase_open_subaccount_title,
      StringIds.chat_showcase_open_subaccount_subtitle,
      DrawableIds.circle_drawable_shape_accent_blue,
      DrawableIds.ic_subaccount_showcase
  ),
  QUALIFICATION(
      StringIds.chat_showcase_qualification_title,
      StringIds.chat_showcase_qualification_subtitle,
      DrawableIds.circle_drawable_shape_accent_indigo,
      DrawableIds.ic_qualification_showcase
  );

  private final int titleRes;
  private final int subtitleRes;
  private final int iconBackgroundRes;
  private final int iconRes;

  ShowcaseType(int titleRes, int subtitleRes, int iconBackgroundRes, int iconRes) {
    this.titleRes = titleRes;
    this.subtitleRes = subtitleRes;
    this.iconBackgroundRes = iconBackgroundRes;
    this.iconRes = iconRes;
  }

  public final int getIconBackgroundRes() { return iconBackgroundRes; }

  public final int getIconRes() { return iconRes; }

  public final int getSubtitleRes() { return subtitleRes; }

  public final int getTitleRes() { return titleRes; }
}
