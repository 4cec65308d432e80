/*
 * Event item carrying one string, with equality decided by that string.
 */
package unnamed;

public final class Log2 extends EventItem {
    public final String content;

    public Log2(String content)
    {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // content must be non-null, because equals and hashCode call methods on it directly.
        if (obj == this) return true;
        if (obj instanceof EventItem) {
            String string = ((Log2)(EventItem) obj).content;
            return content.equals(string);
        } else
            return false;
    }

    @Override
    public final int hashCode()
    {
        // XOR with a fixed constant keeps the hash equal whenever the content is equal.
        return content.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString()
    {

        return "Log{content=" + content + "}";
    }
}
