/*
 * Wraps one ChatRepository in a final field set at construction.
 */
package unnamed;

public final class SchemaHolder {

    public final ChatRepository source;

    public SchemaHolder(ChatRepository source) {
        this.source = source;
    }
}
