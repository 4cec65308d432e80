package unnamed;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/* RecyclerView adapter that renders dynamic form elements through a UI elements factory. */
public class DynamicAdapter extends RecyclerView.Adapter {

    /**
     * The attach and detach callbacks cast a holder's adapter factory to UiElementsFactory, so the
     * instance passed in must be one or those casts throw.
     */
    public final ElementsFactory uiElementsFactory;
    public final LinkedHashMap viewHolderCache;

    public RecyclerView recyclerView;

    public final kotlin.Lazy differ;

    /** The item diff the differ (ThreadPoolProvider) is built with. */
    public final DiffUtil.ItemCallback diffCallback = new ComponentDiffCallback();

    /**
     * Initializes the adapter with a UI elements factory; the list differ is created lazily.
     */
    public DynamicAdapter(ElementsFactory formConfig) {
        this.uiElementsFactory = formConfig;
        this.viewHolderCache = new LinkedHashMap();

        // The ChangeTracker is built on first access, which is the first getCurrentList or
        // commitList call.
        this.differ = CommonUtils.newLazy(new ThreadPoolProvider(this));
    }

    /**
     * Returns the number of items in the data set managed by the adapter.
     */
    @Override
    public final int getItemCount() {
        // The count follows the tracker's current list, so it changes only when a commit replaces
        // that list.
        return getCurrentList().size();
    }

    /**
     * Returns the hash of the item's data id at the specified position, or -1 if there is none.
     */
    @Override
    public final long getItemId(int position) {
        // getOrNull turns an out-of-range position into -1 rather than an exception.
        ComponentProvider component = (ComponentProvider) CollectionsKt.getOrNull(getCurrentList(), position);
        if (component == null) return -1L;
        BaseData secondary = component.getSecondary();
        if (secondary == null) return -1L;

        String id = secondary.id;
        if (id != null) {
            // The 32-bit String hash is widened to long, so two different ids can share an item
            // id.
            return id.hashCode();
        }

        return -1L;
    }

    /**
     * Returns the ordinal of the ElementType matching the item's type at the specified position, or -1.
     */
    @Override
    public final int getItemViewType(int position) {
        String str;
        // Unlike getItemId, this uses get(), so the position must be inside the current list.
        ComponentProvider componentProvider = (ComponentProvider) getCurrentList().get(position);
        if (componentProvider == null) {
            str = null;
        } else {
            BaseData secondary = componentProvider.getSecondary();
            str = secondary == null ? null : secondary.type;
        }
        ElementType elementType = null;
        ElementType.Companion.getClass();
        // The match ignores case and the first constant in declaration order wins, e.g. "button"
        // gives BUTTON, ordinal 0; a null or unknown type gives -1.
        for (ElementType elementType2 : ElementType.values()) {
            if (StringsKt.equals(elementType2.getType(), str, true)) {
                elementType = elementType2;
                break;
            }
        }
        return elementType != null ? elementType.ordinal() : -1;
    }

    /**
     * Saves the RecyclerView reference, configures view caching, and registers a listener on it.
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Keeps up to 100 off-screen holders bound, so scrolling back reuses them without
        // rebinding.
        recyclerView.setItemViewCacheSize(100);
        recyclerView.addItemDecoration(new RecyclerAttachListener(recyclerView, new SelectionPredicate(this)));
    }

    /**
     * Binds the UI element component at the specified position to the view holder if the component and holder exist.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComponentProvider componentProvider = (ComponentProvider) CollectionsKt.getOrNull(getCurrentList(), position);
        if (componentProvider == null) {
            return;
        }
        DynamicViewHolder holder2 = null;
        // Holders of any other class are skipped without binding.
        if (!(holder instanceof DynamicViewHolder)) {
            holder = null;
        }
        if (holder != null) {
            holder2 = (DynamicViewHolder) holder;
        }
        if (holder2 != null) {
            View view = holder.itemView;
            // Binding goes through the holder's own adapter, not necessarily this one, inside a
            // trace section.
            androidx.core.os.TraceKt.trace("DynamicAdapter.bindView", new UpdateUiElementAction(holder2.adapter, componentProvider, view));
        }
    }

    /**
     * Creates a new view holder for the specified view type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return (RecyclerView.ViewHolder) androidx.core.os.TraceKt.trace("DynamicAdapter.onCreateViewHolder", new ViewHolderFactory(this, viewType));
    }

    /**
     * Clears the stored RecyclerView reference when detached.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // While detached, submitList commits at once.
        this.recyclerView = null;
    }

    /**
     * Handles the view holder when it is attached to the window by delegating to the appropriate UI element adapter for the component at the holder's position in the current list.
     */
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        DynamicViewHolder holder2;
        List current = getCurrentList();
        // An index outside the current list gives null, and the callback then does nothing.
        ComponentProvider component = (ComponentProvider) CollectionsKt.getOrNull(current, holder.getBindingAdapterPosition());
        if (component == null) {
            return;
        }
        if (holder instanceof DynamicViewHolder) {
            holder2 = (DynamicViewHolder) holder;
        } else {
            holder2 = null;
        }
        if (holder2 == null) {
            return;
        }
        View itemView = holder.itemView;
        UiElementsFactory factory = (UiElementsFactory) holder2.adapter.uiElementsFactory;
        factory.getClass();
        // Lowercasing with Locale.ROOT keeps keys stable under any default locale; the secondary
        // data and its type must be non-null here, and factory keys must be lowercase.
        String lowerCase = component.getSecondary().type.toLowerCase(Locale.ROOT);
        AbstractElementFactory viewBinder = (AbstractElementFactory) factory.adapters.get(lowerCase);
        if (viewBinder == null) {
            // A missing binder is only logged; the view stays attached without onViewBound.
            Log.e("UIElementsFactoryBase", "Can't find adapter for onViewAttachedToWindow ".concat(lowerCase));
        } else {
            viewBinder.onViewBound(itemView, component);
        }
    }

    /**
     * Logs an error when no element adapter is registered for the detached item's type.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        DynamicViewHolder holder2;
        List current = getCurrentList();
        ComponentProvider component = (ComponentProvider) CollectionsKt.getOrNull(current, holder.getBindingAdapterPosition());
        if (component == null) {
            return;
        }
        if (holder instanceof DynamicViewHolder) {
            holder2 = (DynamicViewHolder) holder;
        } else {
            holder2 = null;
        }
        if (holder2 == null) {
            return;
        }
        UiElementsFactory factory = (UiElementsFactory) holder2.adapter.uiElementsFactory;
        factory.getClass();
        String lowerCase = component.getSecondary().type.toLowerCase(Locale.ROOT);
        AbstractElementFactory viewBinder = (AbstractElementFactory) factory.adapters.get(lowerCase);
        // Only the binder's presence is checked on detach; no binder method is called.
        if (viewBinder == null) {
            Log.e("UIElementsFactoryBase", "Can't find adapter for onViewDetachedFromWindow ".concat(lowerCase));
        }
    }

    public final List getCurrentList() {
        return ((AsyncListDiffer) differ.getValue()).getCurrentList();
    }

    public final void submitList(List list, Function0 callback) {
        RecyclerView recyclerView = this.recyclerView;
        // Commits at once when detached, or when not computing a layout and scroll state is 0
        // (idle); otherwise the commit is posted to run later.
        if (recyclerView == null || !recyclerView.isComputingLayout()) {
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 == null || recyclerView2.getScrollState() == 0) {
                commitList(list, callback);
                return;
            }
        }
        View view = this.recyclerView;
        if (view != null) {
            view.post(() -> commitList(list, callback));
        }
    }

    public final void commitList(List list, Function0 callback) {
        TaskRunnable2 commitTask = new TaskRunnable2(7, this, callback);
        // AsyncListDiffer.submitList (ChangeTracker was a copy of its body): the same list instance
        // runs the callback without notifying any change; null removes every item; otherwise the
        // diff runs on the background executor and the callback runs once the result is applied.
        ((AsyncListDiffer) this.differ.getValue()).submitList(list, commitTask);
    }
}
