/*
 * Moxy view command that shows a file as a PDF or as an image on the document reader view. Its
 * strategy runs it once and does not replay it to views attached later.
 */
package unnamed;

import java.io.File;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class ShowFileCommand extends ViewCommand {
    public final int mode;
    public final File file;

    public ShowFileCommand(File file, int mode) {
        // The command tag is "showPdf" only for mode 1 and "showImage" for every other mode.
        super(mode == 1 ? "showPdf" : "showImage", OneExecutionStateStrategy.class);
        this.mode = mode;
        this.file = file;
    }

    @Override // moxy.viewstate.ViewCommand
    public final void apply(MvpView view) {
        DocumentReaderView documentReaderView = (DocumentReaderView) view;
        // Mode 0 shows an image; every other mode shows a PDF.
        switch (this.mode) {
            case 0:
                documentReaderView.showImage(this.file);
                break;
            default:
                documentReaderView.showPdf(this.file);
                break;
        }
    }
}
