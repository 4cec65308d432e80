/*
 * Advances the given Cursor one row and pairs the long in its first column with the ownerId fixed
 * at construction into a LongPair.
 */
package unnamed;

import android.database.Cursor;

public final class CursorLongMapper implements CursorMapper {
    public final long ownerId;

    public CursorLongMapper(long ownerId){
        this.ownerId = ownerId;
    }
    @Override
    public final Object apply(Object parameter) {
        Cursor cursor = (Cursor)parameter;
        cursor.moveToNext();
        long vehicleId = cursor.getLong(0);
        long ownerId = this.ownerId;
        return new LongPair(vehicleId, ownerId);
    }
}
