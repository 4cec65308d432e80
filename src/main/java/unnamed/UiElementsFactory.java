/*
 * Maps element type names to AbstractElementFactory adapters and uses them to create and configure
 * Android views for dynamic form elements. The constructor registers the adapters under
 * lower-cased view types. createView and createPlainView look up the adapter by the element's type
 * to build a view, and createView then calls updateView. updateView applies the id, tag, layout
 * params, margins and paddings (from the matching ElementStyle or from the element), then
 * visibility, background and binding. A WeakHashMap remembers which element each view was last
 * bound to, so an equal element is not applied twice, and an entry goes away with its view.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementStyle;

public final class UiElementsFactory implements ElementsFactory {
   public final Context context;
   public final List styles;
   /**
    * Maps each lower-cased view type to its adapter. Registering a type again replaces the
    * adapter, but LinkedHashMap keeps the key in its first position when iterating.
    */
   public final LinkedHashMap adapters;
   /**
    * Keyed weakly by view, so this cache does not keep views alive.
    */
   public final WeakHashMap viewElements;

   /**
    * Registration order matters only when two adapters share a view type: the later one wins.
    * Adapters that take this factory get it before all registrations finish.
    */
   public UiElementsFactory(Context context, String formName, List styles, UiElementsDependencies callbacks, ViewStubProvider modelCache) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(styles, "styles");
      this.context = context;
      this.styles = styles;
      this.adapters = new LinkedHashMap<>();
      this.viewElements = new WeakHashMap<>();
      ImageStorage actionHandler = callbacks.getImageStorage();
      this.registerAdapter(new ButtonDelegate(actionHandler, 1));
      this.registerAdapter(new PrimaryButtonElement(actionHandler, 1));
      this.registerAdapter(new FormElementFactory(0));
      this.registerAdapter(new ButtonDelegate(actionHandler, 0));
      UrlResolver resources = callbacks.getUrlResolver();
      this.registerAdapter(new ElementViewBinder(actionHandler, resources));
      TypefaceStorage textStyler = callbacks.getTypefaceStorage();
      this.registerAdapter(new TextElementRenderer(textStyler));
      this.registerAdapter(new ResourceElementRenderer(callbacks.getOtpSource()));
      FormFragmentFacade inputHandler = callbacks.getFragmentFacade();
      this.registerAdapter(new InputFieldRenderer(inputHandler, formName, textStyler));
      this.registerAdapter(new TextInputField(inputHandler, formName, textStyler, 0));
      this.registerAdapter(new TextInputField(inputHandler, formName, textStyler, 1));
      this.registerAdapter(new LabelElementRenderer(textStyler, 0));
      this.registerAdapter(new FormElementFactory(2));
      this.registerAdapter(new FormElementFactory(6));
      this.registerAdapter(new LabelElementRenderer(textStyler, 1));
      this.registerAdapter(new FormElementFactory(8));
      this.registerAdapter(new FormElementFactory(7));
      this.registerAdapter(new ViewFactory());
      this.registerAdapter(new ContainerElementFactory(modelCache, this, actionHandler, resources, 1));
      this.registerAdapter(new ViewFactory(this, 1));
      this.registerAdapter(new ContainerElementFactory(modelCache, this, actionHandler, resources, 2));
      this.registerAdapter(new ViewFactory(this, 0));
      this.registerAdapter(new ElementViewBinder(this, 0));
      this.registerAdapter(new ActionElementFactory(this, actionHandler));
      this.registerAdapter(new ContainerElementFactory(modelCache, this, actionHandler, resources, 0));
      this.registerAdapter(new FormElementFactory(1));
      this.registerAdapter(new FormElementFactory(9));
      this.registerAdapter(new FormElementFactory(5));
      this.registerAdapter(new ViewTypeDelegate(this));
      this.registerAdapter(new TabElementFactory(modelCache, this));
      this.registerAdapter(new ViewTypeDelegate(2));
      this.registerAdapter(new FormElementFactory(4));
      this.registerAdapter(new FormElementFactory(3));
      this.registerAdapter(new ViewBinderFactory(textStyler, 2));
      this.registerAdapter(new ViewBinderFactory(textStyler, 0));
      this.registerAdapter(new ElementViewBinder(this, 2));
      this.registerAdapter(new ViewFactory(actionHandler));
      this.registerAdapter(new ViewTypeDelegate(0));
      this.registerAdapter(new ViewBinderFactory(textStyler, 1));
   }

   /**
    * Lower-casing with Locale.ROOT keeps keys the same on every device locale. For example,
    * "Button" and "BUTTON" both become "button" and share one entry.
    */
   public final void registerAdapter(AbstractElementFactory adapter) {
      String viewType = adapter.getViewType();
      Locale locale = Locale.ROOT;
      String key = viewType.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      LinkedHashMap adapters = this.adapters;
      adapters.get(key);
      String normalizedKey = key.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(normalizedKey, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      adapters.put(normalizedKey, adapter);
   }

   public final View createView(ComponentProvider element) {
      Intrinsics.checkNotNullParameter(element, "element");
      String type = element.getSecondary().type;
      ElementType[] inputTypes = ElementType.values();
      int length = inputTypes.length;
      int index = 0;

      ElementType inputType;
      while (true) {
         if (index >= length) {
            inputType = null;
            break;
         }

         inputType = inputTypes[index];
         if (StringsKt.equals(inputType.getType(), type, true)) {
            break;
         }

         index++;
      }

      // An unknown type is only logged. The view is still built below, which falls back to an
      // empty View.
      if (inputType == null) {
         Log.e("UIElementsFactory", "UIElementsFactory: incorrect element type: " + element.getSecondary().type);
      }

      String viewType = element.getSecondary().type;
      View view = this.createViewByName(this.context, viewType);
      this.updateView(view, element, null);
      return view;
   }

   /**
    * Builds the view without calling updateView, so it has no id, tag, spacing or bound data.
    */
   public final View createPlainView(ComponentProvider element) {
      Intrinsics.checkNotNullParameter(element, "element");
      String viewType = element.getSecondary().type;
      return this.createViewByName(this.context, viewType);
   }

   /**
    * A null type gives a null key, which finds no adapter. Both a missing adapter and an adapter
    * returning null end in a logged error and a bare View, so callers always receive a view.
    */
   public final View createViewByName(Context context, String viewType) {
      LinkedHashMap adapters = this.adapters;
      View view = null;
      String key;
      if (viewType != null) {
         key = viewType.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      } else {
         key = null;
      }

      AbstractElementFactory adapter = (AbstractElementFactory) adapters.get(key);
      if (adapter != null) {
         view = adapter.createView(context);
      }

      if (view == null) {
         Log.e("UIElementsFactoryBase", "Can't create view for " + viewType);
         return new View(context);
      }

      return view;
   }

   /**
    * Lists one pair per adapter, in registration order: the lower-cased view type (the same as its
    * map key) and the adapter's view name.
    */
   public final Map getAdapterTypes() {
      LinkedHashMap adapters = this.adapters;
      ArrayList list = new ArrayList<>(adapters.size());
      for (Map.Entry entry : (Set<Map.Entry>) adapters.entrySet()) {
         String viewType = ((AbstractElementFactory) entry.getValue()).getViewType().toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(viewType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
         String viewName = ((AbstractElementFactory) entry.getValue()).getViewName();
         list.add(new KeyValuePair(viewType, viewName));
      }

      return MapUtils.toMap(list);
   }

   public final void updateView(View view, ComponentProvider element, View parentView) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(element, "element");
      // The element's type must be non-null here, because toLowerCase is called on it directly.
      String key = element.getSecondary().type.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      AbstractElementFactory adapter = (AbstractElementFactory) this.adapters.get(key);
      if (adapter == null) {
         Log.e("UIElementsFactoryBase", "Can't find adapter for update ".concat(key));
      } else {
         WeakHashMap viewElements = this.viewElements;
         // Skips all work, binding included, when an equal element was already applied to this
         // view. A different element replaces the cached one before the view is configured.
         if (!element.equals((ComponentProvider) viewElements.get(view))) {
            viewElements.put(view, element);
            List formStyles = this.styles;
            Intrinsics.checkNotNullParameter(formStyles, "formStyles");
            // A new id is generated on each call. It is used only when the element has no id;
            // otherwise the id is the element id's hashCode and the tag is the element id itself.
            // Example: no id and a generated 5 give id 5 and tag "5".
            int generatedId = View.generateViewId();
            String id = element.getSecondary().id;
            view.setId(id != null ? id.hashCode() : generatedId);
            String tag = element.getSecondary().id;
            view.setTag(tag == null ? String.valueOf(generatedId) : tag);
            view.setLayoutParams(adapter.createLayoutParams(view, element));
            // Picks the first style whose name equals the element's styleId. The comparison
            // handles null, so a null styleId matches a style that has a null name.
            Iterator iterator = ((Iterable) formStyles).iterator();

            Object candidate;
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }

               candidate = iterator.next();
            } while (!Intrinsics.areEqual(((ElementStyle) candidate).getName(), element.getSecondary().styleId));

            ElementStyle style = (ElementStyle) candidate;
            Padding paddings;
            // With a style, the style's margins and paddings are applied first, and the element's
            // own margins and its ObservableProvider paddings then override them. Values that are
            // missing leave the view's current spacing.
            if (style != null) {
               Padding styleMargins = style.getMargin() != null ? new Padding(style.getMargin().getLeft(), style.getMargin().getTop(), style.getMargin().getRight(), style.getMargin().getBottom()) : null;
               if (styleMargins != null) {
                  adapter.setMargins(view, styleMargins);
               }

               Padding stylePaddings = style.getPadding() != null ? new Padding(style.getPadding().getLeft(), style.getPadding().getTop(), style.getPadding().getRight(), style.getPadding().getBottom()) : null;
               if (stylePaddings != null) {
                  adapter.setPaddings(view, stylePaddings);
               }

               Padding margins = element.getSecondary().margins;
               if (margins != null) {
                  adapter.setMargins(view, margins);
               }

               ObservableProvider tabItem;
               if (element instanceof ObservableProvider) {
                  tabItem = (ObservableProvider) element;
               } else {
                  tabItem = null;
               }

               if (tabItem != null) {
                  paddings = tabItem.getObservable();
               } else {
                  paddings = null;
               }

               if (paddings != null) {
                  adapter.setPaddings(view, paddings);
               }
            } else {
               // Without a matching style, missing margins and paddings are reset to zero instead
               // of being left from an earlier binding.
               Padding margins = element.getSecondary().margins;
               adapter.setMargins(view, margins == null ? new Padding(0, 0, 0, 0) : margins);
               ObservableProvider tabItem;
               if (element instanceof ObservableProvider) {
                  tabItem = (ObservableProvider) element;
               } else {
                  tabItem = null;
               }

               if (tabItem != null) {
                  paddings = tabItem.getObservable();
               } else {
                  paddings = null;
               }

               if (paddings == null) {
                  paddings = new Padding(0, 0, 0, 0);
               }

               adapter.setPaddings(view, paddings);
            }

            if (adapter instanceof RubberViewContainer) {
               RubberViewContainer elementFactory = (RubberViewContainer) adapter;
               RubberView listener = elementFactory.getViewFactory().getRubberView();
               // Compares the rubber view id with the tag set above, so this check has to run
               // after tagging. Only the matching view is subscribed.
               if (Intrinsics.areEqual(listener != null ? listener.getRubberViewId() : null, view.getTag())) {
                  RubberView drawListener = elementFactory.getViewFactory().getRubberView();
                  if (drawListener != null) {
                     drawListener.subscribeOnRubberView(view);
                  }
               }
            }

            // Visibility, background and data binding come last, after the layout params and
            // spacing are in place.
            adapter.setVisibility(view, element);
            adapter.setBackground(view, element);
            adapter.bindView(view, element, parentView);
         }
      }
   }
}
