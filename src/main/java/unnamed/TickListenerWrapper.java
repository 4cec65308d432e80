package unnamed;

public final class TickListenerWrapper
        extends LambdaBase implements uD {

    public TickListenerWrapper(final uD onTick) {
        super(1);
        this.onTick = onTick;
    }

    public final void invoke(final long tick) {

        onTick.invoke(tick);
    }

    /**
     * Unboxes any Number to long before forwarding; non-Number values throw ClassCastException.
     */
    @Override
    public Object invoke(final Object value) {
        this.invoke(((Number)value).longValue());
        return oy0.a;
    }

    final uD onTick;

}
