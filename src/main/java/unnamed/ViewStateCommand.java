/*
 * One Moxy view command class for several screens. commandId picks which view method apply calls,
 * casting the view to the type that declares it.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;

public final class ViewStateCommand extends ViewCommand {
   public final int commandId;

   public ViewStateCommand(String tag, int commandId, Class strategy) {
      super(tag, strategy);
      this.commandId = commandId;
   }

   @Override
   public final void apply(MvpView view) {
      // Ids 0 to 3 need a DocumentReaderView, 4 needs a ChatView, and any other id needs a
      // DetailsView. A mismatched view throws ClassCastException.
      switch(commandId) {
      case 0:
         ((DocumentReaderView)view).showLoading();
         break;
      case 1:
         ((DocumentReaderView)view).hideLoading();
         break;
      case 2:
         ((DocumentReaderView)view).showError();
         break;
      case 3:
         ((DocumentReaderView)view).closeScreen();
         break;
      case 4:
         ((ChatView)view).refresh();
         break;
      default:
         ((DetailsView)view).showProgress();
      }

   }
}
