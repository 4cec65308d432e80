package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import ru.ralvoza.finance.feature.chat.data.ChannelInfo;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageReceiveResult;
import ru.ralvoza.finance.network.model.ChatUserInfoResponse;
import stubs.chat.ChatServer;
import stubs.chat.ChatToken;

/** F1: the trading chat session against the chat stand-in: channels, history, send, live update, file, widget button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradingChatSessionTest {
    private ChatServer server;
    private ChatSessionImpl session;

    @After
    public void tearDown() {
        if (session != null) session.close();
        if (server != null) server.stop();
    }

    private static MessageReceiveResult await(ChannelMessages messages, Predicate<MessageReceiveResult> which) {
        return messages.getChanges()
                .flatMapIterable(list -> list)
                .filter(which::test)
                .timeout(10, TimeUnit.SECONDS)
                .blockingFirst();
    }

    @Test
    public void messageFileAndWidgetGoThroughTheDeskChat() throws Exception {
        // The desk's chat over TLS, at the addresses TradingChatFragment makes from PsmChatSettings.
        server = new ChatServer().startTls(0);
        System.setProperty("javax.net.ssl.trustStore", server.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        PsmChatSettings.INSTANCE.setPsmChatAccount("127.0.0.1");
        PsmChatSettings.INSTANCE.setPsmChatHistoryPort(String.valueOf(server.port()));
        PsmChatSettings.INSTANCE.setPsmChatActionPort(String.valueOf(server.port()));
        String base = PsmChatSettings.INSTANCE.getPsmChatAccount() + ":" + PsmChatSettings.INSTANCE.getPsmChatHistoryPort() + "/";
        PsmChatConfig.INSTANCE.setSocketUrl("wss://" + base);
        PsmChatConfig.INSTANCE.setHistoryUrl("https://" + base);
        PsmChatConfig.INSTANCE.setActionUrl("https://" + PsmChatSettings.INSTANCE.getPsmChatAccount() + ":"
                + PsmChatSettings.INSTANCE.getPsmChatActionPort() + "/");
        PsmChatConfig.INSTANCE.getChannelIds().onNext(Collections.emptyList()); // no channel list of an earlier test's client
        Application app = RuntimeEnvironment.getApplication();
        List<ChatError> errors = Collections.synchronizedList(new ArrayList<>());

        ChatStream stream = new ChatStream(8);
        stream.setContext(app);
        // The broker's user info (as api/chat/trading/user/info answers) becomes the chat token.
        long expires = System.currentTimeMillis() + 60_000;
        ChatUserInfoResponse info = new Gson().fromJson("{\"chatEnabled\":true,\"id\":\"1001\",\"hash\":\""
                + ChatToken.hash(1001, expires) + "\",\"expires\":" + expires + "}", ChatUserInfoResponse.class);
        ChatUserInfo user = ChatUserInfo.from(info);
        assertTrue(user.isAuthorized());
        stream.setToken(user.getToken());
        stream.setErrorListener(errors::add);
        ChannelMessages messages = new ChannelMessages();
        session = new ChatSessionImpl(stream, app, "trading", new HttpClientGeneratorImpl(), messages, null, null);
        stream.setSession(session);
        stream.start(null);

        List<ChannelInfo> channels = PsmChatConfig.INSTANCE.getChannelIds()
                .filter(list -> !list.isEmpty()).timeout(10, TimeUnit.SECONDS).blockingFirst();
        String channelId = channels.get(0).getChannelId();
        assertEquals("trading-1001", channelId);

        session.connect(channelId);
        MessageReceiveResult widget = await(messages, m -> "widget".equals(m.getType()));

        // A sent message is stored by the desk and comes back with the history reloaded.
        session.sendMessage(channelId, "Купить 10 SBER");
        await(messages, m -> "Купить 10 SBER".equals(m.getText()));
        List<MessageReceiveResult> history = session.reloadHistory(channelId).blockingFirst();
        assertEquals("Купить 10 SBER", history.get(history.size() - 1).getText());

        // The desk answers: the reply arrives over the updates socket.
        server.state().add(server.state().channels.get(channelId), "operator-1", "Трейдер", "text", "Заявка принята", null);
        await(messages, m -> "Заявка принята".equals(m.getText()));

        // A file is uploaded, stored and posted as a file message.
        File file = File.createTempFile("statement", ".pdf");
        byte[] bytes = "%PDF-1.4 chat stand-in".getBytes("UTF-8");
        Files.write(file.toPath(), bytes);
        session.sendFile("statement.pdf", file, channelId, null, 1);
        MessageReceiveResult fileMessage = await(messages, m -> "file".equals(m.getType()));
        String fileId = JsonParser.parseString(fileMessage.getData()).getAsJsonObject().get("fileName").getAsString();
        assertArrayEquals(bytes, server.state().files.get(fileId));
        assertArrayEquals(bytes, session.loadFile(fileId).blockingFirst());

        // A widget button posts its choice; the desk marks the widget answered and confirms.
        JsonObject item = JsonParser.parseString(widget.getData()).getAsJsonObject().getAsJsonObject("widget")
                .getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject();
        session.sendWidgetAction(item.get("action").getAsString(), Collections.singletonMap(item.get("id").getAsString(), true));
        await(messages, m -> m.getText().contains("Принято: Счёт 1001"));
        MessageReceiveResult answered = await(messages, m -> widget.getMessageId().equals(m.getMessageId())
                && m.getData().contains("\"value\":true"));
        assertTrue(answered.getData().contains("\"enabled\":false"));
        assertTrue(errors.toString(), errors.isEmpty());
    }
}
