/*
 * Plays three callback roles. commitContent turns content committed from an input method into a
 * content payload and hands it to the view. onUpdate ties a global layout listener to an emitter.
 * onApplyInsets posts a view action chosen by the type field. All three work on the single view
 * given to the constructor.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ContentReceiverListener implements SubscribeHandler, InsetsListener {
  /**
   * A type of 2 selects the SupportChatFragment branch in onApplyInsets, and any other value
   * selects the TradingChatFragment branch.
   */
  public final int type;
  public final View view;

  public ContentReceiverListener(int type, View view) {
    this.type = type;
    this.view = view;
  }

  public boolean commitContent(
      DynamicHolder dynamicHolder,
      int i,
      Bundle bundle) {
    boolean z;
    int i2 = Build.VERSION.SDK_INT;
    // On API 25 and later, with flag bit 1 set, permission is requested first. If that fails, the
    // error is logged and false is returned without delivering anything.
    if (i2 >= 25 && (i & 1) != 0) {
      try {
        ((ClipItem) dynamicHolder.delegate).requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat",
            "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }
      InputContentInfo inputContentInfo =
          (InputContentInfo) ((ClipItem) dynamicHolder.delegate).getInputContentInfo();
      // Copies the caller's bundle, or starts a new one when it is null, so adding the
      // INPUT_CONTENT_INFO extra leaves the caller's bundle unchanged.
      if (bundle == null) {
        bundle = new Bundle();
      } else {
        bundle = new Bundle(bundle);
      }
      bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
          inputContentInfo);
    }
    ClipItem clipItem;
    // The clip holds the item's description and a single item with its content URI.
    ClipData clipData = new ClipData(((ClipItem) dynamicHolder.delegate).getDescription(),
        new ClipData.Item((clipItem = (ClipItem) dynamicHolder.delegate).getUri()));
    ContentBuilder contentBuilder;
    // On API 31 and later ClipHelper builds the payload. Earlier versions fill
    // LegacyContentBuilder's clip and source fields directly. Both paths use source 2.
    if (i2 >= 31) {
      contentBuilder = new ClipHelper(clipData, 2);
    } else {
      LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
      contentBuilder = legacyBuilder;
      legacyBuilder.clip = clipData;
      legacyBuilder.source = 2;
    }
    contentBuilder.setResultUri(clipItem.getResultUri());
    contentBuilder.setExtras(bundle);
    StateWrapper content = contentBuilder.build();
    // Success is reported only when receiveContent returns null. Any returned value makes the
    // method return false.
    if (ViewTagStore.receiveContent(this.view, content) == null) {
      z = true;
    } else {
      z = false;
    }
    return z;
  }

  @Override
  public void onUpdate(Emitter emitter) {
    View view = this.view;
    Intrinsics.checkNotNullParameter(view, "");
    // The emitter's cancellable gets the same view and listener that are registered on the view
    // tree observer here.
    KeyboardVisibilityListener keyboardVisibilityListener =
        new KeyboardVisibilityListener(view, emitter);
    view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardVisibilityListener);
    emitter.setCancellable(
        new GlobalLayoutCancellable(view, keyboardVisibilityListener));
  }

  @Override
  public WindowInsetsCompat onApplyInsets(
      View insetsView,
      WindowInsetsCompat windowInsetsCompat) {
    View view = this.view;
    // The insets are always returned unchanged. The only effect is posting PostedViewAction 1 for
    // type 2, or 2 for any other type, to run later on the view.
    switch (type) {
      case 2:
        {
          SupportChatFragmentCompanion companion = SupportChatFragment.Companion;
          Intrinsics.checkNotNullParameter(view, "");
          Intrinsics.checkNotNullParameter(insetsView, "");
          view.post(new PostedViewAction(1, view));
          return windowInsetsCompat;
        }
      default:
        {
          TradingChatFragmentCompanion companion = TradingChatFragment.Companion;
          Intrinsics.checkNotNullParameter(view, "");
          Intrinsics.checkNotNullParameter(insetsView, "");
          view.post(new PostedViewAction(2, view));
          return windowInsetsCompat;
        }
    }
  }
}
