/*
 * Holds integer color resource identifiers as static constants, one per named color, for code that
 * needs an id rather than a color value. Most are compile-time literals. A few are blank finals
 * that get their values in the static initializer, and one is copied from R.color.white. There are
 * no methods or instances; callers only read the fields.
 */
package unnamed;

/**
 * The class is abstract and has only static members, so it cannot be created with new and acts
 * purely as a namespace. Static fields are reached through the class name, so subclassing it adds
 * nothing.
 */
public abstract class ColorResourceIds {
    /**
     * Literal values in this first group rise by one per line, so the _dark and _light variants of
     * each name hold adjacent values.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    /**
     * Declared without an initializer and filled in by the static block, so unlike the literals
     * this field is not a compile-time constant. Other classes read it at run time instead of
     * inlining it, and it cannot be used as a switch case label or an annotation argument.
     */
    public static final int abc_decor_view_status_guard;
    public static final int abc_decor_view_status_guard_light;
    public static final int abc_hint_foreground_material_dark = 2131099655;
    public static final int abc_hint_foreground_material_light = 2131099656;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    /**
     * These six tint ids are also blank finals assigned in the static block. Their values continue
     * the sequence right after abc_secondary_text_material_light.
     */
    public static final int abc_tint_btn_checkable;
    public static final int abc_tint_default;
    public static final int abc_tint_edittext;
    public static final int abc_tint_seek_thumb;
    public static final int abc_tint_spinner;
    public static final int abc_tint_switch_track;
    /**
     * Values jump here instead of continuing by one, so numbering is not contiguous across the
     * class. Only neighbours within a group are adjacent, and another gap follows
     * background_material_light.
     */
    public static final int accent_material_dark = 2131099694;
    public static final int accent_material_light = 2131099695;
    public static final int background_floating_material_dark = 2131099715;
    public static final int background_floating_material_light = 2131099716;
    public static final int background_material_dark = 2131099717;
    public static final int background_material_light = 2131099718;
    public static final int bright_foreground_disabled_material_dark = 2131099747;
    public static final int bright_foreground_disabled_material_light = 2131099748;
    public static final int bright_foreground_inverse_material_dark = 2131099749;
    public static final int bright_foreground_inverse_material_light = 2131099750;
    public static final int bright_foreground_material_dark = 2131099751;
    public static final int bright_foreground_material_light = 2131099752;
    public static final int button_material_dark = 2131099758;
    public static final int button_material_light = 2131099759;
    public static final int dim_foreground_disabled_material_dark = 2131099845;
    public static final int dim_foreground_disabled_material_light = 2131099846;
    public static final int dim_foreground_material_dark = 2131099847;
    public static final int dim_foreground_material_light = 2131099848;
    public static final int error_color_material_dark = 2131099849;
    public static final int error_color_material_light = 2131099850;
    public static final int foreground_material_dark = 2131099855;
    public static final int foreground_material_light = 2131099856;
    public static final int highlighted_text_material_dark = 2131099906;
    public static final int highlighted_text_material_light = 2131099907;
    public static final int material_blue_grey_800 = 2131100248;
    public static final int material_blue_grey_900 = 2131100249;
    public static final int material_blue_grey_950 = 2131100250;
    public static final int material_deep_teal_200 = 2131100252;
    public static final int material_deep_teal_500 = 2131100253;
    public static final int material_grey_100 = 2131100320;
    public static final int material_grey_300 = 2131100321;
    public static final int material_grey_50 = 2131100322;
    public static final int material_grey_600 = 2131100323;
    public static final int material_grey_800 = 2131100324;
    public static final int material_grey_850 = 2131100325;
    public static final int material_grey_900 = 2131100326;
    public static final int primary_dark_material_dark = 2131100464;
    public static final int primary_dark_material_light = 2131100465;
    public static final int primary_material_dark = 2131100467;
    public static final int primary_material_light = 2131100468;
    public static final int primary_text_default_material_dark = 2131100477;
    public static final int primary_text_default_material_light = 2131100478;
    public static final int primary_text_disabled_material_dark = 2131100479;
    public static final int primary_text_disabled_material_light = 2131100480;
    public static final int ripple_material_dark = 2131100498;
    public static final int ripple_material_light = 2131100499;
    public static final int secondary_text_default_material_dark = 2131100503;
    public static final int secondary_text_default_material_light = 2131100504;
    public static final int secondary_text_disabled_material_dark = 2131100505;
    public static final int secondary_text_disabled_material_light = 2131100506;
    public static final int switch_thumb_disabled_material_dark = 2131100510;
    public static final int switch_thumb_disabled_material_light = 2131100511;
    public static final int switch_thumb_material_dark = 2131100512;
    public static final int switch_thumb_material_light = 2131100513;
    public static final int switch_thumb_normal_material_dark = 2131100514;
    public static final int switch_thumb_normal_material_light = 2131100515;
    public static final int tooltip_background_dark = 2131100519;
    public static final int tooltip_background_light = 2131100520;
    /**
     * Takes its value from R.color.white instead of a literal, so it always matches that field.
     * Whether it is inlined depends on R.color.white itself being a compile-time constant.
     */
    public static final int white = R.color.white;

    static {
        // These assignments run once, when the class is initialized. Each blank final must be
        // assigned exactly once here or compilation fails. The values fill the holes in the
        // literal sequence; for example 2131099653 and 2131099654 sit between
        // abc_color_highlight_material and abc_hint_foreground_material_dark.
        abc_decor_view_status_guard = 2131099653;
        abc_decor_view_status_guard_light = 2131099654;
        abc_tint_btn_checkable = 2131099667;
        abc_tint_default = 2131099668;
        abc_tint_edittext = 2131099669;
        abc_tint_seek_thumb = 2131099670;
        abc_tint_spinner = 2131099671;
        abc_tint_switch_track = 2131099672;
    }
}
