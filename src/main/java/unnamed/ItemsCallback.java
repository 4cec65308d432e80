package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.List;

import ru.ralvoza.finance.core.view.containers.frameContainer.FrameContainerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after a FrameContainerView's children were updated: lays them over one another in the content
 * layout, each placed by its element's gravity and margins.
 */
public final class ItemsCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    final List<? extends ComponentProvider> viewModels;
    final FrameContainerView view;

    public ItemsCallback(List<? extends ComponentProvider> viewModels, FrameContainerView view) {
        super(0);
        this.viewModels = viewModels;
        this.view = view;
    }

    @Override
    public Object invoke() {
        ConstraintSet constraints = new ConstraintSet();
        ConstraintLayout contentLayout = view.contentLayout;
        constraints.clone(contentLayout);
        List<View> views = FrameContainerView.listViews(view);
        ConstraintChains.applyChain(views, viewModels, constraints);
        constraints.applyTo(contentLayout);
        return Unit.INSTANCE;
    }
}
