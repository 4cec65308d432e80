package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.exceptions.AuthException;
import ru.ralvoza.finance.network.exceptions.ServerException;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;

/**
 * Login by phone through the app's API client against the stand-in broker: a wrong one-time code
 * and an expired token come back as the codes the login presenters handle (40122, 401123).
 */
public class BrokerClientLoginTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        server = new BrokerServer().start(0);
        // Set before the first API call and cleared in stopServer, so a later test does not see
        // this server's address.
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
    }

    @Test
    public void phoneLoginChecksTheCodeAndRefreshRejectsExpiredTokens() {
        RxTransformers api = RxTransformers.INSTANCE;
        assertNotNull(api.requestDeviceId().blockingFirst().getDeviceId());
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();

        try {
            // The error handler's single transformer turns the broker's refusal into a
            // ServerException that carries the broker's code.
            AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest("000000x"))
                    .compose(ApiErrorHandler.INSTANCE.singleTransformer()).blockingGet();
            fail("a wrong code must be refused");
        } catch (ServerException e) {
            assertEquals(40122, e.code);
        }

        String code = server.state().smsOutbox.get("79991234567");
        Token session = AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ApiErrorHandler.INSTANCE.singleTransformer()).blockingGet();
        assertNotNull(session.refreshToken);

        // An expiresAt of 0 puts the session's end in the past, so the refresh with this token is
        // refused; errorTransformer maps that refusal to an AuthException rather than a
        // ServerException.
        server.state().sessions.get(session.refreshToken).expiresAt = 0;
        try {
            api.autoLogin(session.refreshToken).compose(ApiErrorHandler.INSTANCE.errorTransformer()).blockingFirst();
            fail("an expired token must be refused");
        } catch (AuthException e) {
            assertEquals(401123, e.code);
        }
    }
}
