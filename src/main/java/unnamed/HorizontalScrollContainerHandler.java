/*
 * Turns horizontal-scroll-container elements of a dynamic form into view models. createState seeds
 * a HorizontalScrollContainerState from the element's focusedItemIndex, with 0 when it is missing,
 * plus a ClipHelper on a main-looper Handler. updateState simply rebuilds that state.
 * buildElements needs such a state: it resolves the gravities and snap by case-insensitive
 * enum-name match, turns each child into element lists through the transformer, fills in defaults
 * for the optional flags and wires three ActionHandlers into one
 * HorizontalScrollContainerViewModel. mapElement hands all of this to
 * ViewUtils.buildVisibleElements with this object as the delegate.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.horizontalScrollContainer.HorizontalScrollContainerElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class HorizontalScrollContainerHandler implements ElementMapper, ElementDelegate {

   public final ElementTransformer transformer;
   public final ElementMapperCallback callbackHandler;
   public final Handler mainHandler;

   public HorizontalScrollContainerHandler(ElementMapperCallback elementMapperCallback, ElementTransformer elementTransformer) {
      // A single Handler bound to the main looper; every state built later shares it through its
      // own ClipHelper.
      Handler handler = new Handler(Looper.getMainLooper());
      Intrinsics.checkNotNullParameter(elementTransformer, "transformer");
      Intrinsics.checkNotNullParameter(elementMapperCallback, "callbackHandler");
      this.transformer = elementTransformer;
      this.callbackHandler = elementMapperCallback;
      this.mainHandler = handler;
   }

   @Override
   public String elementType() {
      return ElementType.HORIZONTAL_SCROLL_CONTAINER.getType();
   }

   @Override
   public List mapElement(String str, BaseElement baseElement, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
      return ViewUtils.buildVisibleElements(this, str, baseElement, baseData, baseParams, stateUpdater);
   }

   @Override
   public FieldParamSource createState(String str, BaseElement baseElement, BaseParams baseParams, StateUpdater stateUpdater) {
      Intrinsics.checkNotNullParameter(str, "formId");
      Intrinsics.checkNotNullParameter(baseElement, "model");
      Intrinsics.checkNotNullParameter(baseParams, "baseParams");
      Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
      // The state depends only on the model. formId, baseParams and stateUpdater are only checked
      // for null.
      return createState(baseElement);
   }

   @Override
   public FieldParamSource updateState(String str, BaseElement baseElement, BaseParams baseParams, FieldParamSource FieldParamSource) {
      Intrinsics.checkNotNullParameter(str, "formId");
      // The previous FieldParamSource is ignored, so any focus change it holds is replaced by the
      // model's focusedItemIndex, or 0 when that is missing.
      return createState(baseElement);
   }

   @Override
   public List buildElements(String str, BaseElement baseElement, BaseData baseData, BaseParams baseParams, FieldParamSource FieldParamSource, StateUpdater stateUpdater) {
      // The cast comes before the null checks: a non-container element throws ClassCastException,
      // and a null one passes the cast and then fails checkNotNullParameter.
      HorizontalScrollContainerElement horizontalScrollContainerElement = (HorizontalScrollContainerElement) baseElement;
      Intrinsics.checkNotNullParameter(str, "formId");
      Intrinsics.checkNotNullParameter(horizontalScrollContainerElement, "element");
      Intrinsics.checkNotNullParameter(baseParams, "baseParams");
      Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
      // A state of any other type is treated like a missing state and takes the logging branch at
      // the end.
      HorizontalScrollContainerState horizontalScrollContainerState = FieldParamSource instanceof HorizontalScrollContainerState ? (HorizontalScrollContainerState) FieldParamSource : null;
      if (horizontalScrollContainerState != null) {
         HorizontalGravity horizontalGravity = null;
         VerticalGravity alignment = null;
         // Matching ignores case, so an h value of "left" or "LEFT" selects LEFT.
         for (HorizontalGravity horizontalGravity2 : HorizontalGravity.values()) {
            Gravity gravity = horizontalScrollContainerElement.getGravity();
            if (StringsKt.equals(horizontalGravity2.name(), gravity != null ? gravity.getH() : null, true)) {
               horizontalGravity = horizontalGravity2;
               break;
            }
         }
         // LEFT is used when the gravity or its h value is null or matches no constant; TOP plays
         // the same role below.
         if (horizontalGravity == null) {
            horizontalGravity = HorizontalGravity.LEFT;
         }
         for (VerticalGravity alignment2 : VerticalGravity.values()) {
            Gravity gravity = horizontalScrollContainerElement.getGravity();
            if (StringsKt.equals(alignment2.name(), gravity != null ? gravity.getV() : null, true)) {
               alignment = alignment2;
               break;
            }
         }
         if (alignment == null) {
            alignment = VerticalGravity.TOP;
         }
         // The focused index comes from the state, not the element, so a rebuild reflects the
         // state's current value.
         int i = horizontalScrollContainerState.focusedItemIndex;
         List<BaseElement> elements = horizontalScrollContainerElement.getElements();
         List list;
         // Each child yields its own list, so list holds one list per child. Null children, and
         // children for which the transformer returns null, are left out.
         if (elements != null) {
            ArrayList<List> arrayList = new ArrayList<>();
            for (BaseElement child : elements) {
               List array = child != null ? transformer.createElements(str, child, baseParams, stateUpdater) : null;
               if (array != null) {
                  arrayList.add(array);
               }
            }
            list = CollectionsKt.toList(arrayList);
         } else {
            list = EmptyList.INSTANCE;
         }
         SnapAlignment.Companion.getClass();
         SnapAlignment snapAlignment = null;
         // An unknown or missing snap leaves snapAlignment null. Unlike the gravities, no default is
         // applied.
         String snap = horizontalScrollContainerElement.getSnap();
         for (SnapAlignment horizontalAlignment : SnapAlignment.values()) {
            if (StringsKt.equals(horizontalAlignment.name(), snap, true)) {
               snapAlignment = horizontalAlignment;
               break;
            }
         }
         Boolean focusBeforeAction = horizontalScrollContainerElement.getFocusBeforeAction();
         // Missing boolean flags default to false, and a missing snapMargin defaults to 0.
         boolean focusBeforeAction2 = focusBeforeAction != null ? focusBeforeAction.booleanValue() : false;
         Boolean vibrateOnScroll = horizontalScrollContainerElement.getVibrateOnScroll();
         boolean vibrateOnScroll2 = vibrateOnScroll != null ? vibrateOnScroll.booleanValue() : false;
         Boolean ignoreSnapOnEdges = horizontalScrollContainerElement.getIgnoreSnapOnEdges();
         boolean ignoreSnapOnEdges2 = ignoreSnapOnEdges != null ? ignoreSnapOnEdges.booleanValue() : false;
         Integer snapMargin = horizontalScrollContainerElement.getSnapMargin();
         int intValue = snapMargin != null ? snapMargin.intValue() : 0;
         // The first handler pairs the state with an IntSelectionUpdater. The other two pair the
         // element with a BaseStateAction and with a FocusActionLambda that also receives this
         // handler.
         IntSelectionUpdater dynamicValueDispatcher = new IntSelectionUpdater(stateUpdater, baseData);
         ActionHandler stateActionHandler = new ActionHandler(horizontalScrollContainerState, dynamicValueDispatcher);
         BaseStateAction stateUpdateDispatcher = new BaseStateAction(stateUpdater, baseData);
         ActionHandler focusStateActionHandler = new ActionHandler(horizontalScrollContainerElement, stateUpdateDispatcher);
         FocusActionLambda visibilityChangeDispatcher = new FocusActionLambda(stateUpdater, baseData, this);
         ActionHandler focusActionHandler = new ActionHandler(horizontalScrollContainerElement, visibilityChangeDispatcher);
         HorizontalScrollContainerViewModel horizontalScrollViewModel = new HorizontalScrollContainerViewModel(baseData, horizontalGravity, alignment, i, list, snapAlignment, focusBeforeAction2, vibrateOnScroll2, ignoreSnapOnEdges2, intValue, stateActionHandler, focusStateActionHandler, focusActionHandler);
         return CollectionsKt.listOf(horizontalScrollViewModel);
      }
      // A missing state is logged with the element's id and type, and an empty list is returned
      // instead of throwing.
      Exception exception = new Exception(HashUtils.buildMessage("Element state is null, id:", horizontalScrollContainerElement.getId(), ", type:", horizontalScrollContainerElement.getType()));
      AppLogger.delegate.logError(exception);
      return EmptyList.INSTANCE;
   }

   /**
    * Both ints come from the same focusedItemIndex: 2 gives (dispatcher, 2, 2), while null or a
    * non-container element gives (dispatcher, 0, 0). Each call creates a new ClipHelper on the
    * shared mainHandler.
    */
   public final HorizontalScrollContainerState createState(BaseElement baseElement) {
      int intValue;
      int intValue2 = 0;
      ClipHelper dispatcher = new ClipHelper(this.mainHandler);
      if (baseElement instanceof HorizontalScrollContainerElement) {
         HorizontalScrollContainerElement horizontalScrollContainerElement = (HorizontalScrollContainerElement) baseElement;
         Integer focusedItemIndex = horizontalScrollContainerElement.getFocusedItemIndex();
         intValue = focusedItemIndex != null ? focusedItemIndex.intValue() : 0;
      } else {
         intValue = 0;
      }
      if (baseElement instanceof HorizontalScrollContainerElement) {
         Integer focusedItemIndex2 = ((HorizontalScrollContainerElement) baseElement).getFocusedItemIndex();
         if (focusedItemIndex2 != null) {
            intValue2 = focusedItemIndex2.intValue();
         }
      }
      return new HorizontalScrollContainerState(dispatcher, intValue, intValue2);
   }
}
