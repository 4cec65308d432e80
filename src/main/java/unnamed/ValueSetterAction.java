package unnamed;

/**
 * Turns a one-argument callback into a setValue call on the held holder.
 */
public final class ValueSetterAction extends WO
        implements uD {

    final MutableStateHolder holder;

    public ValueSetterAction(
            MutableStateHolder FragmentChatBinding_Factory
    ) {
        super(1);
        this.holder = FragmentChatBinding_Factory;
    }

    @Override
    public Object invoke(Object t) {
        // The result is always oy0.a.
        setValue(t);
        return oy0.a;
    }

    public final void setValue(Object t) {
        this.holder.setValue(t);
    }
}
