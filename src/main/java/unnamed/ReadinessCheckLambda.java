/*
 * A Kotlin one-argument function: given a SupportDeeplink, it only checks that it is non-null,
 * then returns whether the controller's stateHolder is ready.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ReadinessCheckLambda extends kotlin.jvm.internal.Lambda implements Function1 {
  final ChatHistoryController controller;

  public ReadinessCheckLambda(ChatHistoryController chatHistoryController) {
    super(1);
    this.controller = chatHistoryController;
  }

  public final Boolean invoke(SupportDeeplink supportDeeplink) {
    Intrinsics.checkNotNullParameter(supportDeeplink, "it");
    return this.controller.stateHolder.isReady();
  }

  @Override
  public Object invoke(Object obj) {
    // Bridge for generic Function1 callers. The argument is cast to SupportDeeplink, so any other
    // type throws ClassCastException.
    return invoke((SupportDeeplink) obj);
  }
}
