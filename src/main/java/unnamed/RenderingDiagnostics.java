/*
 * Collects messages, errors and chart hosts during rendering. dispose sets the data and layout
 * invalidation flags on each collected host and then logs the joined errors unless they are blank.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RenderingDiagnostics extends DisposableBase {
    /**
     * Shared by every joinLines call, which clears it first. Each call returns a new String, so
     * earlier results stay intact.
     */
    public final StringBuilder buffer = new StringBuilder();
    public final CopyOnWriteArrayList<String> messages = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<String> errors = new CopyOnWriteArrayList<>();
    /**
     * A set, so adding the same host twice keeps one entry, and addRenderable skips null.
     */
    public final CopyOnWriteArraySet<ChartAxisHost> renderables = new CopyOnWriteArraySet<>();
    public RenderState renderState = RenderState.DEFAULT;
    public final boolean verbose;

    public RenderingDiagnostics(boolean verbose) {
        this.verbose = verbose;
    }

    public final void addMessage(String str) {
        this.messages.add(str);
    }

    public final void addRenderable(ChartAxisHost chartAxisHost) {
        if (chartAxisHost != null) {
            this.renderables.add(chartAxisHost);
        }
    }

    @Override
    public final void dispose() {
        for (ChartAxisHost chartAxisHost : this.renderables) {
            // Each host is cast to ModeHolder to reach its redraw flags.
            RedrawFlags redrawFlags = ((ModeHolder) chartAxisHost).redrawFlags;
            redrawFlags.invalidateData = true;
            redrawFlags.invalidateLayout = true;
        }
        joinLines(this.messages);
        String joinLines = joinLines(this.errors);
        // Blank output, which includes having no errors at all, logs nothing.
        if (StringsKt.isBlank(joinLines)) {
            return;
        }
        Log.e("IxveVio Rendering Errors", joinLines);
    }

    public final String joinLines(List<String> list) {
        StringBuilder sb = this.buffer;
        sb.setLength(0);
        // Each entry is followed by a newline, so the list a, b gives a, newline, b, newline.
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            sb.append("\n");
        }
        return sb.toString();
    }

    public final void addError(String str) {
        this.errors.add(str);
    }
}
