/*
 * A single shared ChatBinding instance, built in a static initializer with a TaskListener for the
 * chat_stub_text_line3 string id and view type TYPE_2.
 */
package unnamed;

public final class TextLineStub extends ChatBinding {

    public static final TextLineStub INSTANCE;

    static {
        TaskListener listener = new TaskListener(StringIds.chat_stub_text_line3);
        ChatViewHelper viewType = ChatViewHelper.TYPE_2;
        TextLineStub instance = new TextLineStub();
        instance.listener = listener;
        instance.viewType = viewType;
        INSTANCE = instance;
    }

    public TextLineStub() {
        super(0);
    }
}
