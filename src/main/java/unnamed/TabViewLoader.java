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
            TabViewElementsList tabViewElementsList = (TabViewElementsList) AppUtils2.createGson().fromJson(String.valueOf(json), TabViewElementsList.class);
            if (tabViewElementsList == null) {
               parsed = EmptyItemList.INSTANCE;
            } else {
               List itemList = tabViewElementsList.getItems();
               if (itemList == null) {
                  parsed = EmptyItemList.INSTANCE;
               } else {
                  parsed = CollectionsKt.toList((Iterable) itemList);
               }
            }

            result = parsed;
         } catch (ParseFailure parseFailure) {
            result = EmptyItemList.INSTANCE;
         }

         List tabItems = result;
         this.stateUpdater.setItems(tabItems);
         StateUpdater updater = this.stateUpdater;
         String baseKey = this.baseData.key;
         FieldParamSource currentState = updater.getState(baseKey == null ? "" : baseKey);
         TabButtonsElementState mergedProperties = currentState instanceof TabButtonsElementState ? (TabButtonsElementState)currentState : null;
         if (mergedProperties != null) {
            int currentTabIndex = this.state.selectedItemIndex;
            ArrayList updatedItems = (ArrayList) CollectionsKt.toMutableList((Collection) mergedProperties.itemElements);
            updatedItems.set(currentTabIndex, result);

            TabButtonsElementState updatedState = TabButtonsElementState.copy(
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
         AppLogger.delegate.logError(error);
      }

   }
}
