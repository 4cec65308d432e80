/*
 * Guarded task that, by kind, hands the callback to one of five tracker queries: 0 app id, 1
 * cached app instance id, 2 event id generation, 3 current screen name, any other value current
 * screen class. When the task is skipped instead, the callback gets null for every kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataCallbackTask extends GuardedTask {
   public final int kind;
   public final AdUnitHolder host;
   public final ResultCallback callback;

   public MetadataCallbackTask(AdUnitHolder host, ResultCallback callback, int kind) {
      super(host, true);
      this.kind = kind;
      this.host = host;
      this.callback = callback;
   }

   @Override
   public final void execute() {
      AdExposureTracker tracker;
      switch(this.kind) {
      case 0:
         tracker = this.host.tracker;
         // checkNotNull throws NullPointerException if the host has no tracker when the task runs;
         // each branch repeats this read.
         Intrinsics.checkNotNull(tracker);
         tracker.getGmpAppId(this.callback);
         return;
      case 1:
         tracker = this.host.tracker;
         Intrinsics.checkNotNull(tracker);
         tracker.getCachedAppInstanceId(this.callback);
         return;
      case 2:
         tracker = this.host.tracker;
         Intrinsics.checkNotNull(tracker);
         tracker.generateEventId(this.callback);
         return;
      case 3:
         tracker = this.host.tracker;
         Intrinsics.checkNotNull(tracker);
         tracker.getCurrentScreenName(this.callback);
         return;
      default:
         tracker = this.host.tracker;
         Intrinsics.checkNotNull(tracker);
         tracker.getCurrentScreenClass(this.callback);
      }
   }

   /**
    * All kinds share one outcome here, a null result, since no tracker query ran.
    */
   @Override
   public final void onSkipped() {
      switch(this.kind) {
      case 0:
         this.callback.onResult(null);
         return;
      case 1:
         this.callback.onResult(null);
         return;
      case 2:
         this.callback.onResult(null);
         return;
      case 3:
         this.callback.onResult(null);
         return;
      default:
         this.callback.onResult(null);
      }
   }
}
