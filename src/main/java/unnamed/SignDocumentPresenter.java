package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import ru.ralvoza.finance.App;
import ru.ralvoza.finance.feature.common.base.BasePresenter;

/**
 * Base of the presenters behind the signing screen (SignDocumentFragment): each loads its documents, names the
 * screen's title and opens the code entry when the sign button is tapped.
 */
public abstract class SignDocumentPresenter extends BasePresenter<SignDocumentView> {

    public SignDocumentPresenter() {
        super(new PresenterConfig());
    }

    /** The screen's title, or null to keep the toolbar's own. */
    @Nullable
    @StringRes
    public Integer getTitleRes() {
        return null;
    }

    /** The sign button was tapped (presenters that only show a document leave it hidden). */
    public void onSignClick() {
    }

    protected final String getString(@StringRes int resId) {
        return App.instance.getString(resId);
    }
}
