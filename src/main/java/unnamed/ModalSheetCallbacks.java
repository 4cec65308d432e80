package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ru.ralvoza.finance.core.fragments.base.MviFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;

/**
 * Bottom-sheet callbacks for two fragment types. kind 0 casts the fragment to ModalFlowFragment,
 * and any other value casts it to ModalFormFragment. A mismatch throws ClassCastException.
 * Kind 0 (the other build's ModalFlowFragment, which nothing in this app creates) moved verbatim to
 * ModalSheetCallbacksOtherKinds; this class keeps the ModalFormFragment kind (ModalFormFragment creates kind 1).
 */
public final class ModalSheetCallbacks {
  public final int kind;

  public final MviFragment fragment;

  private final void onHeaderViewBound(View bottomSheet) {
  }

  private final void onFooterViewBound(View bottomSheet) {
  }

  public final void onViewBound(View bottomSheet) {
    int kind = this.kind;
  }

  /**
   * Shifts the toolbar (kind 0) or the header (other kinds) by y pixels, then passes progress to
   * the main component's transition listeners. A null binding skips the shift but still notifies.
   */
  public final void onSlide(float progress, int y, View panel) {
    ModalHost host = null;
    MviFragment fragment = this.fragment;
    switch (kind) {
      default: {
        ModalFormFragment.Companion companion = ModalFormFragment.Companion;
        ModalFormFragment formFragment = (ModalFormFragment) fragment;
        ModalBinding modalBinding = formFragment.getBinding();
        View header = modalBinding != null ? modalBinding.headerList : null;
        if (header != null) {
          header.setTranslationY((float) y);
        }

        FragmentActivity activity2 = formFragment.getActivity();
        if (activity2 instanceof ModalHost) {
          host = (ModalHost) activity2;
        }

        if (host != null) {
          for (ModalListener listener : host.getModalListeners()) {
            listener.onSlide(progress);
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
      default:
        if (state == SheetState.StateHidden) {
          FragmentActivity activity4 = ((ModalFormFragment) fragment).getActivity();
          if (activity4 != null) {
            FragmentManager supportFragmentManager2 = activity4.getSupportFragmentManager();
            if (supportFragmentManager2 != null) {
              supportFragmentManager2.popBackStack();
            }
          }
        }
        return;
    }
  }

  public ModalSheetCallbacks(MviFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
}
