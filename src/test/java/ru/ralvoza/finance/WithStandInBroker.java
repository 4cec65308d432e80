package ru.ralvoza.finance;

import org.junit.After;
import org.junit.Before;

import ru.ralvoza.finance.activity.main.MainScreenLogin;
import stubs.broker.BrokerServer;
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

    @After
    public void stopServer() {
        MainScreenLogin.closeLeftScreens();
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
    }
}
