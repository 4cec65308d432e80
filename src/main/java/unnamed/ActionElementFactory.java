/*
 * Plugs the grid cell into the form's generic element machinery. createView builds the card,
 * createLayoutParams sizes it for the surrounding FlexboxLayout, setPaddings pads its content, and
 * bindView applies the cell's model to it. During loading, bindView sets elevation, corners and
 * stroke to zero and passes a null background image. It also hands the loading flag on to
 * setViewModels. Children are drawn through itemAdapter, which is built around this factory.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

import ru.ralvoza.finance.core.view.containers.verticalContainer.VerticalContainerView;

/**
 * The grid cell element (GridViewCell): a card (VerticalContainerView) inside the grid that shows its
 * children one under another, created and bound through the form's element factory (FieldContext kind 5),
 * with the cell's background image, border, corners, shadow and click action. While the cell loads it
 * shows its children plain and takes no clicks.
 */
public final class ActionElementFactory extends AbstractElementFactory {
    public final ElementsFactory elementsFactory;
    public final ImageStorage imageLoader;
    /**
     * Made once per factory and shared by every cell this factory binds.
     */
    public final ComponentViewFactory itemAdapter;

    public ActionElementFactory(ElementsFactory elementsFactory, ImageStorage imageLoader) {
        super();
        this.elementsFactory = elementsFactory;
        this.imageLoader = imageLoader;
        this.itemAdapter = new FieldContext(5, this);
    }

    @Override
    public View createView(Context context) {
        return new VerticalContainerView(context);
    }

    @Override
    public String getViewType() {
        return "GridViewCell";
    }

    @Override
    public String getViewName() {
        return "VerticalContainerView";
    }

    /** Flexbox params (the grid is a FlexboxLayout): dp sizes, and widthPercent as the share of the grid's width. */
    @Override
    public ViewGroup.MarginLayoutParams createLayoutParams(View view, ComponentProvider viewModel) {
        GridViewCell cell = (GridViewCell) viewModel;
        Context context = view.getContext();
        // Sizes of zero or more are dp and are turned into px. Negative values pass through
        // unchanged, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) survive. For example, width 120 on
        // a screen of density 2.0 becomes 240 px.
        int width = cell.width >= 0 ? DimensionUtils.dpToPx(context, cell.width) : cell.width;
        int height = cell.height >= 0 ? DimensionUtils.dpToPx(context, cell.height) : cell.height;
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(width, height);
        if (cell.widthPercent != null) {
            // Flexbox takes a fraction, so a widthPercent of 50 becomes a basis of 0.5.
            params.setFlexBasisPercent(cell.widthPercent / 100f);
        }
        return params;
    }

    @Override
    public void setPaddings(View view, Padding paddings) {
        Context context = view.getContext();
        ((VerticalContainerView) view).setContainerPadding(
                paddings.left != null ? DimensionUtils.dpToPx(context, paddings.left) : 0,
                paddings.top != null ? DimensionUtils.dpToPx(context, paddings.top) : 0,
                paddings.right != null ? DimensionUtils.dpToPx(context, paddings.right) : 0,
                paddings.bottom != null ? DimensionUtils.dpToPx(context, paddings.bottom) : 0);
    }

    @Override
    public void bindView(View view, ComponentProvider viewModel, View contentView) {
        VerticalContainerView cellView = (VerticalContainerView) view;
        GridViewCell cell = (GridViewCell) viewModel;
        Context context = cellView.getContext();
        // Any non-null loading value counts as loading.
        boolean loading = cell.baseData.loading != null;
        cellView.setViewModels(itemAdapter, cell.children, cell.childHAlignment, cell.childVAlignment, loading);

        // The cell's shadowRadius is used as the card's elevation, in dp.
        cellView.setCardElevation(loading ? 0f : DimensionUtils.dpToPx(context, cell.shadowRadius));
        RoundCornersDp corners = cell.roundCorners;
        // Starts from the card's current shape so that only the four corner sizes change.
        ShapeAppearanceModel.Builder shape = cellView.getShapeAppearanceModel().toBuilder();
        shape.setTopLeftCornerSize(loading ? 0f : DimensionUtils.dpToPx(context, corners.topLeft));
        shape.setTopRightCornerSize(loading ? 0f : DimensionUtils.dpToPx(context, corners.topRight));
        shape.setBottomRightCornerSize(loading ? 0f : DimensionUtils.dpToPx(context, corners.bottomRight));
        shape.setBottomLeftCornerSize(loading ? 0f : DimensionUtils.dpToPx(context, corners.bottomLeft));
        cellView.setShapeAppearanceModel(shape.build());
        // A stroke width of 0 draws no border.
        cellView.setStrokeWidth(loading ? 0 : DimensionUtils.dpToPx(context, cell.borderWidth));
        Integer borderColor = loading || cell.borderColor == null ? null : AppUtils2.resolveColor(context, cell.borderColor);
        // A missing colour becomes 0, which is fully transparent as an ARGB int.
        cellView.setStrokeColor(borderColor != null ? borderColor : 0);
        cellView.setBackgroundImage(loading ? null : cell.backgroundImage, ImageView.ScaleType.CENTER_CROP, imageLoader, null,
                Collections.emptyList());

        ActionHandler action = cell.action;
        // setOnClickListener marks a view clickable even when it is given null, so
        // setClickable(false) must come after it. Otherwise a recycled card bound earlier with an
        // action would stay clickable.
        if (loading || action == null) {
            cellView.setOnClickListener(null);
            cellView.setClickable(false);
        } else {
            // Setting a listener makes the card clickable again. The handler's callback is cast to
            // Function0 and invoked with no arguments.
            cellView.setOnClickListener(v -> ((Function0) action.callback).invoke());
        }
    }
}
