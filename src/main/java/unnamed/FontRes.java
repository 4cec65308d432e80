/*
 * Static int constants for the font weights light, book, medium and bold, each given once as a
 * plain name and once with a gotham_ssm prefix; the abstract class only groups them.
 */
package unnamed;

public abstract class FontRes {
    public static final int bold = 2131296258;
    public static final int book = 2131296260;
    public static final int gotham_ssm_bold = 2131296302;
    public static final int gotham_ssm_book = 2131296304;
    public static final int gotham_ssm_light = 2131296306;
    public static final int gotham_ssm_medium = 2131296308;
    public static final int light = 2131296312;
    public static final int medium = 2131296314;
}
