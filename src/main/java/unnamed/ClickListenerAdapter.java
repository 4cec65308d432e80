package unnamed;

import android.view.View;

public final class ClickListenerAdapter extends WO
        implements uD {
    final sD clickListener;

    public ClickListenerAdapter(
            sD function0
    ) {
        super(1);
        this.clickListener = function0;
    }

    @Override
    public Object invoke(Object view) {
        // A non-View argument throws ClassCastException. The view itself is otherwise ignored.
        invoke((View) view);
        return oy0.a;
    }

    public final void invoke(View view) {
        this.clickListener.invoke();
    }
}
