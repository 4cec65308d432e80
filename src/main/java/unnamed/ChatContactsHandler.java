/*
 * Sets the chat screen title from a loaded company contacts result. A non-empty contact name
 * becomes the presenter's chatTitle and is shown. Otherwise the title comes from the presenter's
 * state callback, or is empty when the state or its callback is null.
 */
package unnamed;

import ru.ralvoza.finance.feature.chat.TradingChatPresenter;
import ru.ralvoza.finance.network.chat.CompanyContactsEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatContactsHandler extends kotlin.jvm.internal.Lambda implements Function1 {
   final TradingChatPresenter presenter;

   public ChatContactsHandler(TradingChatPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object result) {
      this.invoke((CompanyContactsEntity)result);
      return Unit.INSTANCE;
   }

   public final void invoke(CompanyContactsEntity entity) {
      String name = entity.getContacts().getName();
      // Null and empty names both take the fallback path below.
      if (name != null && name.length() != 0) {
         TradingChatPresenter target = this.presenter;
         target.chatTitle = name;
         ((DetailsView)target.getViewState()).showTitle(name);
         return;
      }

      // Fall back to the title kept in the presenter's state, or an empty one
      TradingChatPresenter target = this.presenter;
      ConnectivityMonitor2 state = target.state;
      String title;
      if (state == null || (title = (String)state.callback) == null) {
         title = "";
      }

      target.chatTitle = title;
      DetailsView view = (DetailsView)target.getViewState();
      // The state is read a second time for the shown title; the text matches chatTitle unless the
      // state changes between the two reads.
      ConnectivityMonitor2 currentState = this.presenter.state;
      String shownTitle = "";
      if (currentState != null) {
         String stateTitle = (String)currentState.callback;
         if (stateTitle != null) {
            shownTitle = stateTitle;
         }
      }

      view.showTitle(shownTitle);
   }
}
