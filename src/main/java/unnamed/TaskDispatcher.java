/*
 * SmartProperty whose change events are routed by kind: kind 0 calls onChanged on a ChangeListener
 * target and ignores the values, while any other kind passes both values to a BiResultListener
 * target.
 */
package unnamed;

public final class TaskDispatcher extends SmartProperty {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChange(Object obj, Object obj2) {
        int i = this.kind;

        if (i != 0) {
            ((BiResultListener) this.target).onBiResult(obj, obj2);
        } else {
            ((ChangeListener) this.target).onChanged();
        }
    }

    public TaskDispatcher(int kind, Object target, Object initialValue) {
        super(initialValue);
        this.kind = kind;
        this.target = target;
    }
}
