package unnamed;

/**
 * Holds string resource ids; each field copies the R.string entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class StringResources {
    public static final int default_error_msg = R.string.default_error_msg;
    public static final int empty_string = R.string.empty_string;
    public static final int fingerprint_dialog_touch_sensor = R.string.fingerprint_dialog_touch_sensor;
    public static final int fingerprint_not_recognized = R.string.fingerprint_not_recognized;
    public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;
    public static final int toast_buffer_copy_base_message = R.string.toast_buffer_copy_base_message;
}
