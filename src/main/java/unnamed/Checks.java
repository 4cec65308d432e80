package unnamed;

import android.widget.TextView;

/** Text setters the views share (the caption, title and error labels). */
public final class Checks {
    private Checks() {
    }

    /** Shows the text in the view; null clears it. */
    public static void applyText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void setTextSafe(TextView view, CharSequence text) {
        applyText(view, text);
    }

    public static void setCaptionText(TextView view, CharSequence text) {
        applyText(view, text);
    }
}
