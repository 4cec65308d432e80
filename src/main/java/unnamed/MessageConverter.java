/*
 * Converts chat SDK message items into attachment, keyboard, quote and message-type values. A file
 * message's content is serialized back to JSON with Gson and read as a FileItem; when that yields
 * null, the message's raw parameter JSON is parsed instead, as either a single object or an array.
 * The parameters of each file become an AttachmentInfo whose URLs come from the UrlResolver, with
 * image details when image data is present. Parse failures in convertFileMessage are logged at
 * verbose level and turned into null.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import com.google.gson.Gson;
import ru.mellelor.android.sdk.impl.items.FileItem;
import ru.mellelor.android.sdk.impl.items.FileParametersItem;
import ru.mellelor.android.sdk.impl.items.KeyboardItem;
import ru.mellelor.android.sdk.impl.items.MessageItem;

public abstract class MessageConverter {
    /**
     * Shared Gson used for the parsing in this class.
     */
    public static final Gson gson = new Gson();

    /**
     * True when both are null or are the same reference, otherwise the result of a.equals(b); a
     * null a with a non-null b gives false.
     */
    public static boolean isEqual(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * For a JSON array, element 0 becomes the primary attachment and also heads the list: three
     * elements give primary 0 and list 0, 1, 2. An empty array throws JSONException at get(0).
     */
    public static FileAttachmentResult parseFileParameters(UrlResolver urlResolver, String json) throws JSONException {
        AttachmentInfo info;
        ArrayList list = new ArrayList();
        // LibraryViewUtils classifies the value first, then the text is parsed again as a
        // JSONArray, and each element is turned back into a string for Gson.
        if (LibraryViewUtils.parseJsonValue(json) instanceof JsonArrayNode) {
            JSONArray array = new JSONArray(json);
            info = convertFileParameters((FileParametersItem) gson.fromJson(array.get(0).toString(), FileParametersItem.class), urlResolver);
            list.add(info);
            for (int i = 1; i < array.length(); i++) {
                list.add(convertFileParameters((FileParametersItem) gson.fromJson(array.get(i).toString(), FileParametersItem.class), urlResolver));
            }
        } else {
            // Any other JSON is read as a single parameters object, which gives a one-item list.
            info = convertFileParameters((FileParametersItem) gson.fromJson(json, FileParametersItem.class), urlResolver);
            list.add(info);
        }
        AttachmentState state = AttachmentState.ERROR;
        return new FileAttachmentResult(info, list);
    }

    /**
     * Returns null for a null file; otherwise the list holds only the primary attachment.
     */
    public static FileAttachmentResult convertFile(FileItem.File file, UrlResolver urlResolver) {
        AttachmentInfo info;
        ArrayList list;
        if (file != null) {
            FileParametersItem parameters = file.a();
            if (file.b() == FileItem.File.FileState.READY) {
                info = convertFileParameters(parameters, urlResolver);
            } else {
                // Files that are not READY may lack parameters, so the name and content type fall
                // back to empty strings, and the attachment gets an empty mime type, 0, and no URL
                // or image.
                String name = parameters != null ? parameters.b() : "";
                String contentType = parameters != null ? parameters.c() : "";
                info = new AttachmentInfo("", name, null, 0, null, contentType, urlResolver);
            }
            list = new ArrayList();
            list.add(info);
            switch (file.b()) {
                default:
                    AttachmentState state = AttachmentState.ERROR;
                    return new FileAttachmentResult(info, list);
            }
        }
        return null;
    }

    public static FileAttachmentResult convertFileMessage(MessageItem messageItem, UrlResolver urlResolver) {
        // Only the two file kinds are converted; any other kind yields null before any parsing.
        if (!(messageItem.p() == MessageItem.WMMessageKind.FILE_FROM_VISITOR || messageItem.p() == MessageItem.WMMessageKind.FILE_FROM_OPERATOR)) {
            return null;
        }
        try {
            Object content = messageItem.f();
            // The content object is serialized back to JSON so that it can be read as a typed
            // FileItem, using the type taken from FileItemTypeAdapter.
            String json = new Gson().toJson(content);
            Type type = new FileItemTypeAdapter().type;
            FileItem fileItem = (FileItem) gson.fromJson(json, type);
            // A null FileItem falls back to the raw parameters JSON from h().
            return fileItem != null ? convertFile(fileItem.a(), urlResolver) : parseFileParameters(urlResolver, messageItem.h());
        } catch (Exception e) {
            LogWriter logger = LogWriter.INSTANCE;
            // Any failure, including a JSON error from the fallback, is logged with the message's
            // e() value and gives null.
            Log.v("MessageConverter", "Failed to parse file message " + messageItem.e() + ": " + e.toString(), e);
            LogLevel level = LogLevel.VERBOSE;
            LogSource source = LogSource.SERVER;
            return null;
        }
    }

    public static void checkButtonConfig(KeyboardItem.Button.Configuration configuration) {
        ButtonType buttonType;
        if (configuration != null) {
            if (configuration.a() != null || configuration.c() != null) {
                buttonType = ButtonType.URL_BUTTON;
            } else {
                buttonType = ButtonType.URL_BUTTON;
                LogWriter logger = LogWriter.INSTANCE;
                LogLevel level = LogLevel.VERBOSE;
                LogSource source = LogSource.SERVER;
            }
            switch (configuration.b()) {
                default:
                    ViewVisibility visibility = ViewVisibility.SHOWING;
                    break;
            }
        }
    }

    /**
     * With check set, the JSON is first read into a JsonValue, and that object is then converted
     * to the target type; otherwise the JSON is parsed straight to the type.
     */
    public static Object fromJson(String json, boolean check, Type type) {
        if (check) {
            JsonValue obj = (JsonValue) gson.fromJson(json, JsonValue.class);
            return gson.fromJson(obj, type);
        }
        return gson.fromJson(json, type);
    }

    /**
     * Null input gives null. The rows mirror the item's layout, with one ServiceProvider(26) per
     * button after its configuration is checked: rows of 3 and 1 buttons give lists of sizes 3 and
     * 1. Null rows give a NotationParser built from null.
     */
    public static NotationParser convertKeyboard(KeyboardItem keyboardItem) {
        ArrayList arrayList = null;
        NotationParser keyboard = null;
        if (keyboardItem != null) {
            switch (keyboardItem.b()) {
                default:
                    PendingStatus pendingStatus = PendingStatus.PENDING;
                    List<List<KeyboardItem.Button>> rows = keyboardItem.a();
                    if (rows != null) {
                        arrayList = new ArrayList();
                        for (List<KeyboardItem.Button> asList : rows) {
                            ArrayList arrayList2 = new ArrayList();
                            for (KeyboardItem.Button button : asList) {
                                checkButtonConfig(button.a());
                                arrayList2.add(new ServiceProvider(26));
                            }
                            arrayList.add(arrayList2);
                        }
                    }
                    keyboard = new NotationParser(arrayList);
                    break;
            }
        }
        return keyboard;
    }

    /**
     * A null quote gives null, and every other quote gives a new ChatViewHelper(26). For a FILLED
     * quote of a file kind, a temporary MessageItem is built from the quoted text, the kind and
     * a(), then run through convertFileMessage.
     */
    public static ChatViewHelper convertQuote(MessageItem.Quote quote, UrlResolver urlResolver) {
        if (quote != null) {
            if (quote.b() == MessageItem.Quote.State.FILLED) {
                MessageItem.Quote.QuotedMessage quotedMessage = quote.a();
                if (quotedMessage.b() == MessageItem.WMMessageKind.FILE_FROM_VISITOR || quotedMessage.b() == MessageItem.WMMessageKind.FILE_FROM_OPERATOR) {
                    MessageItem messageItem = new MessageItem();
                    String text = quotedMessage.c();
                    if (!(text == null || text.isEmpty())) {
                        // undo the percent-encoding of the quoted text
                        HashMap hashMap = new HashMap();
                        hashMap.put("%0A", "\n");
                        hashMap.put("%22", "\"");
                        hashMap.put("%5C", "\\");
                        hashMap.put("%25", "%");
                        for (String str : (Set<String>) hashMap.keySet()) {
                            text = text.replace(str, (String) hashMap.get(str));
                        }
                    }
                    messageItem.u(text);
                    messageItem.w(quotedMessage.b());
                    messageItem.t(quotedMessage.a());
                    FileAttachmentResult convertFileMessage = convertFileMessage(messageItem, urlResolver);
                    if (convertFileMessage != null) {
                        AttachmentInfo attachmentInfo = convertFileMessage.primaryAttachment;
                        String mimeType = attachmentInfo.mimeType;
                        attachmentInfo.getUrl();
                    }
                }
                // This runs for every FILLED quote, so an unmapped kind throws
                // IllegalStateException out of convertQuote.
                convertMessageKind(quotedMessage.b());
            }
            switch (quote.b()) {
                default:
                    QuoteStatus quoteStatus = QuoteStatus.PENDING;
                    return new ChatViewHelper(26);
            }
        }
        return null;
    }

    /**
     * Maps each listed kind to the MessageType of the same meaning; the source spelling
     * KEYBOARD_RESPONCE maps to KEYBOARD_RESPONSE, any unlisted kind throws IllegalStateException
     * with its name, and a null kind throws NullPointerException at the switch.
     */
    public static MessageType convertMessageKind(MessageItem.WMMessageKind kind) {
        switch (kind) {
            case VISITOR:
                return MessageType.VISITOR;
            case OPERATOR:
                return MessageType.OPERATOR;
            case FILE_FROM_VISITOR:
                return MessageType.FILE_FROM_VISITOR;
            case FILE_FROM_OPERATOR:
                return MessageType.FILE_FROM_OPERATOR;
            case KEYBOARD:
                return MessageType.KEYBOARD;
            case KEYBOARD_RESPONCE:
                return MessageType.KEYBOARD_RESPONSE;
            case INFO:
                return MessageType.INFO;
            case OPERATOR_BUSY:
                return MessageType.OPERATOR_BUSY;
            case STICKER_VISITOR:
                return MessageType.STICKER_VISITOR;
            case ACTION_REQUEST:
                return MessageType.ACTION_REQUEST;
            case CONTACT_REQUEST:
                return MessageType.CONTACT_REQUEST;
            default:
                throw new IllegalStateException(kind.toString());
        }
    }

    /**
     * The main URL comes from resolveUrl with b(), c() and false; the mime type comes from a() and
     * the name from b().
     */
    public static AttachmentInfo convertFileParameters(FileParametersItem parameters, UrlResolver urlResolver) {
        String url = urlResolver.resolveUrl(parameters.b(), parameters.c(), false);
        String mimeType = parameters.a();
        String name = parameters.b();
        FileParametersItem.WMImageParams imageParams = parameters.d();
        ImageInfo imageInfo = null;
        // An ImageInfo is built only when d() and d().a() are both non-null, and it holds a second
        // resolveUrl result, made with true, plus the file name and content type.
        if (imageParams != null && parameters.d().a() != null) {
            String thumbUrl = urlResolver.resolveUrl(parameters.b(), parameters.c(), true);
            String fileName = parameters.b();
            String contentType = parameters.c();
            imageInfo = new ImageInfo();
            imageInfo.url = thumbUrl;
            imageInfo.fileName = fileName;
            imageInfo.contentType = contentType;
            imageInfo.urlResolver = urlResolver;
        }
        return new AttachmentInfo(mimeType, name, imageInfo, parameters.e(), url, parameters.c(), urlResolver);
    }
}
