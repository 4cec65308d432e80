package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ru.ralvoza.finance.core.fragments.base.MviFragment;
import ru.ralvoza.finance.core.fragments.fragment.flow.ModalFlowFragment;
import ru.ralvoza.line.activity.MainActivity;

/**
 * ModalSheetCallbacks' kind 0 (the other build's ModalFlowFragment bottom sheet: its toolbar binding and the
 * line MainActivity's transition listeners), which nothing in this app creates, moved verbatim out of
 * ModalSheetCallbacks; left out.
 */
public final class ModalSheetCallbacksOtherKinds {
  public final int kind;

  public final MviFragment fragment;

  /**
   * Shifts the toolbar (kind 0) by y pixels, then passes progress to the main component's
   * transition listeners. A null binding skips the shift but still notifies.
   */
  public final void onSlide(float progress, int y, View panel) {
    ModalHost host = null;
    MviFragment fragment = this.fragment;
    switch (kind) {
      case 0: {
        ModalFlowFragment flowFragment = (ModalFlowFragment) fragment;

        ModalFlowViewHolder viewHolder = (ModalFlowViewHolder) flowFragment.binding;

        View toolbar = viewHolder != null ? viewHolder.toolbar : null;
        if (toolbar != null) {
          toolbar.setTranslationY((float) y);
        }

        FragmentActivity activity = flowFragment.getActivity();
        // Only a ModalHost activity forwards progress, and it is then cast to MainActivity. A
        // ModalHost that is not a MainActivity throws.
        if (activity instanceof ModalHost) {
          host = (ModalHost) activity;
        }

        if (host != null) {
          for (Object listener : ((MainActivity) host).getMainComponent().getTransitionListeners()) {
            ((TransitionListener3) listener).onSlide(progress);
          }
        }
        return;
      }
    }
  }

  /**
   * Reacts only to StateHidden, by popping the activity's fragment back stack. A fragment with
   * no activity does nothing.
   */
  public final void onStateChanged(View bottomSheet, SheetState state) {
    MviFragment fragment = this.fragment;
    switch (kind) {
      case 0:
        if (state == SheetState.StateHidden) {
          FragmentActivity activity = ((ModalFlowFragment) fragment).getActivity();
          if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
              supportFragmentManager.popBackStack();
            }
          }
        }
        return;
    }
  }

  public ModalSheetCallbacksOtherKinds(MviFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
}
