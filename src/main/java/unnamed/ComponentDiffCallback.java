package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * DynamicAdapter's item diff: two view models are the same item when their elements have the same
 * type and id, and the item is unchanged when the view models are equal.
 */
public final class ComponentDiffCallback extends DiffUtil.ItemCallback<ComponentProvider> {
    @Override
    public boolean areItemsTheSame(ComponentProvider oldItem, ComponentProvider newItem) {
        BaseData oldData = oldItem.getSecondary();
        BaseData newData = newItem.getSecondary();
        if (oldData == null || newData == null) {
            return oldItem == newItem;
        }
        return Objects.equals(oldData.type, newData.type) && Objects.equals(oldData.id, newData.id);
    }

    @Override
    public boolean areContentsTheSame(ComponentProvider oldItem, ComponentProvider newItem) {
        return oldItem.equals(newItem);
    }
}
