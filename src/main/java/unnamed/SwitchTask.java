package unnamed;

import android.content.Context;

import ru.ralvoza.finance.core.view.dynamicContainer.DynamicContainer;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction;
import kotlin.jvm.internal.Intrinsics;

// The task type selects which of the bundled actions this runnable performs. It keeps the kind this app creates
// (4, DynamicContainer); the other kinds (form/emoji/firebase/chart jobs nothing here creates, the other build's PSM chat
// sockets of ChatSocketListener/ChatSocketListener2 and the chat error of ChatErrorHandler) moved verbatim to
// SwitchTaskOtherKinds.
public final class SwitchTask implements Runnable {
   public final int taskType;
   public final Object target;
   public final Object payload;
   public final Object extra;

   public SwitchTask(Object target, Object payload, Object extra, int taskType) {
      this.taskType = taskType;
      this.target = target;
      this.payload = payload;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch (this.taskType) {
         // Opens the URL as a request action through the router. Nothing happens unless the
         // container's context is a RouterProvider.
         case 4: {
            int flag = DynamicContainer.defaultFlag;
            DynamicContainer container = (DynamicContainer)this.target;
            Intrinsics.checkNotNullParameter(container, "this$0");
            String url = (String)this.payload;
            Intrinsics.checkNotNullParameter(url, "$url");
            String method = (String)this.extra;
            Intrinsics.checkNotNullParameter(method, "$method");
            RequestAction request = new RequestAction(url, method, null, null, null, null, null, null);
            Context context = container.getContext();
            RouterProvider host = null;
            if (context instanceof RouterProvider) {
               host = (RouterProvider)context;
            }

            if (host != null) {
               host.getRouter().processAction(request, null, null, null, null, true, null, null, null, null, null,
                       null, null, true, null, null, RequestType.Foreground, new FragmentAddCallback(container, null));
            }
            return;
         }
      }
   }
}
