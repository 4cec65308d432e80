package unnamed;

/**
 * Holds string resource ids; each field copies the R.string entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class ChatStrings {
    public static final int chat_action_copy_label = R.string.chat_action_copy_label;
    public static final int copied_message = R.string.copied_message;
}
