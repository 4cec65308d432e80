package unnamed;

/**
 * Holds string resource ids; each field copies the R.string entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class StringResources3 {
    public static final int account_title = R.string.account_title;
    public static final int action_download = R.string.action_download;
    public static final int action_open = R.string.action_open;
    public static final int action_share = R.string.action_share;
    public static final int cancel = R.string.cancel;
    public static final int chat_action_copy = R.string.chat_action_copy;
    public static final int chat_choose_department = R.string.chat_choose_department;
    public static final int chat_document_action_dialog_title = R.string.chat_document_action_dialog_title;
    public static final int chat_message_action_dialog_title = R.string.chat_message_action_dialog_title;
    public static final int chat_no_access_to_storage_text = R.string.chat_no_access_to_storage_text;
    public static final int chat_no_access_to_storage_title = R.string.chat_no_access_to_storage_title;
    public static final int chat_operator_typing = R.string.chat_operator_typing;
    public static final int chat_showcase_title = R.string.chat_showcase_title;
    public static final int empty_string = R.string.empty_string;
    public static final int ok = R.string.ok;
}
