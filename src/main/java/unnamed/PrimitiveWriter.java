/*
 * Writes a value into a ValueSink context, with the kind of value chosen by the tag given at
 * construction.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveWriter implements SubtypeMarker {
    public final int typeTag;

    public PrimitiveWriter(int typeTag) {
        this.typeTag = typeTag;
    }

    @Override
    public final void accept(Object value, Object context) throws IOException {
        // Tag 0 writes a String and every other tag writes a Boolean; a value of the wrong type
        // throws ClassCastException.
        switch (typeTag) {
            case 0:
                String text = (String) value;
                ((ValueSink) context).putString(text);
                return;
            default:
                Boolean flag = (Boolean) value;
                ((ValueSink) context).putBoolean(flag);
                return;
        }
    }
}
