/*
 * Support deeplink targets, each pairing a title and a subtitle string resource that callers read
 * through getTitleRes and getSubTitleRes. Both resources are fixed per constant, so adding a
 * target means adding two strings.
 */
package unnamed;

public enum SupportDeeplink {
    /**
     * Declaration order sets each constant's ordinal. valueOf matches names exactly as written,
     * including QESTIONNARIES.
     */
    DEDUCTION_IIS(R.string.support_deeplink_deduction_iis_title, R.string.support_deeplink_deduction_iis_subtitle),
    REPORTS(R.string.support_deeplink_reports_title, R.string.support_deeplink_reports_subtitle),
    SETTINGS(R.string.support_deeplink_settings_title, R.string.support_deeplink_settings_subtitle),
    OPEN_IIS(R.string.support_deeplink_open_iis_title, R.string.support_deeplink_open_iis_subtitle),
    QESTIONNARIES(R.string.support_deeplink_questionnaires_title, R.string.support_deeplink_questionnaires_subtitle),
    MONEY_OUT(R.string.support_deeplink_money_out_title, R.string.support_deeplink_money_out_subtitle),
    MONEY_TRANSFER(R.string.support_deeplink_money_transfer_title, R.string.support_deeplink_money_transfer_subtitle);

    /**
     * Android string resource ids, not text; callers resolve them against a Context.
     */
    private final int titleRes;
    private final int subTitleRes;

    SupportDeeplink(int titleRes, int subTitleRes) {
        this.titleRes = titleRes;
        this.subTitleRes = subTitleRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getSubTitleRes() {
        return subTitleRes;
    }
}
