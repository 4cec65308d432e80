/*
 * Keeps one chat's message history in an encrypted SQLCipher database and rebuilds ChatMessage
 * objects from its rows. The store, load and insert calls do no database work themselves: each
 * queues a task on one executor shared by every instance, so these tasks run one at a time in
 * submission order. bindMessage writes a message into a prepared statement, and readMessage turns
 * a cursor row back into a message, parsing its JSON parts. lastReadTimestamp decides which
 * rebuilt messages count as read.
 */
package ru.mellelor.android.sdk.impl;

import android.content.Context;
import android.os.Handler;

import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteStatement;

import ru.mellelor.android.sdk.impl.items.KeyboardItem;
import ru.mellelor.android.sdk.impl.items.KeyboardRequestItem;
import ru.mellelor.android.sdk.impl.items.MessageItem;
import ru.mellelor.android.sdk.impl.items.StickerItem;

import unnamed.ApiClient;
import unnamed.AppUtils3;
import unnamed.ChatMessage;
import unnamed.ChatViewHelper;
import unnamed.DeferredTask;
import unnamed.HistoryStoreTask;
import unnamed.FileAttachmentResult;
import unnamed.FormResult;
import unnamed.HashUtils;
import unnamed.HistoryDatabaseHelper;
import unnamed.HistoryLoadTask;
import unnamed.HistoryStorage;
import unnamed.ListCallback;
import unnamed.MessageConverter;
import unnamed.MessageSender;
import unnamed.NotationParser;
import unnamed.SideSheetHolder;
import unnamed.ChatTaskRunnable;
import unnamed.ThrottledListCallback;
import unnamed.UiAdapter;
import unnamed.UrlResolver;

public final class MessageHistoryStorage implements HistoryStorage {
    /**
     * No core threads, at most one worker that stops after 60 idle seconds, and an unbounded
     * queue, so queued tasks never run at the same time and a full queue never causes a rejection.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    /**
     * Maps a stored ordinal back to a MessageSender; because bindMessage stores ordinal(),
     * reordering the enum changes the meaning of existing rows, and an ordinal past the end throws
     * in readMessage.
     */
    public static final MessageSender[] messageTypes = MessageSender.values();
    public final Handler handler;
    public final UrlResolver listener;
    /**
     * Set on the first loadOldestTimestamp call, so its query runs once per instance even if it
     * finds no row.
     */
    public boolean historyLoaded;
    /**
     * Messages with ts at or below this count as read in readMessage; -1 marks every message read.
     */
    public long lastReadTimestamp;
    public final HistoryDatabaseHelper databaseHelper;
    /**
     * Holds the chatSecret argument, not a file name; it is the passphrase given to
     * getWritableDatabase.
     */
    public final String databaseName;
    /**
     * Stays -1 until loadOldestTimestamp finds a row.
     */
    public long oldestTimestamp = -1;
    public final SideSheetHolder dispatcher = new SideSheetHolder(21, this);
    public final String chatId;
    public boolean finished;
    public final ApiClient logger = ApiClient.instance;

    public MessageHistoryStorage(Context context, Handler handler, String databaseName, String chatId, boolean finished, UrlResolver listener, long initialLastReadTimestamp, String chatSecret) {
        HistoryDatabaseHelper dbHelper = new HistoryDatabaseHelper(context, databaseName, null, 13, HistoryDatabaseHelper.hook);
        this.databaseHelper = dbHelper;
        this.handler = handler;
        this.chatId = chatId;
        this.finished = finished;
        this.listener = listener;
        this.lastReadTimestamp = initialLastReadTimestamp;
        this.databaseName = chatSecret;

        // SQLCipher's native libraries must be loaded before any database is opened; the helper
        // above is only constructed, not opened.
        SQLiteDatabase.loadLibs(context);
    }

    @Override
    public final void updateHistory(List newHistoryBatch, Set addedMessageIds, UrlResolver urlResolver) {
        // Queued on the shared executor, so it runs after any store, load or insert task queued
        // earlier.
        executor.execute(new HistoryStoreTask(this, newHistoryBatch, urlResolver, addedMessageIds, 6));
    }

    @Override
    public final SideSheetHolder getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public final void markFinished() {
        this.finished = true;
    }

    @Override
    public final void loadHistoryBefore(long beforeTimestamp, int count, ThrottledListCallback callback) {
        executor.execute(new HistoryLoadTask(this, beforeTimestamp, count, callback));
    }

    @Override
    public final void loadLatest(ListCallback listCallback) {
        executor.execute(new DeferredTask(this, listCallback));
    }

    @Override
    public final void insertHistory(List newHistoryBatch, boolean updateExisting) {
        executor.execute(new ChatTaskRunnable(25, this, newHistoryBatch));
    }

    /**
     * Binds 11 consecutive parameters from startIndex: id, ts, operator id, sender name, avatar,
     * type ordinal, text, raw data, quote JSON, read-by-operator flag and reaction value; with
     * startIndex 1 they fill parameters 1 to 11. Optional values bind SQL NULL when absent.
     */
    public static void bindMessage(SQLiteStatement statement, int startIndex, ChatMessage message) {
        int i = startIndex + 1;
        statement.bindString(startIndex, message.id.value);
        int i2 = i + 1;
        statement.bindLong(i, message.timestamp);
        FormResult formResult = message.operatorId;
        if (formResult == null || formResult.value == null) {
            statement.bindNull(i2);
        } else {
            statement.bindString(i2, formResult.value);
        }
        statement.bindString(i2 + 1, message.senderName);
        String str = message.avatarUrl;
        // The null test uses avatarUrl joined to serverUrl, but what is bound is avatarUrl itself.
        if ((str == null ? null : HashUtils.concat(new StringBuilder(), message.serverUrl, str)) == null) {
            statement.bindNull(i2 + 2);
        } else {
            statement.bindString(i2 + 2, str);
        }
        statement.bindLong(i2 + 3, message.type.ordinal());
        statement.bindString(i2 + 4, message.text);
        int i3 = i2 + 5;
        String str2 = message.rawData;
        if (str2 == null) {
            statement.bindNull(i3);
        } else {
            statement.bindString(i3, str2);
        }
        if (message.quote == null) {
            statement.bindNull(i2 + 6);
        } else {
            // readMessage parses this JSON back as MessageItem.Quote.
            statement.bindString(i2 + 6, MessageConverter.gson.toJson(message.quote));
        }
        // Stored as 1 or 0; readMessage treats only 1 as true.
        statement.bindLong(i2 + 7, message.readByOperator ? 1 : 0);
        MessageReaction reaction = message.reaction;
        if (reaction == null) {
            statement.bindNull(i2 + 8);
        } else {
            statement.bindString(i2 + 8, reaction.value);
        }
    }

    /**
     * Expects cursor columns in this order: 0 id, 1 sender id, 2 ts, 3 reply anchor, 4 avatar URL,
     * 5 sender name, 6 type ordinal, 7 text, 8 custom data JSON, 9 quote JSON, 10 read-by-operator
     * flag, 11 reaction. Each JSON part is parsed in its own try block, so a bad part is left null
     * and the message is still returned; a bad type ordinal throws.
     */
    public final ChatMessage readMessage(Cursor cursor) {
        String id = cursor.getString(0);
        String senderId = cursor.getString(1);
        long ts = cursor.getLong(2);
        String senderName = cursor.getString(5);
        int type = cursor.getInt(6);
        MessageSender messageSender = messageTypes[type];

        String text = cursor.getString(7);
        String customData = cursor.getString(8);
        String quoteJson = cursor.getString(9);
        boolean isReadByOperator = (cursor.getLong(10) == 1L);

        MessageReaction reaction = null;
        // valueOf would throw NullPointerException on a NULL column, which the catch below does
        // not handle.
        if (!cursor.isNull(11)) {
            String reactionStr = cursor.getString(11);
            try {
                reaction = MessageReaction.valueOf(reactionStr);
            } catch (IllegalArgumentException e) {
                // An unknown reaction is read as none
            }
        }

        UrlResolver urlResolver = this.listener;
        FileAttachmentResult fileAttachmentResult = null;
        try {
            // Custom data goes through the file-message path for every type; any parse or
            // conversion failure leaves no attachment.
            if (customData != null) {
                MessageItem messageItem = MessageConverter.gson.fromJson(customData, MessageItem.class);
                fileAttachmentResult = MessageConverter.convertFileMessage(messageItem, urlResolver);
            }
        } catch (Exception e) {
            fileAttachmentResult = null;
        }

        ChatViewHelper quote = null;
        try {
            if (quoteJson != null) {
                MessageItem.Quote quoteItem = MessageConverter.gson.fromJson(quoteJson, MessageItem.Quote.class);
                quote = MessageConverter.convertQuote(quoteItem, urlResolver);
            }
        } catch (Exception e) {
            quote = null;
        }

        NotationParser keyboard = null;
        try {
            // The same custom data is parsed again for each part, and the keyboard,
            // keyboard-response and sticker parts are each built only for their own MessageSender.
            if (messageSender == MessageSender.KEYBOARD) {
                KeyboardItem keyboardItem = (KeyboardItem) MessageConverter.fromJson(customData, true, new KeyboardListToken().type);
                keyboard = MessageConverter.convertKeyboard(keyboardItem);
            }
        } catch (Exception e) {
            keyboard = null;
        }

        UiAdapter keyboardResponse = null;
        try {
            if (messageSender == MessageSender.KEYBOARD_RESPONSE) {
                KeyboardRequestItem requestItem = (KeyboardRequestItem) MessageConverter.fromJson(customData, true, new KeyboardRequestListToken().type);
                if (requestItem != null) {
                    KeyboardItem.Button button = requestItem.getButton();
                    // A request without a button throws here and is caught, leaving no response.
                    MessageConverter.checkButtonConfig(button.getConfiguration());
                    requestItem.getRequest();
                    keyboardResponse = new UiAdapter(26);
                }
            }
        } catch (Exception e) {
            keyboardResponse = null;
        }

        AppUtils3 sticker = null;
        try {
            if (messageSender == MessageSender.STICKER_VISITOR) {
                StickerItem stickerItem = (StickerItem) MessageConverter.fromJson(customData, true, new StickerListToken().type);
                sticker = new AppUtils3(26);
            }
        } catch (Exception e) {
            sticker = null;
        }

        long lastRead = this.lastReadTimestamp;
        // Example: with lastRead 1000, ts 999 and 1000 are read and ts 1001 is unread; with
        // lastRead -1 every message is read.
        boolean read = (ts <= lastRead) || (lastRead == -1);

        FormResult senderFormResult = new FormResult(senderId);
        // Column 3 is stored as a number but passed on as its decimal string, or null for a NULL
        // column.
        FormResult replyAnchor = cursor.isNull(3) ? null : new FormResult(Long.toString(cursor.getLong(3)));

        String senderAvatarUrl = cursor.getString(4);

        return new ChatMessage(
                this.chatId, senderFormResult, null, replyAnchor, senderName, senderAvatarUrl,
                messageSender, text, ts, id, customData, true,
                fileAttachmentResult, read, false, isReadByOperator, false, quote,
                keyboard, keyboardResponse, sticker, reaction, false, false
        );
    }

    /**
     * Runs on the calling thread, not the executor. historyLoaded is set before the query, so a
     * failing query is not retried. The database is opened with the passphrase, and the cursor and
     * database are closed in finally even on error; an empty table leaves oldestTimestamp at -1.
     */
    public final void loadOldestTimestamp() {
        if (!historyLoaded) {
            historyLoaded = true;
            SQLiteDatabase db = databaseHelper.getWritableDatabase(databaseName);
            Cursor cursor = db.rawQuery("SELECT ts FROM HISTORY ORDER BY ts ASC LIMIT 1", new String[0]);
            try {
                if (cursor.moveToNext()) {
                    int index = cursor.getColumnIndex("ts");
                    oldestTimestamp = cursor.getLong(index);
                }
            } finally {
                cursor.close();
                db.close();
            }
        }
    }
}
