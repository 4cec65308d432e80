/*
 * Adapts a one-argument Kotlin function to a presenter callback: given a downloaded File, it
 * null-checks it and passes it, with the image flag fixed at construction, to
 * DocumentReaderPresenter.handleFileResult, then returns Unit. The generic invoke casts its
 * argument to File, so any other type throws ClassCastException.
 */
package unnamed;

import java.io.File;

import ru.ralvoza.finance.feature.chat.document_reader.DocumentReaderPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadedFileHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final DocumentReaderPresenter presenter;
    final boolean isImage;

    public DownloadedFileHandler(DocumentReaderPresenter presenter, boolean isImage) {
        super(1);
        this.presenter = presenter;
        this.isImage = isImage;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((File) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(File downloadedFile) {
        Intrinsics.checkNotNullExpressionValue(downloadedFile, "downloadedFile");
        DocumentReaderPresenter.handleFileResult(this.presenter, this.isImage, downloadedFile);
    }
}
