/*
 * Sets a single-argument property on views through reflective callbacks and can restore the values
 * it replaced. On bind, the getter in sourceBinding reads the view's current value. If that value
 * already matches the one to set, the setter is skipped; a match means identity, equals, or
 * Bitmap.sameAs for bitmaps and bitmap drawables. Otherwise the old value may be stored per view
 * in a weak map, and then the setter in targetBinding runs. onRecycle calls the setter again with
 * each stored value.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ViewPropertyBinder
extends ViewBinder {
    /**
     * Holds the setter Method and the argument array it is invoked with.
     */
    public final CallbackHolder targetBinding;
    /**
     * Getter that reads the view's current value. When it is null, binding always runs the setter
     * and records nothing.
     */
    public final CallbackHolder sourceBinding;
    public final Object[] reusableArgs = new Object[1];
    /**
     * Keyed weakly by view so recorded originals do not keep views alive; a null value means
     * nothing to restore.
     */
    public final WeakHashMap pendingValues = new WeakHashMap();

    public ViewPropertyBinder(List list, CallbackHolder callbackHolder, CallbackHolder callbackHolder2) {
        super(list);
        this.targetBinding = callbackHolder;
        this.sourceBinding = callbackHolder2;
    }

    @Override
    public final void onBind(View view) {
        CallbackHolder target = this.targetBinding;
        CallbackHolder source = this.sourceBinding;
        if (source != null) {
            Object[] targetArgs = (Object[])target.args;
            // Comparing and recording happen only when the setter takes exactly one argument;
            // otherwise the setter is just invoked.
            if (1 == targetArgs.length) {
                int index = 0;
                Object newValue = targetArgs[0];
                Object currentValue = source.invoke(view, (Object[])source.args);
                if (newValue == currentValue) {
                    return;
                }
                if (newValue != null) {
                    if (newValue instanceof Bitmap && currentValue instanceof Bitmap) {
                        // Bitmaps are compared by pixel content, so an equal copy does not trigger
                        // a redundant set.
                        if (((Bitmap)newValue).sameAs((Bitmap)currentValue)) {
                            return;
                        }
                    } else if (newValue instanceof BitmapDrawable && currentValue instanceof BitmapDrawable) {
                        Bitmap newBitmap = ((BitmapDrawable)newValue).getBitmap();
                        Bitmap currentBitmap = ((BitmapDrawable)currentValue).getBitmap();
                        // Drawables match only when the new one has a bitmap that sameAs the
                        // current one's bitmap.
                        if (newBitmap != null && newBitmap.sameAs(currentBitmap)) {
                            return;
                        }
                    } else if (newValue.equals(currentValue)) {
                        return;
                    }
                }
                // remember the original value so it can be restored later, unless it cannot be passed back to the setter
                if (!(currentValue instanceof Bitmap) && !(currentValue instanceof BitmapDrawable)) {
                    WeakHashMap pending = this.pendingValues;
                    // Only the first overwrite of a view is recorded, so repeated binds keep the
                    // view's earliest value, not an intermediate one.
                    if (!pending.containsKey(view)) {
                        Object[] args = this.reusableArgs;
                        args[0] = currentValue;
                        Class[] parameterTypes = ((Method)target.method).getParameterTypes();
                        compatible: {
                            // The current value is kept only if it fits the setter's parameter
                            // list; a count or type mismatch stores null, which onRecycle skips.
                            if (args.length == parameterTypes.length) {
                                while (true) {
                                    if (index >= args.length) {
                                        break compatible;
                                    }
                                    Class parameterType = CallbackHolder.normalizeType(parameterTypes[index]);
                                    Object arg = args[index];
                                    // A null argument fits any reference parameter but no
                                    // primitive, so null against an int parameter is stored as
                                    // null. A non-null argument needs its normalized class to be
                                    // assignable to the normalized parameter type.
                                    if (arg == null
                                            ? parameterType == byte.class || parameterType == short.class || parameterType == int.class
                                            || parameterType == long.class || parameterType == float.class || parameterType == double.class
                                            || parameterType == boolean.class || parameterType == char.class
                                            : !parameterType.isAssignableFrom(CallbackHolder.normalizeType(arg.getClass()))) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            currentValue = null;
                        }
                        pending.put(view, currentValue);
                    }
                }
            }
        }
        // The setter runs on every path except the early returns, where the value already matches.
        target.invoke(view, (Object[])target.args);
    }

    @Override
    public final void onRecycle() {
        for (Map.Entry entry : (Set<Map.Entry>)this.pendingValues.entrySet()) {
            View view = (View)entry.getKey();
            Object value = entry.getValue();
            // Null entries mark values that could not be passed back to the setter.
            if (value == null) continue;
            Object[] args = this.reusableArgs;
            args[0] = value;
            // The same one-element array is refilled for each view before the setter is invoked.
            this.targetBinding.invoke(view, args);
        }
    }
}
