/*
 * Pairs a title and text; the only constructor fixes isEnabled to false.
 */
package unnamed;

public final class TextPair {
    public final CharSequence title;
    public final CharSequence text;
    public final boolean isEnabled;

    public TextPair(String title, String text) {
        this.title = title;
        this.text = text;
        this.isEnabled = false;
    }
}
