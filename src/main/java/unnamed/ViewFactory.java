/*
 * Creates, sizes, styles and binds one kind of dynamic element view, picked by a variant number
 * fixed at construction: 0 an expandable container, 1 a horizontal scrolling list, 2 a shimmer
 * placeholder, and the default branches a spacer. Each overridden method switches on that variant,
 * so createView, createLayoutParams, setBackground and bindView must agree on the view and view
 * model types for one instance. The untyped source and helper fields get their real types from
 * whichever constructor ran, and each branch casts them back. Model sizes of zero or more go
 * through DimensionUtils.toPx, while negative sizes are passed on unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSnapHelper;
import com.facebook.shimmer.Shimmer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import ru.ralvoza.finance.core.view.adapters.SpaceView;
import ru.ralvoza.finance.core.view.containers.expandableContainer.ExpandableContainerView;
import ru.ralvoza.finance.core.view.containers.horizontalScrollContainer.HorizontalScrollContainerView;
import ru.ralvoza.finance.core.view.dynamic.edit.IxveVioShimmerView;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewFactory extends AbstractElementFactory {
    /**
     * Chooses the branch in every switch below; the no-argument constructor sets 3, the
     * ImageStorage constructor 2, and the third constructor takes it from its caller.
     */
    public final int variant;
    /**
     * Holds a ViewUtils (variant 3), an ImageStorage (variant 2) or an ElementsFactory (third
     * constructor); createView and bindView cast it to the type their branch expects.
     */
    public final Object source;
    /**
     * Holds a ChatSessionHolder for variants 2 and 3, an AdapterWrapper for variant 1 from the
     * third constructor, and a FieldContext for any other value passed there.
     */
    public final Object helper;

    /**
     * Builds variant 3 (space), with a ViewUtils source and a ChatSessionHolder helper.
     */
    public ViewFactory() {
        super();
        this.variant = 3;
        ViewUtils viewUtils = new ViewUtils(8);
        ChatSessionHolder metadataSource = new ChatSessionHolder(15);
        this.source = viewUtils;
        this.helper = metadataSource;
    }

    @Override
    public final void setBackground(View view, ComponentProvider componentProvider) {
        // Only the spacer has its own background rule: a gradient from the SpaceViewModel wins;
        // without one, a provider whose secondary background is null gets the transparent colour
        // resource, and only a non-null background reaches the inherited logic. In variant 3 a
        // provider that is not a SpaceViewModel leaves the background as it was.
        switch (this.variant) {
            case 3:
                if (componentProvider instanceof SpaceViewModel) {
                    ElementAction elementAction = ((SpaceViewModel) componentProvider).backgroundGradient;
                    if (elementAction != null) {
                        Context context = view.getContext();
                        // The gradient colours are resolved through the ColorResolver in the
                        // ChatSessionHolder helper, which is the helper only for the variant 2 and
                        // 3 constructors.
                        ColorResolver appUtils3 = ((ChatSessionHolder) this.helper).value;
                        view.setBackground(ViewHelper.createGradientDrawable(context, appUtils3, elementAction));
                    } else if (componentProvider.getSecondary().background == null) {
                        view.setBackgroundResource(ColorRes.transparent);
                    } else {
                        super.setBackground(view, componentProvider);
                    }
                }
                return;
            default:
                super.setBackground(view, componentProvider);
                return;
        }
    }

    @Override
    public final ViewGroup.MarginLayoutParams createLayoutParams(View view, ComponentProvider componentProvider) {
        // All branches pass 15 as the third argument of CompatUtils2.createMarginParams; only
        // width and height change per variant.
        switch (this.variant) {
            case 0:
                // Width -1 and height -2 are the ViewGroup.LayoutParams values for match_parent
                // and wrap_content.
                return CompatUtils2.createMarginParams(-1, -2, 15, view);
            case 1: {
                HorizontalScrollContainerViewModel horizontalScrollViewModel = componentProvider instanceof HorizontalScrollContainerViewModel ? (HorizontalScrollContainerViewModel) componentProvider : null;
                if (horizontalScrollViewModel != null) {
                    view.getContext();
                }
                HorizontalScrollContainerViewModel horizontalScrollViewModel2 = componentProvider instanceof HorizontalScrollContainerViewModel ? (HorizontalScrollContainerViewModel) componentProvider : null;
                if (horizontalScrollViewModel2 != null) {
                    view.getContext();
                }
                // The scroll container ends with the same -1 by -2 size as the expandable
                // container, whatever its view model holds.
                return CompatUtils2.createMarginParams(-1, -2, 15, view);
            }
            case 2: {
                // Shimmer sizing: a model width or height of zero or more is converted with
                // DimensionUtils.toPx and a negative one is kept. With no ShimmerIxveVioViewModel
                // the width falls back to -1 and the height to toPx(200), so a plain provider gets
                // width -1 and height toPx(200).
                ShimmerIxveVioViewModel shimmerIxveVioViewModel = componentProvider instanceof ShimmerIxveVioViewModel ? (ShimmerIxveVioViewModel) componentProvider : null;
                int width;
                if (shimmerIxveVioViewModel != null) {
                    Context context = view.getContext();
                    width = shimmerIxveVioViewModel.width;
                    if (width >= 0) {
                        width = DimensionUtils.toPx(context, width);
                    }
                } else {
                    width = -1;
                }
                ShimmerIxveVioViewModel shimmerIxveVioViewModel2 = componentProvider instanceof ShimmerIxveVioViewModel ? (ShimmerIxveVioViewModel) componentProvider : null;
                Context heightContext = view.getContext();
                int height;
                if (shimmerIxveVioViewModel2 != null) {
                    height = shimmerIxveVioViewModel2.height;
                    if (height >= 0) {
                        height = DimensionUtils.toPx(heightContext, height);
                    }
                } else {
                    height = DimensionUtils.toPx(heightContext, 200);
                }
                return CompatUtils2.createMarginParams(width, height, 15, view);
            }
            default: {
                // Spacer sizing follows the same rule on both axes, and a provider that is not a
                // SpaceViewModel falls back to the inherited layout params.
                SpaceViewModel spaceViewModel = componentProvider instanceof SpaceViewModel ? (SpaceViewModel) componentProvider : null;
                ViewGroup.MarginLayoutParams marginLayoutParams;
                if (spaceViewModel != null) {
                    Context context = view.getContext();
                    int height = spaceViewModel.height;
                    // For example a model height of 8 becomes toPx(context, 8), while -2 stays -2.
                    int heightPx = height >= 0 ? DimensionUtils.toPx(context, height) : height;
                    Context widthContext = view.getContext();
                    int width = spaceViewModel.width;
                    marginLayoutParams = CompatUtils2.createMarginParams(width >= 0 ? DimensionUtils.toPx(widthContext, width) : width, heightPx, 15, view);
                } else {
                    marginLayoutParams = super.createLayoutParams(view, componentProvider);
                }
                return marginLayoutParams;
            }
        }
    }

    @Override
    public final View createView(Context context) {
        // The view type built here is the one bindView casts to for the same variant, so the two
        // switches have to change together.
        switch (this.variant) {
            case 0:
                return new ExpandableContainerView(context, null, 6, 0);
            case 1:
                HorizontalScrollContainerView horizontalScrollContainerView = new HorizontalScrollContainerView(context);
                // Tells RecyclerView that adapter changes do not alter the container's own size,
                // which lets it skip requesting a full layout when items change.
                horizontalScrollContainerView.setHasFixedSize(true);
                return horizontalScrollContainerView;
            case 2:
                return new IxveVioShimmerView(context, null, 6, 0);
            default:
                return (SpaceView) ((ViewUtils) this.source).createView(context);
        }
    }

    @Override
    public final String getViewType() {
        switch (this.variant) {
            case 0:
                return "ExpandableContainer";
            case 1:
                return "HorizontalScrollContainer";
            case 2:
                return ElementType.SHIMMER_SCI_CHART.getType();
            default:
                return "Space";
        }
    }

    @Override
    public final String getViewName() {
        switch (this.variant) {
            case 0:
                return "ExpandableContainerView";
            case 1:
                return "HorizontalScrollContainerView";
            case 2:
                return "ShimmerFrameLayout";
            default:
                return "SpaceView";
        }
    }

    @Override
    public final void bindView(View view, ComponentProvider componentProvider, View parentView) {
        // Each branch casts the view and provider to its variant's concrete types, so passing a
        // view from another variant or a mismatched view model throws ClassCastException.
        switch (this.variant) {
            case 0: {
                ExpandableContainerView expandableContainerView = (ExpandableContainerView) view;
                ExpandableContainerViewModel expandableContainerViewModel = (ExpandableContainerViewModel) componentProvider;
                // setOnClickListener replaces any earlier listener, so each bind leaves a single
                // ClickRouter over the current view model.
                expandableContainerView.setOnClickListener(new ClickRouter(6, expandableContainerViewModel));
                String str = expandableContainerViewModel.separatorColor;
                // A null separator colour, or one that AppUtils2.resolveColor returns null for,
                // ends as 0, the int value of Color.TRANSPARENT.
                int separatorColor = 0;
                if (str != null) {
                    Context context = expandableContainerView.getContext();
                    Integer resolveColor = AppUtils2.resolveColor(context, str);
                    separatorColor = resolveColor != null ? resolveColor.intValue() : 0;
                }
                expandableContainerView.setSeparatorColor(separatorColor);
                ComponentProvider header = expandableContainerViewModel.header;
                if (header != null) {
                    // The helper is a FieldContext only when this factory comes from the ElementsFactory
                    // constructor.
                    expandableContainerView.setHeaderView((FieldContext) this.helper, header);
                }
                return;
            }
            case 1: {
                HorizontalScrollContainerView horizontalScrollContainerView = (HorizontalScrollContainerView) view;
                HorizontalScrollContainerViewModel horizontalScrollViewModel = (HorizontalScrollContainerViewModel) componentProvider;
                // The DynamicAdapter is created on the first bind only; later binds keep it and
                // just submit the new element list.
                if (horizontalScrollContainerView.getAdapter() == null) {
                    horizontalScrollContainerView.setAdapter(new DynamicAdapter((ElementsFactory) this.source));
                }
                int maxChildHeight;
                // Takes the tallest measured child, e.g. children of 40, 120 and 80 pixels give
                // 120, and an empty container gives 0; the value goes to the
                // ScrollContainerLayoutAction passed with the list.
                if (horizontalScrollContainerView.getChildCount() > 0) {
                    Iterator it = ContainerIterables.asContainerAdapter(horizontalScrollContainerView).iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    maxChildHeight = ((View) it.next()).getMeasuredHeight();
                    while (it.hasNext()) {
                        int measuredHeight = ((View) it.next()).getMeasuredHeight();
                        if (maxChildHeight < measuredHeight) {
                            maxChildHeight = measuredHeight;
                        }
                    }
                } else {
                    maxChildHeight = 0;
                }
                RecyclerView.Adapter adapter = horizontalScrollContainerView.getAdapter();
                DynamicAdapter dynamicAdapter = adapter instanceof DynamicAdapter ? (DynamicAdapter) adapter : null;
                // The list is submitted only when the current adapter is a DynamicAdapter; any
                // other adapter receives no elements here.
                if (dynamicAdapter != null) {
                    ScrollContainerLayoutAction scrollContainerLayoutAction = new ScrollContainerLayoutAction(horizontalScrollContainerView, maxChildHeight);
                    dynamicAdapter.submitList(horizontalScrollViewModel.elements, scrollContainerLayoutAction);
                }
                // These callbacks are read on every bind but reach the view only in the branch
                // below that first turns snapping on.
                Function1 onFocusedItemChanged = (Function1) horizontalScrollViewModel.onFocusedItemChanged.callback;
                Function0 onScrollStarted = (Function0) horizontalScrollViewModel.onScrollStarted.callback;
                Function1 onScrollStopped = (Function1) horizontalScrollViewModel.onScrollStopped.callback;
                // Haptics are passed only when vibrateOnScroll is set. The helper is an
                // AdapterWrapper only for variant 1 built from ElementsFactory.
                AdapterWrapper haptics = horizontalScrollViewModel.vibrateOnScroll ? (AdapterWrapper) this.helper : null;
                Context context = horizontalScrollContainerView.getContext();
                // The model's snapMargin is converted with DimensionUtils.toPx before the edge
                // snap helpers receive it.
                int snapMargin = DimensionUtils.toPx(context, horizontalScrollViewModel.snapMargin);
                SnapAlignment snap = horizontalScrollViewModel.snap;
                // The same gestureDetector instance is added when snapping starts and removed when
                // it stops, which removeOnScrollListener needs in order to find it.
                HorizontalScrollListener scrollListener = horizontalScrollContainerView.gestureDetector;
                // Snap setup runs only when a snap is requested and no snap helper is attached
                // yet, so a later bind with another alignment keeps the existing helper,
                // decoration and callbacks.
                if (snap != null && horizontalScrollContainerView.scrollListener == null) {
                    horizontalScrollContainerView.scrollHelper = horizontalScrollContainerView.createLayoutManager(snap);
                    // Cases 1, 2, 3 are the snap types LEFT, CENTER, RIGHT.
                    LinearSnapHelper snapStrategy;
                    switch (snap.ordinal() + 1) {
                        case 1:
                            // LEFT and RIGHT both use EdgeSnapHelper with the pixel margin and
                            // differ only in the second argument, 0 or 1.
                            snapStrategy = new EdgeSnapHelper(snapMargin, 0);
                            break;
                        case 2:
                            snapStrategy = new CenterSnapHelper();
                            break;
                        case 3:
                            snapStrategy = new EdgeSnapHelper(snapMargin, 1);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    horizontalScrollContainerView.scrollListener = snapStrategy;
                    EdgePaddingDecoration snapDecoration;
                    // With ignoreSnapOnEdges set no decoration is stored, so the addItemDecoration
                    // step below is skipped; otherwise LEFT, CENTER and RIGHT map to
                    // EdgePaddingDecoration 1, 0 and 2.
                    if (horizontalScrollViewModel.ignoreSnapOnEdges) {
                        snapDecoration = null;
                    } else {
                        switch (snap.ordinal() + 1) {
                            case 1:
                                snapDecoration = new EdgePaddingDecoration(1);
                                break;
                            case 2:
                                snapDecoration = new EdgePaddingDecoration(0);
                                break;
                            case 3:
                                snapDecoration = new EdgePaddingDecoration(2);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    // Stored on the view so that the disabling branch can remove exactly this
                    // decoration instance.
                    horizontalScrollContainerView.itemDecoration = snapDecoration;
                    LinearSnapHelper snapHelper = horizontalScrollContainerView.scrollListener;
                    if (snapHelper != null) {
                        // SnapHelper.attachToRecyclerView throws IllegalStateException when the
                        // list already has a fling listener, so attaching only while
                        // scrollListener was null keeps this code from attaching a second helper.
                        snapHelper.attachToRecyclerView(horizontalScrollContainerView);
                    }
                    horizontalScrollContainerView.touchCallback = onFocusedItemChanged;
                    horizontalScrollContainerView.gestureListener = onScrollStarted;
                    horizontalScrollContainerView.selectionCallback = onScrollStopped;
                    horizontalScrollContainerView.adapterWrapper = haptics;
                    horizontalScrollContainerView.addOnScrollListener(scrollListener);
                    RecyclerView.ItemDecoration itemDecoration = horizontalScrollContainerView.itemDecoration;
                    if (itemDecoration != null) {
                        horizontalScrollContainerView.addItemDecoration(itemDecoration);
                    }
                } else if (snap == null && horizontalScrollContainerView.scrollListener != null) {
                    horizontalScrollContainerView.scrollHelper = horizontalScrollContainerView.createLayoutManager(null);
                    LinearSnapHelper snapHelper = horizontalScrollContainerView.scrollListener;
                    if (snapHelper != null) {
                        snapHelper.attachToRecyclerView(null);
                    }
                    horizontalScrollContainerView.scrollListener = null;
                    horizontalScrollContainerView.touchCallback = null;
                    horizontalScrollContainerView.gestureListener = null;
                    horizontalScrollContainerView.selectionCallback = null;
                    horizontalScrollContainerView.adapterWrapper = null;
                    horizontalScrollContainerView.removeOnScrollListener(scrollListener);
                    RecyclerView.ItemDecoration itemDecoration = horizontalScrollContainerView.itemDecoration;
                    if (itemDecoration != null) {
                        horizontalScrollContainerView.removeItemDecoration(itemDecoration);
                    }
                }
                // isSnapEnabled records whether itemTouch is installed for focusBeforeAction;
                // acting only on a change keeps the touch listener from being added twice or
                // removed when absent.
                boolean currentFocusBeforeAction = horizontalScrollContainerView.isSnapEnabled;
                boolean focusBeforeAction = horizontalScrollViewModel.focusBeforeAction;
                if (focusBeforeAction != currentFocusBeforeAction) {
                    horizontalScrollContainerView.isSnapEnabled = focusBeforeAction;
                    FocusTouchListener touchListener = horizontalScrollContainerView.itemTouch;
                    if (focusBeforeAction) {
                        horizontalScrollContainerView.addOnItemTouchListener(touchListener);
                    } else {
                        horizontalScrollContainerView.removeOnItemTouchListener(touchListener);
                    }
                }
                String tag = horizontalScrollViewModel.baseData.tag;
                if (horizontalScrollContainerView.scrollHelper == null) {
                    horizontalScrollContainerView.scrollHelper = horizontalScrollContainerView.createLayoutManager(null);
                }
                // A focus scroll is posted only while the list is idle, so a drag or fling in
                // progress is not interrupted; the index is still recorded below either way.
                int scrollState = horizontalScrollContainerView.getScrollState();
                int focusedItemIndex = horizontalScrollViewModel.focusedItemIndex;
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    Integer currentIndex = horizontalScrollContainerView.pendingPosition;
                    // For example a recorded index 2 with a model index 5 posts a scroll to 5,
                    // while 5 and 5 posts nothing.
                    if (currentIndex == null || currentIndex.intValue() != focusedItemIndex) {
                        horizontalScrollContainerView.hasPendingScroll = true;
                        // Mode 1 is used when an index was recorded before and the model tag
                        // equals the view's tag, mode 0 on a first bind or for another tag; post
                        // queues the runnable on the view's message queue, so it runs after this
                        // bind returns.
                        horizontalScrollContainerView.post(horizontalScrollContainerView.pendingPosition != null && Objects.equals(tag, horizontalScrollContainerView.getTag())
                                ? new FocusScrollRunnable(horizontalScrollContainerView, focusedItemIndex, 1)
                                : new FocusScrollRunnable(horizontalScrollContainerView, focusedItemIndex, 0));
                    }
                }
                // Recorded even when no scroll was posted, so the next bind compares against the
                // model's latest index.
                horizontalScrollContainerView.pendingPosition = focusedItemIndex;
                return;
            }
            case 2: {
                IxveVioShimmerView ixveVioShimmerView = (IxveVioShimmerView) view;
                ShimmerIxveVioViewModel shimmerIxveVioViewModel = (ShimmerIxveVioViewModel) componentProvider;
                ChatSessionHolder metadataSource = (ChatSessionHolder) this.helper;
                ColorResolver appUtils3 = metadataSource.value;
                Context context = ixveVioShimmerView.getContext();
                // Both colours are parsed through the helper's ColorResolver; a null result leaves
                // that colour at the Shimmer builder's default.
                Integer parseColor = appUtils3.parseColor(context, shimmerIxveVioViewModel.baseColor);
                Context highlightContext = ixveVioShimmerView.getContext();
                Integer parseColor2 = metadataSource.value.parseColor(highlightContext, shimmerIxveVioViewModel.highlightColor);
                Shimmer.ColorHighlightBuilder shimmerBuilder = new Shimmer.ColorHighlightBuilder();
                // Base and highlight alpha are fixed at full opacity, and setDuration below sets
                // one shimmer sweep to 2000 milliseconds.
                shimmerBuilder.setBaseAlpha(1.0f);
                shimmerBuilder.setHighlightAlpha(1.0f);
                if (parseColor != null) {
                    shimmerBuilder.setBaseColor(parseColor);
                }
                if (parseColor2 != null) {
                    int intValue = parseColor2.intValue();
                    shimmerBuilder.setHighlightColor(intValue);
                }
                shimmerBuilder.setDuration(2000L);
                Shimmer shimmer = shimmerBuilder.build();
                ixveVioShimmerView.setShimmer(shimmer);
                // The source is an ImageStorage only when built through the ImageStorage
                // constructor.
                ixveVioShimmerView.setImage(shimmerIxveVioViewModel.image, (ImageStorage) this.source);
                return;
            }
            default: {
                SpaceView spaceView = (SpaceView) view;
                SpaceViewModel spaceViewModel = (SpaceViewModel) componentProvider;
                return;
            }
        }
    }

    /**
     * Shimmer variant: the ImageStorage becomes the source that bindView passes to setImage, and a
     * new ChatSessionHolder supplies the ColorResolver used for colour parsing.
     */
    public ViewFactory(ImageStorage imageLoader) {
        super();
        this.variant = 2;
        ChatSessionHolder metadataSource = new ChatSessionHolder(15);
        this.source = imageLoader;
        this.helper = metadataSource;
    }

    /**
     * Meant for variants 0 and 1. Variant 1 gets a light-haptics helper, and any other value gets
     * a FieldContext bound to this factory. Variants 2 and 3 expect other source and helper types
     * and would fail their casts.
     */
    public ViewFactory(ElementsFactory formConfig, int variant) {
        super();
        this.variant = variant;
        switch (variant) {
            case 1:
                this.source = formConfig;
                this.helper = new AdapterWrapper(new Vibration("light"));
                return;
            default:
                this.source = formConfig;
                // The FieldContext wraps this factory and is what bindView hands to setHeaderView
                // for the expandable container's header.
                this.helper = new FieldContext(26, this);
                return;
        }
    }
}
