/*
 * Encodes a LongPair into an encoder context as a start and end time in milliseconds. The static
 * block builds one field descriptor per value, each carrying its ProtobufField tag (1 and 2) in an
 * unmodifiable property map. accept writes first as startMs and second as endMs.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder
implements ObserverCommandSet {
    /**
     * Shared instance; the encoder keeps no state between calls.
     */
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    public static final By startMsDescriptor;
    public static final By endMsDescriptor;

    static {
        TextFormatterResult textFormatterResult = TextFormatterResult.create();
        textFormatterResult.tag = 1;
        HashMap properties = HashUtils.hashMapOf(ProtobufField.class, textFormatterResult.build());
        startMsDescriptor = new By("startMs", HashUtils.toUnmodifiableMap(properties));
        TextFormatterResult endTextFormatterResult = TextFormatterResult.create();
        endTextFormatterResult.tag = 2;
        HashMap endProperties = HashUtils.hashMapOf(ProtobufField.class, endTextFormatterResult.build());
        endMsDescriptor = new By("endMs", HashUtils.toUnmodifiableMap(endProperties));
    }

    @Override
    public final void accept(Object object, Object context) throws IOException {
        LongPair longPair = (LongPair)object;
        EncoderContext encoderContext = (EncoderContext)context;
        long start = longPair.first;
        encoderContext.add(startMsDescriptor, start);
        encoderContext.add(endMsDescriptor, longPair.second);
    }
}
