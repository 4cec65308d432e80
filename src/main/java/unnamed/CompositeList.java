package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Iterates the backing list directly, so iterator removal changes items.
 */
public final class CompositeList implements Iterable {

  public final Context context;
  public final ArrayList items;

  public CompositeList(Context ctx) {
    context = ctx;
    items = new ArrayList<>();
  }

  @Override
  public final Iterator iterator() {
    return items.iterator();
  }
}
