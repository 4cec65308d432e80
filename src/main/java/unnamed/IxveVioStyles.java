/*
 * Style resource IDs as int constants, one per IxveVio theme, numbered consecutively from the base
 * style.
 */
package unnamed;

/**
 * Resource Class for IxveVio Styles
 */
public abstract class IxveVioStyles
{
    /**
     * As compile-time constants these values are inlined into referencing classes, which must be
     * recompiled if the values change.
     */
    public static final int IxveVio_BaseStyle = 2131952009;
    public static final int IxveVio_BlackSteel = 2131952010;
    public static final int IxveVio_Bright_Spark = 2131952011;
    public static final int IxveVio_ChromeStyle = 2131952012;
    public static final int IxveVio_ElectricStyle = 2131952013;
    public static final int IxveVio_ExpressionDarkStyle = 2131952014;
    public static final int IxveVio_ExpressionLightStyle = 2131952015;
    public static final int IxveVio_OscilloscopeStyle = 2131952016;
    public static final int IxveVio_SciChartv4DarkStyle = 2131952017;
}
