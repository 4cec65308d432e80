/*
 * Reactive operator whose subscription depends on kind. Kind 0 reads argument as a TaskScheduler.
 * An ImmediateScheduler subscribes the observer straight to the source, and any other scheduler
 * wraps it in a SchedulerObserver on a fresh worker. Other kinds read argument as a ValueConsumer
 * and wrap the observer in a ValueObserver, unless ErrorPlugins.tryProcess has already handled the
 * subscription.
 */
package unnamed;

public final class ValueDispatchOperator extends OperatorBase {
   public final Object argument;
   public final boolean delayErrors;
   public final int bufferSize;
   public final int kind;

   public ValueDispatchOperator(ResultValue source, Object argument, int bufferSize, int kind) {
      super(source);
      this.kind = kind;
      this.argument = argument;
      // delayErrors is fixed at false for every instance, and both wrappers receive it.
      this.delayErrors = false;
      this.bufferSize = bufferSize;
   }

   @Override
   public final void subscribeActual(Observer3 observer) {
      switch (this.kind) {
         case 0: {
            TaskScheduler scheduler = (TaskScheduler)this.argument;
            if (scheduler instanceof ImmediateScheduler) {
               ((ObservableStream) this.source).subscribe(observer);
            } else {
               SubscriptionHandle worker = scheduler.createWorker();
               SchedulerObserver schedulerObserver = new SchedulerObserver(observer, worker, this.delayErrors, this.bufferSize);
               ((ObservableStream) this.source).subscribe(schedulerObserver);
            }
            break;
         }
         default: {
            ValueConsumer consumer = (ValueConsumer)this.argument;
            if (!ErrorPlugins.tryProcess(this.source, observer, consumer)) {
               ValueObserver valueObserver = new ValueObserver(observer, consumer, this.bufferSize, this.delayErrors);
               ((ObservableStream) this.source).subscribe(valueObserver);
            }
         }
      }

   }
}
