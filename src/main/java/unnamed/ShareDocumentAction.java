package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import ru.ralvoza.finance.feature.chat.document_reader.DocumentReaderActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareDocumentAction extends kotlin.jvm.internal.Lambda
        implements Function0 {

    final DocumentReaderActivity activity;

    public ShareDocumentAction(DocumentReaderActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        shareDocument();
        return Unit.INSTANCE;
    }

    public final void shareDocument() {
        File imageFile = this.activity.imageFile;
        if (imageFile != null) {
            try {
                DocumentReaderActivity documentReaderActivity =
                        this.activity;
                String str = documentReaderActivity.fileProviderAuthority;
                if (str == null) {
                    // Throws a RuntimeException, which the catch below swallows. The following
                    // throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("fileProviderAuthorities");
                    throw null;
                }
                // FileProvider throws IllegalArgumentException for a file outside its configured
                // paths; that case also ends in the catch.
                Uri uriB = FileProvider.getUriForFile(
                        documentReaderActivity, str, imageFile);
                String str2 = documentReaderActivity.isImage
                        ? "image/*" : "application/pdf";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType(str2);
                intent.putExtra("android.intent.extra.STREAM", uriB);
                documentReaderActivity
                        .startActivity(Intent.createChooser(
                                intent, documentReaderActivity.getString(Strings.action_share)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
