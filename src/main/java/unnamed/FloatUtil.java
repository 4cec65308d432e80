/*
 * Gathers unrelated static helpers, plus a small abstract base with one offset method and two item
 * comparisons. The largest group decodes protocol-buffer wire format from a byte array. Each
 * reader takes a start position and returns the position just after what it consumed, so callers
 * chain that position into the next read. Results pass through one shared UrlEntry: code holds
 * 32-bit varints and lengths, contentLength holds 64-bit varints, and url holds strings, bytes and
 * messages, so each value must be taken before the next read overwrites it. Other helpers read a
 * stream into buffers that concatBuffers joins, check arguments, and serve the Android app:
 * tooltips, chat attachment permissions, saved-state hookup, Mixpanel manifest checks, unique file
 * names and rounding with a 1e-15 tolerance.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import com.mixpanel.android.util.MPLog;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LegacySavedStateHandleController$tryToAddRecreator$1;
import androidx.lifecycle.SavedStateHandleController;

import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService;
import com.mixpanel.android.takeoverinapp.TakeoverInAppActivity;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import ru.ralvoza.line.App;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nearly everything here is static; the only instance behaviour is getVerticalOffset plus the two
 * abstract comparisons left to subclasses.
 */
public abstract class FloatUtil implements SlideOffsetCalculator {
   /**
    * Caches the result of isTakeoverInAppAvailable; null means the activity lookup has not run
    * yet.
    */
   public static Boolean takeoverActivityRegistered;
   /**
    * Exact powers of ten from 10^0 to 10^15, indexed by decimal-place count in roundToDecimals, so
    * a count outside 0..15 throws ArrayIndexOutOfBoundsException.
    */
   public static final double[] POWERS_OF_TEN;
   public static final ActionType intPool;
   public static final SyncLock lock;

   static {
      double[] data = new double[]{1.0, 10.0, 100.0, 1000.0, 10000.0, 100000.0, 1000000.0, 1.0E7, 1.0E8, 1.0E9, 1.0E10, 1.0E11, 1.0E12, 1.0E13, 1.0E14, 1.0E15};
      POWERS_OF_TEN = data;
      intPool = new ActionType(27);
      lock = new SyncLock();
   }

   /**
    * The message comes first and the tested reference second.
    */
   public static void checkNotNull(String message, Object reference) {
      if (reference == null) {
         throw new NullPointerException(message);
      }
   }

   /**
    * Scales by 10^decimalPlaces, rounds to a whole number and scales back. roundHalfUp picks
    * Math.round, which sends ties toward positive infinity, over Math.rint, which sends ties to
    * even. For 0.125 with 2 places, 12.5 becomes 13 and gives 0.13, or becomes 12 and gives 0.12.
    */
   public static double roundToDecimals(double value, int decimalPlaces, boolean roundHalfUp) {
      double multiplier = POWERS_OF_TEN[decimalPlaces];
      double buffered = value * multiplier;
      double rounded;
      if (roundHalfUp) {
         rounded = Math.round(buffered);
      } else {
         rounded = Math.rint(buffered);
      }

      return rounded / multiplier;
   }

   /**
    * Sets or clears a tooltip on a view. From API 26 the platform call does the work. Below that,
    * a pending TooltipHandler anchored to this same view is cleared first.
    */
   public static void setTooltipCompat(View view, CharSequence tooltipText) {
      if (Build.VERSION.SDK_INT >= 26) {
         TooltipApi26.setTooltipText(view, tooltipText);
      } else {
         TooltipHandler pendingHandler = TooltipHandler.pendingHandler;
         if (pendingHandler != null && pendingHandler.anchorView == view) {
            TooltipHandler.setPendingHandler((TooltipHandler)null);
         }

         // Null or empty text removes the tooltip: a tooltip shown for this view is hidden, the
         // long-click and hover listeners are removed, and the view stops being long-clickable.
         if (TextUtils.isEmpty(tooltipText)) {
            TooltipHandler activeHandler = TooltipHandler.activeHandler;
            if (activeHandler != null && activeHandler.anchorView == view) {
               activeHandler.hide();
            }

            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
         } else {
            // The new handler is not stored here, so attaching it to the view is up to its
            // constructor.
            new TooltipHandler(view, tooltipText);
         }
      }
   }

   /**
    * Reads the stream to its end into a chain of buffers, then joins them with concatBuffers.
    * Sizes start at 128, because Integer.highestOneBit(0) is 0 and the max with 128 wins. They
    * grow fourfold while under 4096 and twofold after that: 128, 512, 2048, 8192, 16384. Each
    * buffer is filled completely unless read returns -1, which ends reading with the count so far.
    */
   public static byte[] readAllBytes(LimitedInputStream input) throws IOException {
      ArrayDeque buffers = new ArrayDeque(20);
      int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
      int total = 0;

      // The total is capped at 2147483639 bytes.
      while(total < 2147483639) {
         // Once bufSize exceeds what the cap still allows, the buffer is only as large as that
         // remainder, so the sum never passes the cap.
         int length = Math.min(bufSize, 2147483639 - total);
         byte[] b = new byte[length];
         buffers.add(b);

         int count;
         for(int l = 0; l < length; l += count) {
            count = input.read(b, l, length - l);
            if (count == -1) {
               return concatBuffers(buffers, total);
            }

            total += count;
         }

         // grow the next buffer, saturating at the int range
         long bufSizeL = (long)bufSize * (bufSize < 4096 ? 4 : 2);
         if (bufSizeL > 2147483647L) {
            bufSize = Integer.MAX_VALUE;
         } else if (bufSizeL < -2147483648L) {
            bufSize = Integer.MIN_VALUE;
         } else {
            bufSize = (int)bufSizeL;
         }
      }

      // At the cap, one extra read separates input that ends exactly there from longer input, and
      // longer input throws OutOfMemoryError.
      if (input.read() != -1) {
         throw new OutOfMemoryError("input is too large to fit in a byte array");
      }
      return concatBuffers(buffers, 2147483639);
   }

   /**
    * Each nibble is masked after the shift, so negative bytes still give indices 0..15. For -1
    * both indices are 15.
    */
   public static final String byteToHex(byte b) {
      char[] hexDigits = CommonUtils.HEX_DIGITS;
      char[] chars = new char[]{hexDigits[b >> 4 & 15], hexDigits[b & 15]};
      return new String(chars);
   }

   /**
    * Zero counts as invalid as well as negatives.
    */
   public static void checkPositive(int value, String description) {
      if (value <= 0) {
         throw new IllegalArgumentException((description + " > 0 required but it was " + value));
      }
   }

   /**
    * Reads a varint length, checks it against the whole array rather than a limit, and stores the
    * bytes in output.url. Zero length yields ByteStrings.EMPTY without calling copyFrom. Returns
    * the position after the bytes.
    */
   public static int readLengthDelimitedBytes(byte[] data, int position, UrlEntry output) throws InvalidProtocolBufferException {
      int offset = readVarint32(data, position, output);
      int length = output.code;
      if (length < 0) {
         throw InvalidProtocolBufferException.negativeSize();
      } else if (length > data.length - offset) {
         throw InvalidProtocolBufferException.truncatedMessage();
      } else if (length == 0) {
         output.url = ByteStrings.EMPTY;
         return offset;
      } else {
         output.url = ByteStrings.copyFrom(data, offset, length);
         return offset + length;
      }
   }

   /**
    * Little-endian: data[position] is the lowest byte, so bytes 01 00 00 00 read as 1. Each byte
    * is masked with 255 to stop sign extension.
    */
   public static int readFixed32(int position, byte[] data) {
      int low = data[position] & 255 | (data[position + 1] & 255) << 8 | (data[position + 2] & 255) << 16;
      return (data[position + 3] & 255) << 24 | low;
   }

   /**
    * Makes a message instance from the schema and fills it through parseMessage with fieldNumber.
    * The filled message is made immutable and left in output.url, and the position after the group
    * is returned.
    */
   public static int parseGroup(ProtoSchema schema, byte[] data, int offset, int limit, int fieldNumber, UrlEntry output) {
      UniverseAnnotationImpl message = schema.getMessageInfo();
      int res = parseMessage(message, schema, data, offset, limit, fieldNumber, output);
      schema.makeImmutable(message);
      output.url = message;
      return res;
   }

   /**
    * Parses one length-prefixed message, then continues while the next tag read equals
    * fieldNumber, adding each immutable message to repeated. When a different tag appears, the
    * loop stops with position still before that tag, so the caller reads it again.
    */
   public static int parseRepeatedGroup(ProtoSchema schema, int fieldNumber, byte[] data, int offset, int limit, FieldList repeated, UrlEntry output) throws InvalidProtocolBufferException {
      UniverseAnnotationImpl message = schema.getMessageInfo();
      int position = parseNestedMessage(message, schema, data, offset, limit, output);
      schema.makeImmutable(message);
      output.url = message;
      repeated.add(message);

      while(position < limit) {
         int endPosition = readVarint32(data, position, output);
         if (fieldNumber != output.code) {
            break;
         }

         UniverseAnnotationImpl nextMessage = schema.getMessageInfo();
         position = parseNestedMessage(nextMessage, schema, data, endPosition, limit, output);
         schema.makeImmutable(nextMessage);
         output.url = nextMessage;
         repeated.add(nextMessage);
      }

      return position;
   }

   /**
    * Packed form: a varint byte count followed by varints. Values are read until the counted span
    * is used up. A last varint that runs past the counted end throws truncatedMessage.
    */
   public static int readPackedInt32s(byte[] data, int offset, FieldList list, UrlEntry output) throws InvalidProtocolBufferException {
      IntArrayList intList = (IntArrayList)list;
      int position = readVarint32(data, offset, output);
      int end = position + output.code;

      while(position < end) {
         position = readVarint32(data, position, output);
         intList.addInt(output.code);
      }

      if (position != end) {
         throw InvalidProtocolBufferException.truncatedMessage();
      } else {
         return position;
      }
   }

   /**
    * Decodes the length bytes with Charsets2.UTF_8 and no validation of its own, unlike
    * readUtf8String. An out-of-range length surfaces from the String constructor as
    * IndexOutOfBoundsException.
    */
   public static int readString(byte[] data, int position, UrlEntry output) throws InvalidProtocolBufferException {
      int offset = readVarint32(data, position, output);
      int length = output.code;
      if (length < 0) {
         throw InvalidProtocolBufferException.negativeSize();
      } else if (length == 0) {
         output.url = "";
         return offset;
      } else {
         output.url = new String(data, offset, length, Charsets2.UTF_8);
         return offset + length;
      }
   }

   /**
    * Validating UTF-8 decoder into a char array sized to the byte count. That size always
    * suffices, since every sequence yields fewer or equal chars than bytes; four bytes yield two
    * chars. Malformed input throws invalidUtf8. The string goes in output.url and the returned
    * position is offset plus size.
    */
   public static int readUtf8String(byte[] data, int position, UrlEntry output) throws InvalidProtocolBufferException {
      int offset = readVarint32(data, position, output);
      int size = output.code;
      if (size < 0) {
         throw InvalidProtocolBufferException.negativeSize();
      }
      if (size == 0) {
         output.url = "";
         return offset;
      }

      Utf8Processor processor = Utf8Util.processor;
      int bufferLength = data.length;
      // One test catches a negative offset, size or remaining byte count by OR-ing their sign
      // bits.
      if ((offset | size | bufferLength - offset - size) < 0) {
         String message = String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(bufferLength),
                 Integer.valueOf(offset), Integer.valueOf(size));
         throw new ArrayIndexOutOfBoundsException(message);
      }

      int end = offset + size;
      char[] chars = new char[size];
      int count = 0;

      // fast path for a leading ASCII run
      while (offset < end) {
         byte b = data[offset];
         if (b < 0) {
            break;
         }
         offset++;
         chars[count] = (char) b;
         count++;
      }

      // Main loop: an ASCII byte restarts a tight ASCII run; otherwise the signed value of the
      // lead byte picks the sequence length.
      while (offset < end) {
         int next = offset + 1;
         byte b = data[offset];
         if (b >= 0) {
            chars[count] = (char) b;
            count++;
            offset = next;
            while (offset < end) {
               byte ascii = data[offset];
               if (ascii < 0) {
                  break;
               }
               offset++;
               chars[count] = (char) ascii;
               count++;
            }
            continue;
         }

         if (b < -32) {
            // two-byte sequence
            if (next >= end) {
               throw InvalidProtocolBufferException.invalidUtf8();
            }
            offset += 2;
            byte b1 = data[next];
            // Leads here lie in 0x80..0xDF. The -62 (0xC2) bound rejects continuation bytes used
            // as leads and the overlong leads 0xC0 and 0xC1.
            if (b < -62 || Utf8Bytes.isNotTrailingByte(b1)) {
               throw InvalidProtocolBufferException.invalidUtf8();
            }
            chars[count] = (char) (b1 & 0x3f | (b & 0x1f) << 6);
            count++;
            continue;
         }

         if (b < -16) {
            // three-byte sequence, rejecting overlong forms and surrogates
            if (next >= end - 1) {
               throw InvalidProtocolBufferException.invalidUtf8();
            }
            byte b1 = data[next];
            byte b2 = data[offset + 2];
            offset += 3;
            // Lead 0xE0 (-32) with a second byte below 0xA0 (-96) would be overlong. Lead 0xED
            // (-19) with a second byte at or above 0xA0 would encode a surrogate in
            // U+D800..U+DFFF.
            if (Utf8Bytes.isNotTrailingByte(b1)
                    || b == -32 && b1 < -96
                    || b == -19 && b1 >= -96
                    || Utf8Bytes.isNotTrailingByte(b2)) {
               throw InvalidProtocolBufferException.invalidUtf8();
            }
            chars[count] = (char) ((b1 & 0x3f) << 6 | (b & 0xf) << 12 | b2 & 0x3f);
            count++;
            continue;
         }

         // four-byte sequence, decoded into a surrogate pair
         if (next >= end - 2) {
            throw InvalidProtocolBufferException.invalidUtf8();
         }
         byte b1 = data[next];
         byte b2 = data[offset + 2];
         byte b3 = data[offset + 3];
         offset += 4;
         // The shifted sum is non-zero when the lead and second byte give a code point above
         // U+10FFFF or an overlong four-byte form.
         if (Utf8Bytes.isNotTrailingByte(b1) || b1 + 112 + (b << 28) >> 30 != 0
                 || Utf8Bytes.isNotTrailingByte(b2) || Utf8Bytes.isNotTrailingByte(b3)) {
            throw InvalidProtocolBufferException.invalidUtf8();
         }
         int codePoint = (b1 & 0x3f) << 12 | (b & 7) << 18 | (b2 & 0x3f) << 6 | b3 & 0x3f;
         // Splits the supplementary code point into a surrogate pair: 55232 is 0xD800 minus
         // (0x10000 >> 10), and 56320 is 0xDC00. For U+1F600 the pair is 0xD83D, 0xDE00.
         chars[count] = (char) ((codePoint >>> 10) + 55232);
         chars[count + 1] = (char) ((codePoint & 0x3ff) + 56320);
         count += 2;
      }

      // The string length comes from count, not size, because multi-byte sequences give fewer
      // chars than bytes.
      output.url = new String(chars, 0, count);
      return end;
   }

   /**
    * Consumes a field the schema does not know and keeps its raw value in unknownFields. The low
    * three bits of tag give the wire type and the rest the field number, which may not be 0. Wire
    * types 0 (varint), 1 (fixed64), 2 (length-delimited), 3 (start group) and 5 (fixed32) are
    * handled; 4, 6 and 7 throw invalidTag.
    */
   public static int parseUnknownField(int tag, byte[] data, int offset, int limit, UnknownFieldSet unknownFields, UrlEntry output) throws InvalidProtocolBufferException {
      if (tag >>> 3 == 0) {
         throw InvalidProtocolBufferException.invalidTag();
      }

      switch(tag & 7) {
      case 0: {
         int position = readVarint64(data, offset, output);
         unknownFields.addField(tag, output.contentLength);
         return position;
      }
      case 1:
         unknownFields.addField(tag, readFixed64(offset, data));
         return offset + 8;
      case 2: {
         int position = readVarint32(data, offset, output);
         int bytesLength = output.code;
         if (bytesLength < 0) {
            throw InvalidProtocolBufferException.negativeSize();
         }
         if (bytesLength > data.length - position) {
            throw InvalidProtocolBufferException.truncatedMessage();
         }
         unknownFields.addField(tag, bytesLength == 0 ? ByteStrings.EMPTY : ByteStrings.copyFrom(data, position, bytesLength));
         return position + bytesLength;
      }
      case 3: {
         // The end tag keeps the field number and swaps wire type 3 for 4: field 5 opens with tag
         // 43 and closes with 44.
         int endGroupTag = tag & -8 | 4;
         UnknownFieldSet subFields = UnknownFieldSet.create();
         int subTag = 0;
         // Each nested field is read recursively into subFields. Running out of input before the
         // end tag, or passing limit, throws parseFailure.
         for(; offset < limit; offset = parseUnknownField(subTag, data, offset, limit, subFields, output)) {
            offset = readVarint32(data, offset, output);
            subTag = output.code;
            if (subTag == endGroupTag) {
               break;
            }
         }

         if (offset > limit || subTag != endGroupTag) {
            throw InvalidProtocolBufferException.parseFailure();
         }
         unknownFields.addField(tag, subFields);
         return offset;
      }
      case 5:
         unknownFields.addField(tag, readFixed32(offset, data));
         return offset + 4;
      default:
         throw InvalidProtocolBufferException.invalidTag();
      }
   }

   /**
    * Fast path: a non-negative first byte is a whole one-byte varint. There is no bounds check, so
    * a varint running off the array throws ArrayIndexOutOfBoundsException.
    */
   public static int readVarint32(byte[] buffer, int offset, UrlEntry output) {
      int bufferPos = offset + 1;
      byte x = buffer[offset];
      if (x >= 0) {
         output.code = x;
         return bufferPos;
      } else {
         return readVarint32SlowPath(x, buffer, bufferPos, output);
      }
   }

   /**
    * first is the lead byte already read, and offset points at the second byte. Seven bits come
    * from each byte, lowest group first: 0xAC 0x02 gives 44 | 2<<7 = 300. After the fifth byte,
    * further continuation bytes are skipped, so a longer varint keeps only its low 32 bits.
    */
   public static int readVarint32SlowPath(int first, byte[] buffer, int offset, UrlEntry output) {
      int result = first & 127;
      int position = offset + 1;
      byte b = buffer[offset];
      if (b >= 0) {
         result |= b << 7;
      } else {
         result |= (b & 127) << 7;
         b = buffer[position++];
         if (b >= 0) {
            result |= b << 14;
         } else {
            result |= (b & 127) << 14;
            b = buffer[position++];
            if (b >= 0) {
               result |= b << 21;
            } else {
               result |= (b & 127) << 21;
               b = buffer[position++];
               if (b >= 0) {
                  result |= b << 28;
               } else {
                  result |= (b & 127) << 28;

                  // skip the remaining bytes of an over-long varint
                  while(buffer[position++] < 0) {
                  }
               }
            }
         }
      }

      output.code = result;
      return position;
   }

   /**
    * Reads one varint at offset, then loops while the following tag equals tag, reading the value
    * after each match. On a different tag, position stays before that tag for the caller; reaching
    * limit also ends the loop.
    */
   public static int readRepeatedInt32(int tag, byte[] data, int offset, int limit, FieldList list, UrlEntry output) {
      IntArrayList intList = (IntArrayList)list;
      int position = readVarint32(data, offset, output);

      while(true) {
         intList.addInt(output.code);
         if (position >= limit) {
            return position;
         }

         int nextPosition = readVarint32(data, position, output);
         if (tag != output.code) {
            break;
         }

         position = readVarint32(data, nextPosition, output);
      }

      return position;
   }

   /**
    * 64-bit counterpart of readVarint32 that writes output.contentLength. A non-negative first
    * byte is the whole value. Otherwise 7-bit groups are OR-ed in at rising shifts until a byte
    * without the high bit.
    */
   public static int readVarint64(byte[] data, int offset, UrlEntry output) {
      int bufferPos = offset + 1;
      long value = data[offset];
      if (value >= 0L) {
         output.contentLength = value;
         return bufferPos;
      }

      int position = offset + 2;
      byte b = data[bufferPos];
      long result = value & 127L | (long)(b & 127) << 7;
      int shift = 7;
      while(b < 0) {
         b = data[position];
         shift += 7;
         result |= (long)(b & 127) << shift;
         position++;
      }

      output.contentLength = result;
      return position;
   }

   /**
    * The schema must be a MessageSchemaParser or the cast throws ClassCastException. The message
    * is left in output.url.
    */
   public static int parseMessage(Object message, ProtoSchema schema, byte[] data, int offset, int limit, int fieldNumber, UrlEntry output) {
      int newOffset = ((MessageSchemaParser)schema).parseGroupMessage(message, data, offset, limit, fieldNumber, output);
      output.url = message;
      return newOffset;
   }

   /**
    * Length-prefixed message: a one-byte length is used inline, and a longer one goes through
    * readVarint32SlowPath. The length must fit before limit. The schema fills message from exactly
    * those bytes, and the returned position is just after them.
    */
   public static int parseNestedMessage(Object message, ProtoSchema schema, byte[] data, int position, int limit, UrlEntry output) throws InvalidProtocolBufferException {
      int bufferPos = position + 1;
      int length = data[position];
      if (length < 0) {
         bufferPos = readVarint32SlowPath(length, data, bufferPos, output);
         length = output.code;
      }

      if (length < 0 || length > limit - bufferPos) {
         throw InvalidProtocolBufferException.truncatedMessage();
      }

      int endPosition = length + bufferPos;
      schema.parseFrom(message, data, bufferPos, endPosition, output);
      output.url = message;
      return endPosition;
   }

   /**
    * Little-endian 64-bit read like readFixed32. Each byte is widened to long and masked before
    * shifting, so high bytes cannot sign-extend.
    */
   public static long readFixed64(int position, byte[] data) {
      long low = (long)data[position] & 255L | ((long)data[position + 1] & 255L) << 8 | ((long)data[position + 2] & 255L) << 16 | ((long)data[position + 3] & 255L) << 24
              | ((long)data[position + 4] & 255L) << 32 | ((long)data[position + 5] & 255L) << 40 | ((long)data[position + 6] & 255L) << 48;
      return ((long)data[position + 7] & 255L) << 56 | low;
   }

   /**
    * When granted, the attachment goes straight to readyToUpload; otherwise a dialog about missing
    * storage access is shown. chatFragmentAdapterDeps must be a SupportChatFragment for the cast.
    */
   public static final void handleStoragePermission(boolean granted, ChatFragmentDeps chatFragmentAdapterDeps, Attachment attachment, UploadCallback readyToUpload) {
      if (granted) {
         readyToUpload.invoke(attachment);
      } else {
         FragmentActivity activity = ((SupportChatFragment) chatFragmentAdapterDeps).requireActivity();
         String title = activity.getString(StringResources3.chat_no_access_to_storage_title);
         String text = activity.getString(StringResources3.chat_no_access_to_storage_text);
         Intrinsics.checkNotNullExpressionValue(text, "activity.getString(R.str\u2026o_access_to_storage_text)");
         String ok = activity.getString(StringResources3.ok);
         Intrinsics.checkNotNullExpressionValue(ok, "activity.getString(R.string.ok)");
         ErrorViews.showYesNoDialog(activity, title, text, ok, null, 240);
      }

   }

   /**
    * Compares len bytes starting at offset in first and at otherOffset in second; a len of 0 or
    * below counts as a match. Indices must stay in range or ArrayIndexOutOfBoundsException is
    * thrown.
    */
   public static final boolean rangeEquals(int offset, int otherOffset, int len, byte[] first, byte[] second) {
      Intrinsics.checkNotNullParameter(first, "a");
      Intrinsics.checkNotNullParameter(second, "b");
      if (len > 0) {
         for(int i = 0; first[i + offset] == second[i + otherOffset]; ++i) {
            if (i + 1 >= len) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Requests READ_MEDIA_IMAGES from API 33 and WRITE_EXTERNAL_STORAGE below it. Subscribes a
    * granted callback carrying the deps, attachment and upload callback, plus a shared denied
    * singleton, on AppUtils.arrayPool. Returns the subscription.
    */
   public static ObserverCallbacks requestMediaPermission(ChatFragmentDeps chatFragmentAdapterDeps, Attachment attachment, UploadCallback readyToUpload) {
      Intrinsics.checkNotNullParameter(chatFragmentAdapterDeps, "chatFragmentAdapterDeps");
      Intrinsics.checkNotNullParameter(attachment, "attachment");
      FragmentActivity activity = ((SupportChatFragment) chatFragmentAdapterDeps).requireActivity();
      int sdkInt = Build.VERSION.SDK_INT;
      ActionType pool = AppUtils.arrayPool;
      if (sdkInt >= 33) {
         PermissionRequest request = (new AttachmentDialogs(activity)).request("android.permission.READ_MEDIA_IMAGES");
         ReadMediaImagesAction granted = new ReadMediaImagesAction(chatFragmentAdapterDeps, attachment, readyToUpload);
         CallbackAdapter grantedAdapter = new CallbackAdapter(24, granted);
         ReadMediaImagesDenied denied = ReadMediaImagesDenied.INSTANCE;
         return request.subscribe(grantedAdapter, new CallbackAdapter(25, denied), pool);
      }

      PermissionRequest request = (new AttachmentDialogs(activity)).request("android.permission.WRITE_EXTERNAL_STORAGE");
      WriteStorageAction granted = new WriteStorageAction(chatFragmentAdapterDeps, attachment, readyToUpload);
      CallbackAdapter grantedAdapter = new CallbackAdapter(26, granted);
      WriteStorageDenied denied = WriteStorageDenied.INSTANCE;
      return request.subscribe(grantedAdapter, new CallbackAdapter(27, denied), pool);
   }

   /**
    * Reads the SavedStateHandleController stored under the saved-state tag, locking on the model's
    * tag map. A controller whose c is false gets a(lifecycle, registry). Recreation is then
    * scheduled at once if the lifecycle is INITIALIZED or at least STARTED; otherwise a
    * tryToAddRecreator observer is added to the lifecycle.
    */
   public static final void attachSavedStateHandle(Model model, StateRegistry registry, LifecycleHandle lifecycle) {
      Intrinsics.checkNotNullParameter(registry, "registry");
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      HashMap tags = model.bagOfTags;
      Object tagged;
      if (tags == null) {
         tagged = null;
      } else {
         synchronized(tags) {
            tagged = model.bagOfTags.get("androidx.lifecycle.savedstate.vm.tag");
         }
      }

      SavedStateHandleController controller = (SavedStateHandleController)tagged;
      if (controller != null && !controller.c) {
         controller.a(lifecycle, registry);
         LifecycleState state = ((androidx.lifecycle.a)lifecycle).c;
         if (state != LifecycleState.INITIALIZED && !state.isAtLeast(LifecycleState.STARTED)) {
            lifecycle.addObserver(new LegacySavedStateHandleController$tryToAddRecreator$1(lifecycle, registry));
         } else {
            registry.scheduleRecreation();
         }
      }

   }

   /**
    * Each byte becomes two lowercase hex digits. Formatter treats a negative Byte as unsigned for
    * %x, so -1 gives ff.
    */
   public static String bytesToHex(byte[] bytes) {
      StringBuilder hex = new StringBuilder(bytes.length * 2);

      for(int i = 0; i < bytes.length; ++i) {
         hex.append(String.format("%02x", Byte.valueOf(bytes[i])));
      }

      return hex.toString();
   }


   /**
    * Rejects a negative offset or count in one OR test. Comparing byteCount with size - offset
    * avoids the overflow that offset + byteCount could hit. For size 10, offset 4, byteCount 7,
    * the check 6 < 7 throws.
    */
   public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
      }
   }

   /**
    * Returns true only when the app holds INTERNET, declares services, and at least one service
    * handling the Firebase MESSAGING_EVENT action extends MixpanelFCMMessagingService. Some
    * failures log a warning first; others return false without a message.
    */
   public static boolean checkMixpanelConfiguration(Context context) {
      PackageManager pm = context.getPackageManager();
      String pkgName = context.getPackageName();
      if (pm != null && pkgName != null) {
         if (pm.checkPermission("android.permission.INTERNET", pkgName) != 0) {
            MPLog.w("MixpanelAPI.ConfigurationChecker", "Package does not have permission android.permission.INTERNET");
            MPLog.i("MixpanelAPI.ConfigurationChecker", "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />");
            return false;
         }

         PackageInfo pkgInfo;
         try {
            pkgInfo = pm.getPackageInfo(pkgName, 4);
         } catch (PackageManager.NameNotFoundException e) {
            return false;
         }

         ServiceInfo[] serviceInfos = pkgInfo.services;
         if (serviceInfos != null && serviceInfos.length != 0) {
            Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
            intent.setPackage(pkgName);
            List<ResolveInfo> matchingServices = pm.queryIntentServices(intent, 128);
            Iterator<ResolveInfo> iterator = matchingServices.iterator();

            // keep only the services that extend the Mixpanel messaging service
            while(iterator.hasNext()) {
               // A service class that cannot be loaded stays in the list, because the exception is
               // ignored.
               String serviceName = iterator.next().serviceInfo.name;

               try {
                  if (!MixpanelFCMMessagingService.class.isAssignableFrom(Class.forName(serviceName))) {
                     iterator.remove();
                  }
               } catch (ClassNotFoundException ignored) {
               }
            }

            if (matchingServices.size() == 0) {
               return false;
            }

            // Keeps matching services that are also declared and enabled in the package info.
            // Having more than one only logs a warning and does not change the result.
            ArrayList enabledServices = new ArrayList();
            for (ResolveInfo item : matchingServices) {
               for (ServiceInfo serviceInfo : serviceInfos) {
                  if (serviceInfo.name.equals(item.serviceInfo.name) && serviceInfo.isEnabled()) {
                     enabledServices.add(item.serviceInfo);
                  }
               }
            }

            if (enabledServices.size() > 1) {
               MPLog.w("MixpanelAPI.ConfigurationChecker", "You can't have more than one service handling \"com.google.firebase.MESSAGING_EVENT\" intent filter. Android will only use the first one that is declared on your AndroidManifest.xml. If you have more than one push provider you need to crate your own FirebaseMessagingService class.");
            }

            try {
               if (false) {
                  throw (ClassNotFoundException) null;
               }
               int playServicesField = PlayServicesUtil.versionCode;
            } catch (ClassNotFoundException e) {
               MPLog.w("MixpanelAPI.ConfigurationChecker", "Google Play Services aren't included in your build- push notifications won't work on Lollipop/API 21 or greater");
               MPLog.i("MixpanelAPI.ConfigurationChecker", "You can fix this by adding com.google.android.gms:play-services as a dependency of your gradle or maven project");
            }

            return true;
         }
      }
      return false;
   }

   /**
    * Checks once whether TakeoverInAppActivity resolves for this package and caches the answer.
    * Later calls return the cached value without querying the package manager.
    */
   public static boolean isTakeoverInAppAvailable(Context context) {
      Boolean available;
      if (takeoverActivityRegistered == null) {
         Intent intent = new Intent(context, TakeoverInAppActivity.class);
         intent.addFlags(268435456);
         intent.addFlags(131072);
         if (context.getPackageManager().queryIntentActivities(intent, 0).size() == 0) {
            MPLog.w("MixpanelAPI.ConfigurationChecker", TakeoverInAppActivity.class.getName()
                    .concat(" is not registered as an activity in your application, so takeover in-apps can't be shown."));
            MPLog.i("MixpanelAPI.ConfigurationChecker", "Please add the child tag <activity android:name=\"com.mixpanel.android.takeoverinapp.TakeoverInAppActivity\" /> to your <application> tag.");
            available = Boolean.FALSE;
            takeoverActivityRegistered = available;
         } else {
            takeoverActivityRegistered = Boolean.TRUE;
            available = takeoverActivityRegistered;
         }
      } else {
         available = takeoverActivityRegistered;
      }

      return available;
   }

   /**
    * Requires minScale < midScale < maxScale strictly, so equal neighbours also throw.
    */
   public static void checkZoomLevels(float minScale, float midScale, float maxScale) {
      if (minScale >= midScale) {
         throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
      } else if (midScale >= maxScale) {
         throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
      }
   }

   /**
    * Joins the readAllBytes buffers in order into one array of totalLength. A first buffer whose
    * length equals totalLength is returned as is. A longer first buffer is cut by Arrays.copyOf:
    * 50 bytes in a 128-byte buffer leave remaining at -78, so the loop never runs. For 700 bytes,
    * the second buffer adds 512 and the third only 60.
    */
   public static byte[] concatBuffers(ArrayDeque buffers, int totalLength) {
      if (buffers.isEmpty()) {
         return new byte[0];
      } else {
         byte[] first = (byte[])buffers.remove();
         if (first.length == totalLength) {
            return first;
         } else {
            int remaining = totalLength - first.length;
            byte[] result = Arrays.copyOf(first, totalLength);

            int copied;
            for(; remaining > 0; remaining -= copied) {
               byte[] buffer = (byte[])buffers.remove();
               copied = Math.min(remaining, buffer.length);
               System.arraycopy(buffer, 0, result, totalLength - remaining, copied);
            }

            return result;
         }
      }
   }

   /**
    * An int[] is widened into a new long[], and a long[] is returned itself. Any other value, null
    * included, gives null.
    */
   public static long[] toLongArray(Serializable value) {
      if (value instanceof int[]) {
         int[] ints = (int[])value;
         long[] result = new long[ints.length];

         for(int i = 0; i < ints.length; ++i) {
            result[i] = ints[i];
         }

         return result;
      }
      if (value instanceof long[]) {
         return (long[])value;
      }
      return null;
   }

   /**
    * A null bundle is ignored; otherwise the bundle unparcels with the class loader that loaded
    * FloatUtil.
    */
   public static void setBundleClassLoader(Bundle bundle) {
      if (bundle != null) {
         bundle.setClassLoader(FloatUtil.class.getClassLoader());
      }

   }

   /**
    * Null-safe equality: two nulls are equal, and a null first argument never reaches equals.
    */
   public static boolean objectEquals(Object a, Object b) {
      return a == b || a != null && a.equals(b);
   }


   public static AccessDecision evaluatePolicy(List rules) {
      Iterator iterator = rules.iterator();
      if (iterator.hasNext()) {
         PrimitiveConcat.requireNullObject(iterator.next());
         throw null;
      } else {
         return AccessDecision.ALLOW;
      }
   }

   /**
    * Throws UninitializedPropertyAccessException while App.instance is unset.
    */
   public static App getAppInstance() {
      App app = App.instance;
      if (app == null) {
         Intrinsics.throwUninitializedPropertyAccessException("instance");
         throw null;
      }

      return app;
   }


   /**
    * Finds the first name not yet present in the "docs" external files directory, recursing with
    * number + 1 on each hit. Number 0 tries desiredFileName unchanged. Later tries join the
    * empty_string resource prefix, the first dot-separated part, " (n)." and the last part, so
    * "a.b.pdf" uses "a" and "pdf". A name without a dot keeps its whole text and takes its
    * extension from the resource.
    */
   public static File uniqueFileName(int number, Context context, String desiredFileName) {
      File externalFilesDir = context.getExternalFilesDir("docs");
      String extFilesDirStr;
      if (externalFilesDir == null || (extFilesDirStr = externalFilesDir.toString()) == null) {
         // If there is no external files directory, the empty_string resource is used as the
         // directory path.
         extFilesDirStr = context.getString(StringResources3.empty_string);
      }

      Intrinsics.checkNotNullExpressionValue(extFilesDirStr, "externalFilesDir?.toStri\u2026ng(R.string.empty_string)");
      List<String> parts = (new Regex("\\.")).split(desiredFileName, 0);
      List nonEmptyParts;
      // drop trailing empty parts
      trimmed: {
         if (!parts.isEmpty()) {
            ListIterator<String> iterator = parts.listIterator(parts.size());

            while(iterator.hasPrevious()) {
               if (iterator.previous().length() != 0) {
                  // nextIndex() + 1 counts the parts up to and including the last non-empty one,
                  // so a split giving "report" and an empty part keeps only "report".
                  nonEmptyParts = CollectionsKt.take((Iterable)parts, iterator.nextIndex() + 1);
                  break trimmed;
               }
            }
         }
         // Reached only when there are no parts or every part is empty.
         nonEmptyParts = EmptyList.INSTANCE;
      }

      String[] nameParts = (String[])((Collection)nonEmptyParts).toArray(new String[0]);
      String sourceWithoutExt = context.getString(StringResources3.empty_string);
      Intrinsics.checkNotNullExpressionValue(sourceWithoutExt, "context.getString(R.string.empty_string)");
      String extension = context.getString(StringResources3.empty_string);
      Intrinsics.checkNotNullExpressionValue(extension, "context.getString(R.string.empty_string)");
      String fileName;
      if (nameParts.length > 1) {
         fileName = HashUtils.concat(sourceWithoutExt, nameParts[0]);
         extension = nameParts[nameParts.length - 1];
      } else {
         fileName = desiredFileName;
      }

      File newFile;
      if (number == 0) {
         newFile = new File(extFilesDirStr, desiredFileName);
      } else {
         newFile = new File(extFilesDirStr, (fileName + " (" + number + ")." + extension));
      }

      return newFile.exists() ? uniqueFileName(number + 1, context, desiredFileName) : newFile;
   }

   public static boolean isOreoOrAbove() {
      return Build.VERSION.SDK_INT >= 26;
   }

   /**
    * Tells whether value is a whole multiple of divisor, within 1e-15 times the ratio. value is
    * first rounded to 15 decimals with ties to even, and a divisor within 1e-15 of zero gives
    * false. For 0.3 and 0.1 the ratio is 2.9999999999999996, about 4.4e-16 from 3 and under the
    * 3e-15 tolerance, so the result is true.
    */
   public static boolean isWholeMultiple(double value, double divisor) {
      double rounded = roundToDecimals(value, 15, false);
      if (Math.abs(divisor) < 1.0E-15) {
         return false;
      }

      double ratio = Math.abs(rounded / divisor);
      return Math.abs(ratio - Math.round(ratio)) <= 1.0E-15 * ratio;
   }

   /**
    * Uses the same 1e-15 absolute bound as the divisor check in isWholeMultiple.
    */
   public static boolean isNearZero(double value) {
      return Math.abs(value) <= 1.0E-15;
   }

   /**
    * The offset is just the attached view's current translationY; parent is not consulted.
    */
   @Override
   public float getVerticalOffset(ViewGroup parent, View attachedView) {
      return attachedView.getTranslationY();
   }

   /**
    * Left to subclasses; nothing in this class calls either comparison.
    */
   public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

   public abstract boolean areContentsTheSame(Object oldItem, Object newItem);
}
