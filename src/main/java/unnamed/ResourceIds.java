/*
 * Android resource id constants, some aliased from R.id and R.drawable fields and the rest given
 * as literal values.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * Literal entries are compile-time constants, so code that uses them holds its own copy and
     * must be recompiled when a value changes here.
     */
    public static final int alpha = 2130968627;
    public static final int button_click_effect_red_rounded = R.drawable.button_click_effect_red_rounded;
    public static final int coordinatorLayoutStyle;
    public static final int font = 2130969155;
    public static final int fontProviderAuthority = 2130969157;
    public static final int fontProviderCerts = 2130969158;
    public static final int fontProviderFetchStrategy = 2130969159;
    public static final int fontProviderFetchTimeout = 2130969160;
    public static final int fontProviderPackage = 2130969161;
    public static final int fontProviderQuery = 2130969162;
    public static final int fontStyle = 2130969165;
    public static final int fontVariationSettings = 2130969166;
    public static final int fontWeight = 2130969167;
    public static final int keylines = 2130969282;
    public static final int layout_anchor = 2130969296;
    public static final int layout_anchorGravity = 2130969297;
    public static final int layout_behavior = 2130969298;
    public static final int layout_dodgeInsetEdges = 2130969347;
    public static final int layout_insetEdge = 2130969360;
    public static final int layout_keyline = 2130969361;
    public static final int statusBarBackground = 2130969787;
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int ttcIndex = 2130970045;

    static {
        // Because it is assigned in the static initializer, this field is not a constant
        // expression, so readers get its value at run time once ResourceIds is initialized.
        coordinatorLayoutStyle = 2130968948;
    }
}
