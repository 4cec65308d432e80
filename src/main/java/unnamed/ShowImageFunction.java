/*
 * Bound reference to DocumentReaderPresenter.showImage taking one String. Calling it with a path
 * launches the document reader through ActivityResultFactory for the presenter's current channel
 * id, using the app object from the presenter's CacheProvider.
 */
package unnamed;

import ru.ralvoza.finance.feature.chat.document_reader.DocumentReaderActivity;
import ru.ralvoza.line.App;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowImageFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   public ShowImageFunction(Object receiver) {
      super(1, receiver, DocumentReaderPresenter.class, "showImage", "showImage(Ljava/lang/String;)V", 0);
   }

   /**
    * Generic entry point: the argument must be a String or the cast throws, and the result is
    * always Unit.
    */
   @Override
   public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
   }

   public final void invoke(String path) {
      // A null path throws here, before anything is launched.
      Intrinsics.checkNotNullParameter(path, "p0");
      DocumentReaderPresenter presenter = (DocumentReaderPresenter)this.receiver;
      String channelId = presenter.state.channelId;
      CacheProvider provider = presenter.appHolder;
      provider.getClass();
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      DocumentReaderActivity.Companion.getClass();
      ActivityResultFactory.launchDocumentReader((App)provider.app, channelId, true, "", path, -1L, true);
   }
}
