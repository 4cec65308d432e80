/*
 * Base class that stores the owning activity as both activity and context, together with a
 * lifecycle helper and a Handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseComponent extends ViewSource
{
    public final Context context;
    public final LifecycleHelper lifecycleHelper;
    public final Handler handler;

    public final Activity activity;

    public BaseComponent(FragmentActivity activity)
    {
        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one.
        Handler handler = new Handler();

        lifecycleHelper = new LifecycleHelper();
        this.activity = activity;
        Defaults2.requireNonNull("context == null", activity);
        this.context = activity;
        this.handler = handler;
    }
}
