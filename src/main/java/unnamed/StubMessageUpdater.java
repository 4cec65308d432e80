/*
 * A one-argument Kotlin lambda that, when handed a progress value, notifies the configured chat
 * events handler about the stub message on the chat manager's file channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StubMessageUpdater extends kotlin.jvm.internal.Lambda implements Function1 {
   final ChatManager chatManager;
   final ChatMessageItem stubMessage;

   public StubMessageUpdater(ChatMessageItem stubMessage, ChatManager chatManager) {
      super(1);
      this.stubMessage = stubMessage;
      this.chatManager = chatManager;
   }

   @Override
   public Object invoke(Object value) {
      // Any argument that is not a Float fails the cast.
      this.invoke((Float)value);
      return Unit.INSTANCE;
   }

   public final void invoke(Float progress) {
      // Throws if stubMessage is null before the handler is reached.
      this.stubMessage.getClass();
      ChatEventsHandler handler = SessionState.config;
      // With no handler configured, the call does nothing.
      if (handler != null) {
         ChatMessageItem message = this.stubMessage;
         String channelId = this.chatManager.fileChannelId;
         String resolvedChannelId = channelId;
         // A null channel id is replaced by the empty string.
         if (channelId == null) {
            resolvedChannelId = "";
         }

         handler.notifyMessage(message, resolvedChannelId, null);
      }

   }
}
