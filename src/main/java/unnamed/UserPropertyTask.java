/*
 * Task with two modes that works through owner3.h. Mode 0, from the five-argument constructor,
 * calls getUserProperties with name, value, the flag and a qI0 callback. Mode 1, from the
 * two-argument constructor, calls setUserProperty with empty name and value, the string wrapped in
 * a k20, sendImmediately set to true, and the inherited a. In mode 0, b() calls the callback's p
 * with null; in mode 1 it does nothing.
 */
package unnamed;

public final class UserPropertyTask extends ZI0 {
    public final int     mode;
    public final boolean sendImmediately;

    public final Object   callback;
    public final pJ0 owner3;

    public final String name;
    public final String value;

    @Override
    public void b() {
        switch (this.mode) {
            default: {
            } break;

            // Only mode 0 stores a qI0 in callback; in mode 1 it holds a String, so this cast must
            // stay inside case 0.
            case 0: {
                ((qI0)this.callback).p(null);
            } break;
        }
    }

    public UserPropertyTask(final pJ0 holder, final String s, final String s2, final boolean b, final qI0 qi0) {
        super(holder, true);
        this.mode = 0;
        this.owner3 = holder;
        this.name = s;
        this.value = s2;
        this.sendImmediately = b;
        this.callback = qi0;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0: {
                final AI0 h = this.owner3.h;
                Wj.l(h);
                h.getUserProperties(this.name, this.value, this.sendImmediately, (qI0)this.callback);
                return;
            }

            default: {
                final AI0 h3 = this.owner3.h;
                Wj.l(h3);
                h3.setUserProperty(this.name, this.value, new k20(this.callback), this.sendImmediately, this.a);
                return;
            }
        }
    }

    public UserPropertyTask(final pJ0 owner, final String s) {
        super(owner, true);
        this.mode = 1;
        this.owner3 = owner;
        this.name = "";
        this.value = "";
        this.callback = s;
        this.sendImmediately = true;
    }
}
