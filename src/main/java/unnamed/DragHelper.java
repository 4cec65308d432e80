/*
 * Handles a drop of drag-and-drop content onto a text view or onto any view. Both paths first ask
 * the activity for drag-and-drop permissions for the event. They then wrap the event's ClipData in
 * a builder chosen by SDK level (ClipHelper on 31 and above, LegacyClipHelper below, each with
 * source value 3), pass the built result to ViewTagStore.applyClip and report the drop as handled.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragHelper {
    public static boolean handleDragIntoTextView(DragEvent event, TextView startView, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        float x = event.getX();
        float y = event.getY();
        // The drop coordinates become a character offset, and the selection collapses there before
        // the clip is applied.
        int offset = startView.getOffsetForPosition(x, y);
        startView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) startView.getText(), offset);
            ClipData clip = event.getClipData();
            ClipBuilder strategy;
            if (Build.VERSION.SDK_INT >= 31) {
                strategy = new ClipHelper(clip, 3);
            } else {
                LegacyClipHelper strategy2 = new LegacyClipHelper();
                strategy = strategy2;
                strategy2.clipData = clip;
                strategy2.source = 3;
            }
            ViewTagStore.applyClip(startView, strategy.build());
            return true;
        } finally {
            // Runs even if applying throws, so the batch edit opened above is always closed.
            startView.endBatchEdit();
        }
    }

    public static boolean handleDragIntoView(DragEvent event, View view, Activity startView) {
        startView.requestDragAndDropPermissions(event);
        ClipData clip = event.getClipData();
        ClipBuilder strategy;
        if (Build.VERSION.SDK_INT >= 31) {
            strategy = new ClipHelper(clip, 3);
        } else {
            LegacyClipHelper strategy2 = new LegacyClipHelper();
            strategy = strategy2;
            strategy2.clipData = clip;
            strategy2.source = 3;
        }
        ViewTagStore.applyClip(view, strategy.build());
        return true;
    }
}
