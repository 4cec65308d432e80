/*
 * Applies each window-insets update to one screen kind chosen by an int. The activity's
 * observeInsets handler calls invoke, which reads the IME and navigation-bar bottom insets and
 * passes them to onInsetsChanged. The two chat kinds (4 and the default) keep, in a field on the
 * fragment, the smaller of its stored value and each IME height seen, and hand the renderer
 * factory the IME height above that minimum, together with the input panel and the message list.
 * The flow kinds (0 and 2) show or hide the fragment's bottom panel, pad it above the keyboard,
 * and clear focus once the keyboard is hidden.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.flow.FlowFragment;
import ru.ralvoza.finance.core.fragments.fragment.flow.ModalFlowFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moved verbatim out of InsetsUpdater: its kinds nothing in this app creates (0 FlowFragment, 2 ModalFlowFragment, 4
 * SupportChatFragment, the default TradingChatFragment).
 * Each instance serves one fragment kind chosen by type, and every branch casts fragment to that
 * kind. A type that does not match the fragment's class fails with ClassCastException. Any type
 * other than 0 to 4 takes the TradingChatFragment branch.
 */
public final class InsetsUpdaterOtherKinds implements Function1<WindowInsetsCompat, Unit> {
    /**
     * Fixed at construction, so one instance always runs the same branch on every update.
     */
    public final int type;
    /**
     * The fragment whose state the chosen branch reads and writes; each branch casts it to its own
     * class.
     */
    public final Fragment fragment;
    /**
     * The fragment's root view, searched for the message input panel in the chat branches and
     * cleared of focus in the flow branches.
     */
    public final View view;

    public InsetsUpdaterOtherKinds(final Fragment fragment, final View view, final int type) {
        this.type = type;
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * The handler the activity's InsetsHost.observeInsets calls with each window insets: the IME's
     * bottom inset, whether the IME is shown, and the navigation bar's bottom inset.
     */
    @Override
    public Unit invoke(final WindowInsetsCompat insets) {
        // The navigation-bar bottom inset arrives as bottomInset, which only the flow branches use
        // to keep the panel padding above the bar.
        onInsetsChanged(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom,
                insets.isVisible(WindowInsetsCompat.Type.ime()),
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
        return Unit.INSTANCE;
    }

    /**
     * Called with the current IME height, whether the IME is shown, and a bottom inset that is
     * subtracted from the IME height when padding the bottom panel.
     */
    public final void onInsetsChanged(final int imeHeight, final boolean imeVisible, final int bottomInset) {
        final int type = this.type;
        final Fragment fragment = this.fragment;
        final View view = this.view;
        // Only 0, 2 and 4 have cases of their own, so every other value, 1 and 3 included, runs
        // the TradingChatFragment branch.
        switch (type) {
            default: {
                final TradingChatFragmentCompanion companion = TradingChatFragment.Companion;
                // These checks throw if the fragment or view is null, before any cast or lookup
                // runs.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                ((TradingChatFragment) fragment).minBottomInset = Math.min(((TradingChatFragment) fragment).minBottomInset, imeHeight);
                final ViewGroup viewGroup = (ViewGroup) view.findViewById(TradingChatIds.linLayEnterMessage);
                final ChatViewModel viewHolder = ((TradingChatFragment) fragment).getViewHolder();
                final ViewRendererFactory viewRendererFactory = (ViewRendererFactory) ((TradingChatFragment) fragment).getChatDependencies().inputController.rendererFactory;
                ((TradingChatFragment) fragment).getChatState();
                // Throws if the layout has no view with that id, before bindView is reached.
                Intrinsics.checkNotNullExpressionValue(viewGroup, "enterMessage");
                viewRendererFactory.bindView(imeVisible, imeHeight - ((TradingChatFragment) fragment).minBottomInset, viewGroup, (RecyclerView) viewHolder.recyclerView);
                break;
            }
            case 4: {
                final SupportChatFragmentCompanion companion = SupportChatFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                ((SupportChatFragment) fragment).minImeInset = Math.min(((SupportChatFragment) fragment).minImeInset, imeHeight);
                final ViewGroup viewGroup = (ViewGroup) view.findViewById(SupportChatIds.linLayEnterMessage);
                final ViewRendererFactory viewRendererFactory = (ViewRendererFactory) ((ChatBinding) ((SupportChatFragment) fragment).getChatDependencies().chatView).rendererFactory;
                Intrinsics.checkNotNullExpressionValue(viewGroup, "enterMessage");
                // The keyboard height above the smallest inset seen. For example, 900 with a
                // minimum of 0 stays 900.
                final int insetHeight = imeHeight - ((SupportChatFragment) fragment).minImeInset;
                final RecyclerView messagesRecyclerView = ((SupportChatFragment) fragment).messagesRecyclerView;
                // A null messagesRecyclerView never reaches bindView. That path ends in an
                // exception, because throw null raises NullPointerException.
                if (messagesRecyclerView != null) {
                    viewRendererFactory.bindView(imeVisible, insetHeight, viewGroup, messagesRecyclerView);
                    break;
                }
                // This intrinsic throws UninitializedPropertyAccessException naming the property,
                // so control does not go past it.
                Intrinsics.throwUninitializedPropertyAccessException("messagesRecyclerView");
                throw null;
            }
            case 2: {
                final ModalFlowFragment modalFlowFragment = (ModalFlowFragment) fragment;
                Intrinsics.checkNotNullParameter(modalFlowFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                // With no binding, the panel update is skipped, but the focus handling below still
                // runs.
                final ModalFlowBinding modalFlowBinding = (ModalFlowBinding) modalFlowFragment.binding;
                if (modalFlowBinding != null) {
                    final View viewEnterMessage = modalFlowBinding.bottomPanel;
                    if (viewEnterMessage != null) {
                        int visibility;
                        // Here the keep-visible flag comes from the flow's current form, which
                        // must be a FormFragment.
                        if (((FormFragment) modalFlowFragment.getCurrentForm()).getKeepBottomVisible() || !imeVisible) {
                            visibility = 0;
                        }
                        else {
                            visibility = 8;
                        }
                        viewEnterMessage.setVisibility(visibility);
                        int max;
                        // Reads the visibility back from the view, so the padding follows what was
                        // just set. Visible with an IME of 900 and a bar of 48 gives 852; a hidden
                        // IME of 0 gives max(0, -48) = 0.
                        if (viewEnterMessage.getVisibility() == 0) {
                            max = Math.max(0, imeHeight - bottomInset);
                        }
                        else {
                            max = 0;
                        }
                        // Only the bottom padding changes; the other three sides are copied from
                        // the view.
                        viewEnterMessage.setPadding(viewEnterMessage.getPaddingLeft(), viewEnterMessage.getPaddingTop(), viewEnterMessage.getPaddingRight(), max);
                    }
                }
                // When the keyboard has closed and the activity still has a focused view, focus is
                // cleared through the fragment's root view. A detached fragment has no activity,
                // so nothing is cleared.
                if (!imeVisible) {
                    final Activity activity = modalFlowFragment.getActivity();
                    View currentFocus = null;
                    if (activity != null) {
                        currentFocus = activity.getCurrentFocus();
                    }
                    if (currentFocus != null) {
                        view.clearFocus();
                    }
                }
                break;
            }
            case 0: {
                // Same steps as case 2, but for FlowFragment: its binding type and
                // getCurrentFlowForm supply the panel and the keep-visible flag.
                final FlowFragment flowFragment = (FlowFragment) fragment;
                Intrinsics.checkNotNullParameter(flowFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                final FlowBinding flowBinding = (FlowBinding) flowFragment.binding;
                if (flowBinding != null) {
                    final View viewEnterMessage = flowBinding.bottomPanel;
                    if (viewEnterMessage != null) {
                        int visibility;
                        // The keep-visible flag is read from the current flow form, cast to
                        // FormFragment.
                        if (((FormFragment) flowFragment.getCurrentFlowForm()).getKeepBottomVisible() || !imeVisible) {
                            visibility = 0;
                        }
                        else {
                            visibility = 8;
                        }
                        viewEnterMessage.setVisibility(visibility);
                        int max;
                        if (viewEnterMessage.getVisibility() == 0) {
                            max = Math.max(0, imeHeight - bottomInset);
                        }
                        else {
                            max = 0;
                        }
                        viewEnterMessage.setPadding(viewEnterMessage.getPaddingLeft(), viewEnterMessage.getPaddingTop(), viewEnterMessage.getPaddingRight(), max);
                    }
                }
                if (!imeVisible) {
                    final Activity activity = flowFragment.getActivity();
                    View currentFocus = null;
                    if (activity != null) {
                        currentFocus = activity.getCurrentFocus();
                    }
                    if (currentFocus != null) {
                        view.clearFocus();
                    }
                }
                break;
            }
        }
    }
}
