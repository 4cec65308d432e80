package unnamed;

import android.view.View;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.viewModel.EventBehavior;
import ru.ralvoza.finance.core.fragments.fragment.viewModel.EventVisibilityStatus;
import ru.ralvoza.finance.core.fragments.fragment.viewModel.ScrollEventContainerViewModel;
import ru.ralvoza.finance.core.fragments.fragment.viewModel.ScrollEventType;
import ru.ralvoza.finance.core.fragments.fragment.viewModel.ScrollEventViewModel;
import ru.ralvoza.finance.core.fragments.interfaces.WindowStateHandler;

/**
 * FormFragment's scroll settle (kind 1), posted 100 ms after a body-list scroll by RecyclerScrollListener
 * kind 3: it frees the post for the next scroll (pendingHandler back to null) and applies the form's scroll
 * events of its last render whose condition the body list's scroll offset meets (LESS: offset below the
 * event's scrollPoint, MORE: above it, NONE: always): a status-bar event sets the light status bar, a
 * visibility event shows or hides the view tagged with the event's element id.
 */
public final class FormFragmentRunnable implements Runnable {
    public final FormFragment fragment;
    public final int kind;

    public FormFragmentRunnable(FormFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        FormFragment fragment = this.fragment;
        fragment.setPendingHandler(null);
        FormViewHolder binding = fragment.getBinding();
        ScrollEventContainerViewModel events = fragment.getScrollDispatcher().getEvents();
        if (!fragment.isScrollEnabled() || binding == null || events == null) {
            return;
        }
        int offset = binding.bodyList.computeVerticalScrollOffset();
        for (ScrollEventViewModel event : events.getScrollEvents()) {
            EventBehavior behavior = event.getEventBehavior();
            if ((behavior == EventBehavior.LESS && offset >= event.getScrollPoint())
                    || (behavior == EventBehavior.MORE && offset <= event.getScrollPoint())) {
                continue;
            }
            if (event.getType() == ScrollEventType.ChangeStatusBarColorOnScroll) {
                Boolean light = event.getLightStatusBar();
                if (light != null && light != fragment.isStatusBarVisible()) {
                    fragment.setStatusBarVisible(light);
                    if (fragment.getActivity() instanceof WindowStateHandler) {
                        ((WindowStateHandler) fragment.getActivity()).updateWindowState();
                    }
                }
            } else if (event.getType() == ScrollEventType.ChangeVisibilityOnScroll) {
                View view = binding.getRoot().findViewWithTag(event.getEventElementId());
                if (view != null) {
                    view.setVisibility(event.getEventVisibilityStatus() == EventVisibilityStatus.VISIBLE ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }
}
