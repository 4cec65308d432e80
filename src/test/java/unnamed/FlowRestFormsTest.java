package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.text.TextElement;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.BaseFormError;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.FormResponseParser;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.OtpFormResponse;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;

/**
 * Server-driven forms through the app's form client (FormCommandExecutor) against the stand-in:
 * the portfolio tab's flowRest form lists the client's accounts, and the withdrawal flow's OTP
 * step refuses a wrong code (40122).
 */
@RunWith(RobolectricTestRunner.class)
public class FlowRestFormsTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        Token session = AuthApi.create().validatePhoneCode(step.accessToken,
                new SmsCodeRequest(server.state().smsOutbox.get("79991234567"))).blockingGet();
        ApiSession.setAccessToken(session.accessToken);
    }

    @After
    public void stopServer() {
        server.stop();
        ApiSession.clear();
        System.clearProperty(SettingsAppConfig.PROPERTY);
    }

    private String call(String url, String method, Map<String, Object> params, Map<String, Object> headers) throws Exception {
        return FormCommandExecutor.INSTANCE.request(url, method, params, headers, null).string();
    }

    @Test
    public void portfolioFormListsAccountsAndOtpRefusesWrongCode() throws Exception {
        Map<String, Object> module = new HashMap<>();
        module.put("module", "psm-line-portfolio");
        BaseForm form = FormCommandExecutor.INSTANCE.getGson().fromJson(
                call("flowRest/v0/newFlow/LineMainScreen", "GET", module, null), BaseForm.class);
        assertTrue(form instanceof StepForm);
        StringBuilder captions = new StringBuilder();
        for (BaseElement e : ((StepForm) form).getBody()) {
            if (e instanceof TextElement) captions.append(((TextElement) e).getCaption()).append('\n');
        }
        assertTrue(captions.toString(), captions.toString().contains("BR-100001"));

        StepForm withdrawal = (StepForm) FormCommandExecutor.INSTANCE.getGson().fromJson(
                call("flowRest/v0/newFlow/ru.ralvoza.line.withdrawal.flow.Withdrawal", "GET", null, null), BaseForm.class);
        Map<String, Object> fields = new HashMap<>();
        fields.put("account", "BR-100001");
        fields.put("amount", "1000");
        OtpFormResponse otp = FormResponseParser.INSTANCE.parse(
                call("flowRest/v0/flow/" + withdrawal.getId() + "/onNext", "POST", fields, null));
        Map<String, Object> headers = new HashMap<>();
        headers.put("Otp-Session-Id", otp.getOperationId());
        Map<String, Object> code = new HashMap<>();
        code.put("code", "000");
        try {
            call("flowRest/v0/flow/" + withdrawal.getId() + "/onSign", "POST", code, headers);
            fail("a wrong code must be refused");
        } catch (BaseFormError e) {
            assertEquals(Integer.valueOf(40122), e.getCode());
        }
    }
}
