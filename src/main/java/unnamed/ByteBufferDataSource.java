/*
 * Checks whether a byte range is well-formed UTF-8, and plugs a ByteBuffer into
 * MediaMetadataRetriever and MediaExtractor by wrapping it in a ByteBufferMediaSource. It also
 * fills in a size-and-bounds callback: the measure step writes an extent with all four offsets
 * zeroed, and the layout step gives the divider and the item the parent's bounds unchanged. The
 * methods share no state, so they can be called in any order.
 */
package unnamed;

import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource implements MediaSourceInitializer, ArrayStatsSink {
    /**
     * Scans bytes from index up to the exclusive limit and returns true only if every sequence is
     * complete and legal; a break leaves index below limit, so the final check returns false.
     */
    public static boolean isValidUtf8(int index, byte[] bytes, int limit) {
        // Fast path over leading ASCII: non-negative signed bytes are 0x00..0x7F and need no
        // decoding.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
                // Leads below -32 (0x80..0xDF) start two-byte sequences, and leads below -62
                // (0x80..0xC1) are continuation bytes or overlong forms, so they are rejected.
                if (lead < -32) {
                    if (next >= limit) {
                        break;
                    }
                    if (lead < -62) {
                        break;
                    }
                    // The index is advanced before the continuation check, because a bad second
                    // byte returns false either way; a continuation byte is 0x80..0xBF, which is
                    // -128..-65 signed.
                    index += 2;
                    if (bytes[next] > -65) {
                        return false;
                    }
                } else if (lead < -16) {
                    // When fewer than three bytes remain, the result depends on Utf8Tail.tailState
                    // being 0.
                    if (next >= limit - 1) {
                        return Utf8Tail.tailState(next, bytes, limit) == 0;
                    }
                    int thirdIndex = index + 2;
                    byte second = bytes[next];
                    // For a 0xE0 lead the second byte must be at least 0xA0 (-96), which rejects
                    // overlong forms; for a 0xED lead it must be below 0xA0, which rejects
                    // surrogates.
                    if (second <= -65 && ((
                            lead != -32 || second >= -96)) && ((
                            lead != -19 || second < -96))) {
                        index += 3;
                        if (bytes[thirdIndex] > -65) {
                            return false;
                        }
                    } else {
                        break;
                    }
                } else if (next >= limit - 2) {
                    return Utf8Tail.tailState(next, bytes, limit) == 0;
                } else {
                    int thirdIndex = index + 2;
                    byte second = bytes[next];
                    // One shift test bounds the second byte by lead. For 0xF0 (-16), lead<<28
                    // overflows to 0, so second 0x90 (-112) gives 0 and passes, while 0x80 gives
                    // -16>>30 = -1 and fails. For 0xF4, lead<<28 is 2^30, so second 0x80 passes
                    // (2^30-16) and 0x90 fails (2^30).
                    if (second <= -65 && ((
                            lead << 28) + (second + 112)) >> 30 == 0) {
                        int fourthIndex = index + 3;
                        if (bytes[thirdIndex] <= -65) {
                            if (bytes[fourthIndex] <= -65) {
                                index += 4;
                                continue;
                            }
                        }
                    }
                    return false;
                }
            } else {
                index = next;
            }
        }
        return index >= limit;
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaSource((ByteBuffer) obj));
    }

    @Override
    public void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        mediaExtractor.setDataSource(new ByteBufferMediaSource((ByteBuffer) obj));
    }

    @Override
    public void measure(int i, Layout2 synchronizationCounter, Cursor2 usageStatsArgs) {
        // The extent is never below the layout's minimum; for example, i=10 with minimum 24 stores
        // 24.
        usageStatsArgs.extent = Math.max(i, synchronizationCounter.minimum);
        usageStatsArgs.end = 0;
        usageStatsArgs.start = 0;
        usageStatsArgs.bottom = 0;
        usageStatsArgs.top = 0;
    }

    @Override
    public void layoutBounds(int left, int top, int right, int bottom, Rect dividerBounds, Rect itemBounds, Rect parentBounds) {
        // The four int coordinates are ignored, so the divider and item rects both become copies
        // of parentBounds.
        dividerBounds.set(parentBounds);
        itemBounds.set(parentBounds);
    }
}
