/*
 * Holds toolbar state. Flags and text fields are written directly, while icon, subtitle, counter
 * and visibility changes go into lazily created ObservableValue holders through postValue. On the
 * main thread postValue applies the value at once; elsewhere it stores the value and may post a
 * runnable to the main thread.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class ToolbarState extends Model {
    public boolean enabled;
    public boolean hasActions;
    public boolean hasBackButton;
    public boolean hasMenu;
    public boolean hasNavigation;
    public boolean hasSearch;
    public ObservableValue badgeData;
    public ObservableValue colorData;
    public ObservableValue counterData;
    public ObservableValue extraData;
    public Executor executor;
    public ViewIteratorFactory dispatcher;
    public ObservableValue iconData;
    public BiometricDialogClickListener iconHolder;
    public int mode;
    public ObservableValue menuData;

    public SharedStore progressData;
    public int state;
    public CacheProvider subtitle;
    public CacheProvider secondarySubtitle;
    public ObservableValue titleData;
    public TextPair title;
    public CharSequence titleText;

    public ObservableValue visibilityData;

    // Sets the value directly on the main thread, otherwise stores it as pending and posts it once
    public static void postValue(ObservableValue observableValue, Object obj) {
        // Off the main thread, z is true only when field f held androidx.lifecycle.b.k before this
        // write, and only then is j posted. A second call before j runs just replaces f and queues
        // nothing more.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            observableValue.f(obj);
            return;
        }
        boolean z = false;
        synchronized (observableValue.a) {
            if (observableValue.f == androidx.lifecycle.b.k) {
                z = true;
            }
            observableValue.f = obj;
        }
        if (z) {
            MainThreadExecutor.getInstance().postToMainThread(observableValue.j);
        }
    }

    public ToolbarState() {
        this.state = 0;
        this.enabled = true;
        this.mode = 0;
    }

    /**
     * Presence is judged by the title field only, not by titleText. For example, titleText set
     * with title null gives 0; with title set, a non-null progressData gives 15, otherwise 255.
     */
    public final int computeAlpha() {
        if (title == null) {
            return 0;
        }
        if (progressData != null) {
            return 15;
        }
        return 255;
    }

    /**
     * titleText takes priority. Otherwise a TextPair with null text yields an empty string, and
     * null is returned only when both are unset.
     */
    public final CharSequence getTitle() {
        CharSequence charSequence = this.titleText;
        if (charSequence != null) {
            return charSequence;
        }
        TextPair spannableText = this.title;
        if (spannableText != null) {
            CharSequence str = spannableText.text;
            if (str == null) {
                str = "";
            }
            return str;
        }
        return null;
    }

    public final void setIcon(AuthResult authResult) {
        // Each setter creates its holder on first use, so the field stays null until then.
        // setSubtitle writes into titleData.
        if (this.iconData == null) {
            this.iconData = new ObservableValue();
        }
        postValue(this.iconData, authResult);
    }

    public final void setSubtitle(CharSequence charSequence) {
        if (this.titleData == null) {
            this.titleData = new ObservableValue();
        }
        postValue(this.titleData, charSequence);
    }

    public final void setCounter(int i) {
        if (this.counterData == null) {
            this.counterData = new ObservableValue();
        }
        Integer valueOf = Integer.valueOf(i);
        postValue(this.counterData, valueOf);
    }

    public final void setVisible(boolean z) {
        if (this.visibilityData == null) {
            this.visibilityData = new ObservableValue();
        }
        Boolean valueOf = Boolean.valueOf(z);
        postValue(this.visibilityData, valueOf);
    }
}
