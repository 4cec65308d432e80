/*
 * Integer layout resource ids for chart-related layouts such as legends, annotations, tooltips,
 * cursors and heatmap colour maps.
 */
package unnamed;

/**
 * Being abstract, the class cannot be instantiated directly and is read through its static fields.
 */
public abstract class IxveVioLayoutIds {
    public static final int axis_marker_annotation_layout = 2131558430;
    public static final int horizontal_legend_placeholder_layout = 2131558474;
    public static final int legend_item = 2131558512;
    public static final int ixvevio_default_cursor_modifier_tooltip_container = 2131558589;
    public static final int ixvevio_default_tooltip_modifier_tooltip_container = 2131558590;
    public static final int ixvevio_heatmap_colour_map_horizontal_layout = 2131558591;
    public static final int ixvevio_heatmap_colour_map_vertical_layout = 2131558592;
    public static final int scihart_surface_layout = 2131558594;
    public static final int text_annotation_layout = 2131558609;
    public static final int vertical_legend_placeholder_layout = 2131558614;
}
