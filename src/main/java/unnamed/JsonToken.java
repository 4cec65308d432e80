package unnamed;

/**
 * Reordering these constants changes their ordinal() values and compareTo results.
 */
public enum JsonToken {

    /*
     * The opening of a JSON array.
     */
    BEGIN_ARRAY,

    /*
     * The closing of a JSON array.
     */
    END_ARRAY,

    /*
     * The opening of a JSON object.
     */
    BEGIN_OBJECT,

    /*
     * The closing of a JSON object.
     */
    END_OBJECT,

    /*
     * A JSON property name.
     */
    NAME,

    /*
     * A JSON string.
     */
    STRING,

    /*
     * A JSON number.
     */
    NUMBER,

    /*
     * A JSON boolean.
     */
    BOOLEAN,

    /*
     * A JSON null.
     */
    NULL,

    /*
     * The end of the JSON stream.
     */
    END_DOCUMENT
}
