package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Holds RH items and forwards each chart event to every item in iteration order.
 */
public final class ListenerCollection extends Sg {
   private aW surfaceSubscription;
   private aW renderSubscription;
   private final Qg eventListener = new Qg(this);
   private final IF0 surfaceListener = new IF0(this);

   public ListenerCollection() {
   }

   @Override
   public void attachTo(bJ hostService, boolean isAttaching) {
      super.attachTo(hostService, isAttaching);
      // Subscribes only when attaching. Both subscriptions are kept so detach can remove exactly
      // these.
      if (isAttaching) {
         Mw eventManager = (Mw)hostService.a(Mw.class);
         this.renderSubscription = eventManager.a(this.eventListener, eh0.class);
         this.surfaceSubscription = eventManager.a(this.surfaceListener, Mh0.class);
      }
   }

   @Override
   public void detach() {
      // Removes the two subscriptions made in attachTo, then the base class detaches last.
      if (this.isSubscribedToEvents()) {
         Mw eventManager = (Mw)this.getServices().a(Mw.class);
         eventManager.c(this.renderSubscription);
         eventManager.c(this.surfaceSubscription);
      }

      super.detach();
   }

   public final void onAnnotationsCollectionChanged(tj args) {
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         ((RH)iterator.next()).onAnnotationsCollectionChanged(args);
      }

   }

   public final void onAnnotationsDrasticallyChanged() {
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         ((RH)iterator.next()).onAnnotationsDrasticallyChanged();
      }

   }

   @Override
   public void onCollectionChanged(int type, tj args) {
      // Types 0 to 2 and 4 go to ck helpers, and type 3 goes to the items here. Any other type is
      // ignored.
      switch(type) {
      case 0:
         ck.u(this, args);
         break;
      case 1:
         ck.x(this, args);
         break;
      case 2:
         ck.z(this, args);
         break;
      case 3:
         this.onAnnotationsCollectionChanged(args);
         break;
      case 4:
         ck.w(this, args);
      }

   }

   /**
    * Forwards a parent surface resize to each item through p.
    */
   public final void onParentSurfaceResized(Mh0 event) {
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         ((RH)iterator.next()).p(event);
      }

   }

   @Override
   public void onPropertyChanged(int property) {
      // Property 3 tells every item the annotations changed drastically. Properties 0 to 2 go to
      // ck helpers, and other values are ignored.
      switch(property) {
      case 0:
         ck.v(this);
         break;
      case 1:
         ck.y(this);
         break;
      case 2:
         ck.A(this);
         break;
      case 3:
         this.onAnnotationsDrasticallyChanged();
      }

   }

   /**
    * Called after a render pass; every item gets the same surface.
    */
   public final void onRenderSurfaceRendered(eh0 surface) {
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         ((RH)iterator.next()).onRenderSurfaceRendered(surface);
      }

   }

   public ListenerCollection(Collection<RH> collection) {
      super((Collection)collection);
   }
}
