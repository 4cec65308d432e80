/*
 * Pairs a DeliveryAction with a message class and passes a message on only if its runtime class is
 * that class or a subtype of it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDelivery {

    public final OwnerDisposable dispatcher;
    public final DeliveryAction deliveryAction;
    public final Class messageType;

    public MessageDelivery(OwnerDisposable dispatcher,
                           DeliveryAction deliveryAction,
                           Class messageType) {
        // Only the action is checked at construction; dispatcher and messageType are not.
        Intrinsics.checkNotNull(deliveryAction, "deliveryAction");
        this.dispatcher = dispatcher;
        this.deliveryAction = deliveryAction;
        this.messageType = messageType;
    }

    public final OwnerDisposable getDispatcher() {
        return this.dispatcher;
    }

    public final void deliver(CommonUtils message) {
        Class<? extends CommonUtils> messageClass = message.getClass();
        // For example, with messageType set to CommonUtils.class any message passes, while a
        // narrower subtype rejects other classes with IllegalArgumentException. A null message
        // fails at getClass().
        if (!this.messageType.isAssignableFrom(messageClass)) {
            throw new IllegalArgumentException("Message is not the correct type");
        } else {
            this.deliveryAction.accept(message);
        }
    }
}
