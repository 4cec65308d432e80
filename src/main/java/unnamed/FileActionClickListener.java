/*
 * Click listener whose kind chooses the action: 0 shows the saved file as a PDF in
 * DocumentReaderActivity, and any other value shows it as an image.
 */
package unnamed;

import android.view.View;

import java.io.File;

import ru.ralvoza.finance.feature.chat.document_reader.DocumentReaderActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FileActionClickListener implements View.OnClickListener {
    public final int kind;
    public final DocumentReaderActivity activity;
    /**
     * The holder is read at click time, so whatever File it holds then is the one shown.
     */
    public final ObjectHolder savedFile;

    public FileActionClickListener(DocumentReaderActivity documentReaderActivity, ObjectHolder objectHolder, int i) {
        this.kind = i;
        this.activity = documentReaderActivity;
        this.savedFile = objectHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ObjectHolder objectHolder = this.savedFile;
        DocumentReaderActivity documentReaderActivity = this.activity;
        switch (this.kind) {
            case 0: {
                ServiceProvider serviceProvider = DocumentReaderActivity.activityResultFactory;
                // Kotlin's null checks throw if the activity or holder is null.
                Intrinsics.checkNotNullParameter(documentReaderActivity, "this$0");
                Intrinsics.checkNotNullParameter(objectHolder, "$savedFile");
                // The holder's element must be a File, or the cast fails.
                documentReaderActivity.showPdf((File) objectHolder.element);
                return;
            }
            default: {
                ServiceProvider serviceProvider = DocumentReaderActivity.activityResultFactory;
                Intrinsics.checkNotNullParameter(documentReaderActivity, "this$0");
                Intrinsics.checkNotNullParameter(objectHolder, "$savedFile");
                documentReaderActivity.showImage((File) objectHolder.element);
                return;
            }
        }
    }
}
