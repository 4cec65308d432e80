/*
 * The atLineStart flag carries over between calls. The two-space indent is written lazily, just
 * before the first character that follows a newline, so a trailing newline adds no indent until
 * more text arrives.
 */
package unnamed;

import java.io.IOException;

/**
 * Appendable that prefixes every line written to the delegate with two spaces.
 */
public final class IndentingAppendable
implements Appendable {
    /**
     * Starts true so the very first write is indented.
     */
    public boolean atLineStart = true;
    public final Appendable delegate;

    public IndentingAppendable(Appendable appendable) {
        this.delegate = appendable;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        boolean lineStart = this.atLineStart;
        Appendable target = this.delegate;
        if (lineStart) {
            this.atLineStart = false;
            target.append("  ");
        }
        // Only the character just written decides whether the next write begins a line.
        this.atLineStart = c == '\n';
        target.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            // A null sequence adds nothing beyond a possible indent.
            charSequence = "";
        }
        this.append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        boolean lineStart = this.atLineStart;
        Appendable target = this.delegate;
        if (lineStart) {
            this.atLineStart = false;
            target.append("  ");
        }
        // Only the last character of the range is checked, so newlines inside one chunk get no
        // indent; "a\nb" is indented only before "a". An empty range at a line start still writes
        // the indent and leaves the flag false.
        this.atLineStart = end > start && charSequence.charAt(end - 1) == '\n';
        target.append(charSequence, start, end);
        return this;
    }
}
