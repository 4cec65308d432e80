package unnamed;

/**
 * Holds view ids; each field copies the R.id entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class ChatViewIds {
    public static final int attached_image_container = R.id.attached_image_container;
    public static final int avatar_name = R.id.avatar_name;
    public static final int messageBubble = R.id.messageBubble;
    public static final int sender_avatar = R.id.sender_avatar;
    public static final int sender_name = R.id.sender_name;
    public static final int sending_msg = R.id.sending_msg;
    public static final int text_message_body = R.id.text_message_body;
    public static final int text_message_date = R.id.text_message_date;
    public static final int text_message_time = R.id.text_message_time;
}
