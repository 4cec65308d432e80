/*
 * Lists the form kinds, each with its type string and the BaseForm subclass it parses into.
 * transformer maps a JsonElement to one of these classes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.google.gson.JsonElement;

import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.DocumentForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.OtpForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm;

public enum FormType {
    /**
     * INPUT_FORM and HEADLESS_FORM both parse into StepForm, so the parsed class alone does not
     * identify a constant, but their type strings differ.
     */
    INPUT_FORM("Form", StepForm.class),
    DOCUMENT_FORM("DocumentForm", DocumentForm.class),
    OTP_FORM("", OtpForm.class),
    HEADLESS_FORM("HeadlessForm", StepForm.class);

    public static final FormTypeCompanion Companion = new FormTypeCompanion();
    public static final Function1<JsonElement, Class<? extends BaseForm>> transformer = TypeTransformer.INSTANCE;
    private final Class<? extends BaseForm> parsedClass;
    private final String type;

    FormType(String type, Class<? extends BaseForm> parsedClass) {
        this.type = type;
        this.parsedClass = parsedClass;
    }

    public final Class<? extends BaseForm> getParsedClass() {
        return this.parsedClass;
    }

    public final String getType() {
        return this.type;
    }
}
