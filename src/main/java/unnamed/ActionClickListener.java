/*
 * Adapts a Kotlin no-argument function into an Android click listener. Each click checks that the
 * stored function is non-null and then invokes it. The integer given at construction only decides
 * which parameter name appears in the exception message when the function is null, so one class
 * serves many call sites. The listener holds no other state and ignores the clicked view.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 17 pick a named case. Any other value, negative ones included, falls to the
     * default branch, which reports "$clickListener".
     */
    public final int listenerType;
    /**
     * Null is accepted at construction and is only caught when a click happens, where
     * checkNotNullParameter throws with the parameter name.
     */
    public final Function0 callback;

    /**
     * The function comes first and the type code second, which is the reverse of the field order
     * above.
     */
    public ActionClickListener(Function0 function0, int i) {
        this.listenerType = i;
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = this.callback;
        // Branches differ only in the parameter name used in the null-check message.
        switch (this.listenerType) {
            case 0: {
                // Example: type 0 or type 2 with a null callback fails naming
                // "$onRightIconClicked", while types 1 and 3 name "$onLeftIconClicked".
                Intrinsics.checkNotNullParameter(function0, "$onRightIconClicked");
                // The function's return value is discarded, and the method returns straight after
                // so no other branch runs.
                function0.invoke();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(function0, "$onLeftIconClicked");
                function0.invoke();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(function0, "$onRightIconClicked");
                function0.invoke();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(function0, "$onLeftIconClicked");
                function0.invoke();
                return;
            }
            case 4: {
                // Types 4, 11 through 17 and the default all report "$clickListener", so they
                // behave identically.
                Intrinsics.checkNotNullParameter(function0, "$clickListener");
                function0.invoke();
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(function0, "$action");
                function0.invoke();
                return;
            }
            case 6: {
                // Types 6 through 10 all report "$listener" and otherwise behave the same as every
                // other case.
                Intrinsics.checkNotNullParameter(function0, "$listener");
                function0.invoke();
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(function0, "$listener");
                function0.invoke();
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(function0, "$listener");
                function0.invoke();
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(function0, "$listener");
                function0.invoke();
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(function0, "$listener");
                function0.invoke();
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(function0, "$clickListener");
                function0.invoke();
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(function0, "$clickListener");
                function0.invoke();
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(function0, "$clickListener");
                function0.invoke();
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(function0, "$clickListener");
                function0.invoke();
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(function0, "$clickListener");
                function0.invoke();
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(function0, "$clickListener");
                function0.invoke();
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(function0, "$clickListener");
                function0.invoke();
                return;
            }
            default: {
                // Example: a type of 42 or -1 ends up here and still invokes the callback
                // normally.
                Intrinsics.checkNotNullParameter(function0, "$clickListener");
                function0.invoke();
                return;
            }
        }
    }
}
