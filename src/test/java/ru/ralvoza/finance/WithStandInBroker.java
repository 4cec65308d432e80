package ru.ralvoza.finance;

import org.junit.After;
import org.junit.Before;

import ru.ralvoza.finance.activity.main.MainScreenLogin;
import stubs.broker.BrokerServer;
import stubs.chat.ChatServer;
import unnamed.PsmChatSettings;
import unnamed.SettingsAppConfig;

/** A job's test on a fresh device against its own stand-in broker, which the app's API URL setting points at. */
public abstract class WithStandInBroker {

    protected BrokerServer server;

    @Before
    public void startServer() throws Exception {
        MainScreenLogin.freshDevice();
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
    }

    /** Starts the chat stand-in (TLS, its certificate trusted) and points the app's chat settings at it; the caller stops it. */
    public static ChatServer startChatStandIn() throws Exception {
        ChatServer chat = new ChatServer().startTls(0);
        System.setProperty("javax.net.ssl.trustStore", chat.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        PsmChatSettings.INSTANCE.setPsmChatAccount("127.0.0.1");
        PsmChatSettings.INSTANCE.setPsmChatHistoryPort(String.valueOf(chat.port()));
        PsmChatSettings.INSTANCE.setPsmChatActionPort(String.valueOf(chat.port()));
        return chat;
    }

    @After
    public void stopServer() {
        MainScreenLogin.closeLeftScreens();
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
    }
}
