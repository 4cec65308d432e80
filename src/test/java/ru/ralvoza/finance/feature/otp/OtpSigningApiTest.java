package ru.ralvoza.finance.feature.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import ru.ralvoza.finance.caches.QuestionnaireCache;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.exceptions.ServerException;
import ru.ralvoza.finance.network.model.AssignmentTradeRequest;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.DocumentRequest;
import unnamed.ErrorHandler2;
import unnamed.OperationRequest;
import unnamed.DocumentResponse;
import unnamed.RequestParams;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job C7 through the app's API client against the stand-in broker: a trade order is signed with a
 * one-time code; a wrong code first comes back as 50026 (the code error OtpAssignmentPresenter
 * shows), and the order is signed only after the right code.
 */
public class OtpSigningApiTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void tradeOrderIsSignedOnlyWithTheRightCode() {
        RxTransformers.INSTANCE.requestDeviceId().blockingFirst();
        Token step = RxTransformers.INSTANCE.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        Token session = AuthApi.create().validatePhoneCode(step.accessToken,
                new SmsCodeRequest(server.state().smsOutbox.get("79991234567"))).blockingGet();
        ApiSession.setAccessToken(session.accessToken);

        RequestParams params = new RequestParams();
        params.setDocument("1");
        DocumentResponse sent = QuestionnaireCache.INSTANCE.requestOtp(
                new DocumentRequest("ASSIGNMENT_TRADE", "SMS", params)).blockingGet();
        String operationId = sent.getTrackingId();

        try {
            QuestionnaireCache.INSTANCE.checkOtp(new OperationRequest(operationId, "0000x", "ASSIGNMENT_TRADE", "SMS", params))
                    .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet();
            fail("a wrong code must be refused");
        } catch (ServerException e) {
            assertEquals(50026, e.code);
        }

        AssignmentTradeRequest trade = new AssignmentTradeRequest();
        trade.assignmentId = 1L;
        try {
            QuestionnaireCache.INSTANCE.signTradeAssignment(trade, operationId)
                    .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet();
            fail("an order must not be signed before the code is confirmed");
        } catch (ServerException e) {
            assertEquals(40063, e.code);
        }

        String code = server.state().smsOutbox.get("79991234567");
        QuestionnaireCache.INSTANCE.checkOtp(new OperationRequest(operationId, code, "ASSIGNMENT_TRADE", "SMS", params)).blockingGet();
        QuestionnaireCache.INSTANCE.signTradeAssignment(trade, operationId).blockingGet();
        assertEquals("SIGNED", server.state().orders.get("o1").get("status").getAsString());
    }
}
