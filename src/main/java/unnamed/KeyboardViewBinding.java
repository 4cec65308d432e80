/*
 * Holds direct references to the keypad layout's views, one field per view. Code uses these fields
 * to reach any key without looking it up by id. Keys come in pairs: a content view and the
 * FrameLayout cell around it. The content view is a TextView for digits 0 to 9 and the dot, and an
 * ImageView for delete. The constructor only stores what it is given and does no inflation, lookup
 * or null check, so whoever builds the binding decides which view fills each slot.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** view_keyboard's views: each key's content (digits, dot, delete icon) and the cell that takes its taps. */
public final class KeyboardViewBinding {
    public final ConstraintLayout root;
    public final TextView key0;
    public final FrameLayout key0Container;
    public final TextView key1;
    public final FrameLayout key1Container;
    public final TextView key2;
    public final FrameLayout key2Container;
    public final TextView key3;
    public final FrameLayout key3Container;
    public final TextView key4;
    public final FrameLayout key4Container;
    public final TextView key5;
    public final FrameLayout key5Container;
    public final TextView key6;
    public final FrameLayout key6Container;
    public final TextView key7;
    public final FrameLayout key7Container;
    public final TextView key8;
    public final FrameLayout key8Container;
    public final TextView key9;
    public final FrameLayout key9Container;
    /**
     * This is the one key whose content is an ImageView rather than a TextView, since it shows an
     * icon instead of a character.
     */
    public final ImageView keyDelete;
    public final FrameLayout keyDeleteContainer;
    public final TextView keyDot;
    public final FrameLayout keyDotContainer;

    /**
     * The constructor takes twenty-five arguments in field order: root, then for each key its
     * content view followed by its cell, with digits 0 to 9 ascending, then delete, then dot. The
     * order matters because many adjacent parameters share a type, so a swap such as key3 with
     * key4 compiles and silently binds the wrong key.
     */
    public KeyboardViewBinding(ConstraintLayout root, TextView key0, FrameLayout key0Container, TextView key1, FrameLayout key1Container, TextView key2, FrameLayout key2Container, TextView key3, FrameLayout key3Container, TextView key4, FrameLayout key4Container, TextView key5, FrameLayout key5Container, TextView key6, FrameLayout key6Container, TextView key7, FrameLayout key7Container, TextView key8, FrameLayout key8Container, TextView key9, FrameLayout key9Container, ImageView keyDelete, FrameLayout keyDeleteContainer, TextView keyDot, FrameLayout keyDotContainer) {
        this.root = root;
        this.key0 = key0;
        this.key0Container = key0Container;
        this.key1 = key1;
        this.key1Container = key1Container;
        this.key2 = key2;
        this.key2Container = key2Container;
        this.key3 = key3;
        this.key3Container = key3Container;
        this.key4 = key4;
        this.key4Container = key4Container;
        this.key5 = key5;
        this.key5Container = key5Container;
        this.key6 = key6;
        this.key6Container = key6Container;
        this.key7 = key7;
        this.key7Container = key7Container;
        this.key8 = key8;
        this.key8Container = key8Container;
        this.key9 = key9;
        this.key9Container = key9Container;
        this.keyDelete = keyDelete;
        this.keyDeleteContainer = keyDeleteContainer;
        this.keyDot = keyDot;
        this.keyDotContainer = keyDotContainer;
    }
}
