/*
 * Lets Android rebuild QuestionnaireRightToStayDocument objects from a Parcel by passing the
 * parcel to the document's own constructor. newArray returns a typed array of the requested size
 * with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireRightToStayDocument;

/**
 * Rebuilds a QuestionnaireRightToStayDocument from a parcel (its Parcel constructor).
 */
public final class QuestionnaireRightToStayDocumentCreator implements Parcelable.Creator<QuestionnaireRightToStayDocument> {
    @Override
    public QuestionnaireRightToStayDocument createFromParcel(Parcel parcel) {
        return new QuestionnaireRightToStayDocument(parcel);
    }

    @Override
    public QuestionnaireRightToStayDocument[] newArray(int size) {
        return new QuestionnaireRightToStayDocument[size];
    }
}
