package unnamed;

/**
 * Look of a tab element's strip: Round (TabButtonsRound, the element's tabStyle "round") or Common
 * (TabButtonsCommon, any other name).
 */
public enum TabStyle {
    Round,
    Common
}
