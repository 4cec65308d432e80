/*
 * Callable that opens the named SharedPreferences and returns them. When a TrackerHolder was
 * supplied and a stored people_distinct_id exists, it also builds a LabeledItem from that id and
 * the tracker's token and queues it as a Message with what = 4 on the tracker's event queue.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import java.util.concurrent.Callable;

public final class DistinctIdLoader implements Callable {
    public final Context context;
    public final String prefsName;
    public final TrackerHolder trackerHolder;

    public DistinctIdLoader(Context context, String str, TrackerHolder trackerHolder) {
        this.context = context;
        this.prefsName = str;
        this.trackerHolder = trackerHolder;
    }

    @Override
    public final Object call() {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.prefsName, 0);
        TrackerHolder trackerHolder = this.trackerHolder;
        if (trackerHolder != null) {
            String string = sharedPreferences.getString("people_distinct_id", null);
            if (string != null) {
                TrackerConfig trackerConfig = trackerHolder.config;
                LabeledItem propertyMsg = new LabeledItem(string, trackerConfig.token);
                EventHandler handler = trackerConfig.handler;
                Message message = Message.obtain();
                message.what = 4;
                message.obj = propertyMsg;
                handler.queue.enqueue(message);
            }
        }
        return sharedPreferences;
    }
}
