/*
 * Filter that fetches search suggestions as a Cursor for its adapter. performFiltering runs the
 * query and is called by android.widget.Filter on a worker thread. publishResults, called on the
 * UI thread, hands a new cursor to the adapter.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionsFilter extends Filter {
   public SuggestionsOwner adapter;

   @Override
   public final CharSequence convertResultToString(Object result) {
      return ((SuggestionsAdapter)this.adapter).convertToString((Cursor)result);
   }

   @Override
   public final FilterResults performFiltering(CharSequence constraint) {
      SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter)this.adapter;
      String query;
      // A null constraint is treated as an empty query string.
      if (constraint == null) {
         query = "";
      } else {
         suggestionsAdapter.getClass();
         query = constraint.toString();
      }

      Cursor cursor;
      label43: {
         // Queries only when the anchor view and its window are both VISIBLE (0); otherwise there
         // is no cursor.
         View anchor = suggestionsAdapter.anchor;
         if (anchor.getVisibility() == 0) {
            int windowVisibility = anchor.getWindowVisibility();
            if (windowVisibility == 0) {
               try {
                  cursor = suggestionsAdapter.getSuggestions(suggestionsAdapter.searchSource, query);
                  if (cursor != null) {
                     // getCount is called inside the try, so an exception raised while counting is
                     // logged like a query failure.
                     cursor.getCount();
                  }
                  break label43;
               } catch (RuntimeException e) {
                  Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
               }
            }
         }

         // Reached when a view is not visible or the query threw; on success the labeled break
         // above skips it.
         cursor = null;
      }

      FilterResults results = new FilterResults();
      if (cursor != null) {
         results.count = cursor.getCount();
         results.values = cursor;
      } else {
         results.count = 0;
         results.values = null;
      }

      return results;
   }

   @Override
   public final void publishResults(CharSequence constraint, FilterResults results) {
      SuggestionsOwner owner = this.adapter;
      Cursor current = ((SuggestionsCursorHolder)owner).cursor;
      Object values = results.values;
      // Null results, and a cursor the adapter already holds, leave the adapter unchanged, so an
      // empty result does not clear existing suggestions.
      if (values != null && values != current) {
         Cursor cursor = (Cursor)values;
         ((SuggestionsAdapter)owner).changeCursor(cursor);
      }

   }
}
