package unnamed;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * The element adapters' shared text/colour helpers (made as kind 15 by the text and container
 * adapters): the colour parser (palette, value), the movement method that makes links in a text
 * clickable, and the text formatter.
 */
public final class ChatSessionHolder {
    public final ColorResolver palette;
    public final MovementMethod movementProvider;
    public final TextFormatter textFormatter;
    public final ColorResolver value;

    public ChatSessionHolder(int kind) {
        this.palette = ColorResolver.INSTANCE;
        this.movementProvider = LinkMovementMethod.getInstance();
        this.textFormatter = TextFormatter.INSTANCE;
        this.value = ColorResolver.INSTANCE;
    }
}
