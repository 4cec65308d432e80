package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.forms.DocumentForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.OtpForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm;

public enum FormType {
    INPUT_FORM("Form", ClassNames.forClass(StepForm.class)),
    DOCUMENT_FORM("DocumentForm", ClassNames.forClass(DocumentForm.class)),
    OTP_FORM("", ClassNames.forClass(OtpForm.class)),
    HEADLESS_FORM("HeadlessForm", ClassNames.forClass(StepForm.class));

    public static final FormTypeCompanion Companion = new FormTypeCompanion();
    public static final TypeMapper transformer = TypeTransformer.INSTANCE;
    private final FeatureMarker parsedClass;
    private final String type;

    FormType(String type, FeatureMarker parsedClass) {
        this.type = type;
        this.parsedClass = parsedClass;
    }

    public final FeatureMarker getParsedClass() {
        return this.parsedClass;
    }

    public final String getType() {
        return this.type;
    }
}
