/*
 * Kotlin one-argument callback that parses a JSON value into tab items and stores them in the
 * selected tab's slot of a tab-buttons state. It reads the current state under baseData.key,
 * replaces one entry of itemElements and writes back a copy. Any failure is logged rather than
 * thrown.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.tabView.TabViewElementsList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabViewLoader extends kotlin.jvm.internal.Lambda implements Function1 {
   final StateUpdater stateUpdater;
   final BaseData baseData;
   final TabButtonsElementState state;

   public TabViewLoader(StateUpdater stateUpdater, BaseData baseData, TabButtonsElementState state) {
      super(1);
      this.stateUpdater = stateUpdater;
      this.baseData = baseData;
      this.state = state;
   }

   @Override
   public Object invoke(Object json) {
      this.loadElements(json);
      return Unit.INSTANCE;
   }

   public final void loadElements(Object json) {
      try {
         List result = null;

         try {
            List parsed;
            // String.valueOf turns a null argument into the text "null", which Gson reads as a
            // null list, so the result is an empty list.
            TabViewElementsList tabViewElementsList = AppUtils2.createGson().fromJson(String.valueOf(json), TabViewElementsList.class);
            if (tabViewElementsList == null) {
               parsed = kotlin.collections.EmptyList.INSTANCE;
            } else {
               List itemList = tabViewElementsList.getItems();
               if (itemList == null) {
                  parsed = kotlin.collections.EmptyList.INSTANCE;
               } else {
                  parsed = CollectionsKt.toList((Iterable) itemList);
               }
            }

            result = parsed;
         } catch (com.google.gson.JsonParseException parseFailure) {
            // Malformed JSON counts as no items, so the tab is still updated below with an empty
            // list.
            result = kotlin.collections.EmptyList.INSTANCE;
         }

         List tabItems = result;
         // The loaded items reach the state below (the tab's entry of itemElements).
         StateUpdater updater = this.stateUpdater;
         String baseKey = this.baseData.key;
         // A null key falls back to the empty string, both here and when the state is written
         // back.
         FieldParamSource currentState = updater.getState(baseKey == null ? "" : baseKey);
         TabButtonsElementState mergedProperties = currentState instanceof TabButtonsElementState ? (TabButtonsElementState)currentState : null;
         // If the stored state is missing or of another type, nothing is written.
         if (mergedProperties != null) {
            // The index comes from the state captured at construction, not the one just read. An
            // index outside itemElements throws, and the error is logged.
            int currentTabIndex = this.state.selectedItemIndex;
            ArrayList updatedItems = (ArrayList) CollectionsKt.toMutableList((Collection) mergedProperties.itemElements);
            updatedItems.set(currentTabIndex, result);

            TabButtonsElementState updatedState = TabButtonsElementState.copy$default(
               mergedProperties,
               0,
               null,
               updatedItems,
               true,
               false,
               19
            );
            StateUpdater targetUpdater = this.stateUpdater;
            String stateKey = this.baseData.key;
            String key = stateKey == null ? "" : stateKey;

            targetUpdater.setState(key, updatedState);
         }
      } catch (Throwable error) {
         // Catching Throwable means even an Error is only logged, and invoke still returns Unit.
         AppLogger.delegate.logError(error);
      }

   }
}
