/*
 * ChatBinding subclass that passes its arguments to the parent constructor; j returns this same
 * instance.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class ModeChatBinding extends ChatBinding {
    public ModeChatBinding(ModeHolder modeHolder, DisplayMetrics displayMetrics) {
        super(modeHolder, displayMetrics);
    }

    @Override // unnamed.ChatBinding
    public final ChatBinding j() {
        return this;
    }
}
