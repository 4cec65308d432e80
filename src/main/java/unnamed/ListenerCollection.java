/*
 * While attached to a host, subscribes to SurfaceRenderArgs and ValueHolder messages on the host's
 * EventBus and unsubscribes on detach. Render and resize messages, collection change type 3 and
 * property 3 are fanned out to the held listeners. Other listed codes are handed to static
 * ChartCollectionEvents helpers with this collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Holds AnnotationRenderListener items (the modifiers) and forwards each chart event to every item in iteration order.
 */
public final class ListenerCollection extends ServiceSubscriber {
   /**
    * Tokens returned by EventBus.subscribe, kept so detach can unsubscribe exactly these
    * subscriptions.
    */
   private DrawCallback surfaceSubscription;
   private DrawCallback renderSubscription;
   /**
    * Stored in fields so the same instances are reused on every attach. Each casts the message to
    * the type it is subscribed for.
    */
   private final DrawCallback eventListener = message -> this.onRenderSurfaceRendered((SurfaceRenderArgs)message);
   private final DrawCallback surfaceListener = message -> this.onParentSurfaceResized((ValueHolder)message);

   public ListenerCollection() {
   }

   @Override
   public void attachTo(BehaviorHost hostService, boolean isAttaching) {
      // The base attach runs first. Nothing is subscribed when isAttaching is false.
      super.attachTo(hostService, isAttaching);
      if (isAttaching) {
         EventBus eventManager = hostService.getService(EventBus.class);
         this.renderSubscription = eventManager.subscribe(this.eventListener, SurfaceRenderArgs.class);
         this.surfaceSubscription = eventManager.subscribe(this.surfaceListener, ValueHolder.class);
      }
   }

   @Override
   public void detach() {
      // Unsubscribing is skipped unless isSubscribedToEvents is true, and it happens before the
      // base detach runs.
      if (this.isSubscribedToEvents()) {
         EventBus eventManager = this.getServices().getService(EventBus.class);
         eventManager.unsubscribe(this.renderSubscription);
         eventManager.unsubscribe(this.surfaceSubscription);
      }

      super.detach();
   }

   public final void onAnnotationsCollectionChanged(CollectionChangedEventArgs args) {
      // Walks this collection's own iterator and casts each item to AnnotationRenderListener. An
      // item of another type throws ClassCastException and stops the loop for the remaining items.
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         ((AnnotationRenderListener)iterator.next()).onAnnotationsCollectionChanged(args);
      }

   }

   public final void onAnnotationsDrasticallyChanged() {
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         ((AnnotationRenderListener)iterator.next()).onAnnotationsDrasticallyChanged();
      }

   }

   @Override
   public void onCollectionChanged(int type, CollectionChangedEventArgs args) {
      // Types 0 to 2 and 4 go to ChartCollectionEvents helpers, and type 3 goes to the items here. Any other type is
      // ignored.
      switch(type) {
      case 0:
         ChartCollectionEvents.dispatchEventReceived(this, args);
         break;
      case 1:
         ChartCollectionEvents.dispatchEventProcessed(this, args);
         break;
      case 2:
         ChartCollectionEvents.dispatchItemAdded(this, args);
         break;
      case 3:
         this.onAnnotationsCollectionChanged(args);
         break;
      case 4:
         ChartCollectionEvents.dispatchItemRemoved(this, args);
      }

   }

   /**
    * Resize messages arrive as ValueHolder and reach each listener through onResult.
    */
   public final void onParentSurfaceResized(ValueHolder event) {
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         ((AnnotationRenderListener)iterator.next()).onResult(event);
      }

   }

   @Override
   public void onPropertyChanged(int property) {
      // Property 3 tells every item the annotations changed drastically. Properties 0 to 2 go to
      // ChartCollectionEvents helpers, and other values are ignored.
      switch(property) {
      case 0:
         ChartCollectionEvents.dispatchStarted(this);
         break;
      case 1:
         ChartCollectionEvents.dispatchStopped(this);
         break;
      case 2:
         ChartCollectionEvents.dispatchReset(this);
         break;
      case 3:
         this.onAnnotationsDrasticallyChanged();
      }

   }

   public final void onRenderSurfaceRendered(SurfaceRenderArgs surface) {
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         ((AnnotationRenderListener)iterator.next()).onRenderSurfaceRendered(surface);
      }

   }

   /**
    * Starts with the given listeners. No EventBus subscription exists until attachTo is called
    * with isAttaching true.
    */
   public ListenerCollection(Collection<AnnotationRenderListener> collection) {
      super((Collection)collection);
   }
}
