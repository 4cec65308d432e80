package ru.ralvoza.finance.feature.assignmentOperations.money.form;

import static ru.ralvoza.finance.TestScreens.screen;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.network.model.DocumentTemplateResponse;
import ru.ralvoza.finance.network.model.DocumentTemplateSaveRequest;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.InputOutputTransferFormView;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;
import unnamed.TransferInputData;

/**
 * Job C2, the bank form's saved templates: requisites saved under a name are kept by the broker; the next form lists
 * them, choosing one fills the form with its requisites, a template can be renamed, and a deleted one is gone (its
 * data can no longer be loaded: the form offers the retry of that load).
 */
@RunWith(RobolectricTestRunner.class)
public class BankFormTemplatesTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
        RxTransformers.INSTANCE.requestDeviceId().blockingFirst();
        Token step = RxTransformers.INSTANCE.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        Token session = AuthApi.create().validatePhoneCode(step.accessToken,
                new SmsCodeRequest(server.state().smsOutbox.get("79991234567"))).blockingGet();
        ApiSession.setAccessToken(session.accessToken);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savedRequisitesFillTheNextFormUntilDeleted() {
        String type = "ASSIGNMENT_OUTPUT_RUB_INDIVIDUAL";
        Map<String, Object[]> form = new LinkedHashMap<>();
        InputOutputTransferFormPresenter presenter = new InputOutputTransferFormPresenter();
        // Moxy keeps its views weakly: the screens are held here until the end, or a collected one stops getting calls.
        InputOutputTransferFormView formView = screen(InputOutputTransferFormView.class, form);
        presenter.attachView(formView);
        TransferInputData requisites = new TransferInputData("044525225", "Банк 225", "Регион 45", "30101810000000000225",
                "40817810099910004312", "Иван Иванов", null, null, null, null, "Перевод собственных средств", null, null, null);
        presenter.saveTemplate(type, "Зарплатный", requisites);
        waitFor(() -> form.containsKey("showTemplateFallback") || form.containsKey("showAuthError"));
        assertEquals(type, form.get("showTemplateFallback")[0]);

        Map<String, Object[]> next = new LinkedHashMap<>();
        InputOutputTransferFormPresenter nextForm = new InputOutputTransferFormPresenter();
        InputOutputTransferFormView nextView = screen(InputOutputTransferFormView.class, next);
        nextForm.attachView(nextView);
        nextForm.loadTemplates(type);
        waitFor(() -> next.containsKey("showTemplates") || next.containsKey("showError"));
        List<DocumentTemplateResponse> templates = (List<DocumentTemplateResponse>) next.get("showTemplates")[0];
        assertEquals(1, templates.size());
        assertEquals("Зарплатный", templates.get(0).getName());
        String id = templates.get(0).getId();

        nextForm.loadTransferInfo(id, type);
        waitFor(() -> next.containsKey("fillTransferData") || next.containsKey("showError"));
        DocumentTemplateSaveRequest filled = (DocumentTemplateSaveRequest) next.get("fillTransferData")[0];
        assertEquals("044525225", filled.getData().get("bankIdentifier"));
        assertEquals("40817810099910004312", filled.getData().get("userSettlementAccount"));
        assertEquals("Иван Иванов", filled.getData().get("userName"));

        next.clear();
        nextForm.updateTemplate("Мой банк", id, type);
        waitFor(() -> next.containsKey("hideProgress"));
        nextForm.loadServerTemplates(type);
        waitFor(() -> next.containsKey("showTemplates") || next.containsKey("showError"));
        assertEquals("Мой банк", ((List<DocumentTemplateResponse>) next.get("showTemplates")[0]).get(0).getName());

        next.clear();
        nextForm.deleteTemplate(id, type);
        waitFor(() -> next.containsKey("hideProgress"));
        nextForm.loadTransferInfo(id, type);
        waitFor(() -> next.containsKey("fillTransferData") || next.containsKey("showError"));
        assertFalse(next.containsKey("fillTransferData"));
        assertEquals(2, next.get("showError")[1]);
        nextForm.detachView(nextView);
        presenter.detachView(formView);
    }
}
