/*
 * Cursor wrapper whose window filling, move handling, window access and getWrappedCursor all use
 * the windowedCursor field instead of the cursor given to the constructor. Until that field is
 * set, these methods throw NullPointerException.
 */
package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

public final class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {

    public AbstractWindowedCursor windowedCursor;

    public WindowedCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public final Cursor getWrappedCursor() {
        return windowedCursor;
    }

    @Override
    public final void fillWindow(int position, CursorWindow window) {
        windowedCursor.fillWindow(position, window);
    }

    @Override
    public final boolean onMove(int oldPosition, int newPosition) {
        return windowedCursor.onMove(oldPosition, newPosition);
    }

    @Override
    public final CursorWindow getWindow() {
        return windowedCursor.getWindow();
    }
}
