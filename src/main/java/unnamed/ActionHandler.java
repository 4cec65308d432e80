package unnamed;

import java.util.Objects;

/**
 * A view model's callback together with what it belongs to: first is the server action or the
 * element state the callback acts on (may be null), second is the callback (a Kotlin function)
 * that the view invokes. Views read the callback as second, action, callback, handler or b.
 */
public final class ActionHandler {
    public final Object first;
    public final Object second;
    public final Object action;
    public final Object callback;
    public final Object handler;
    public final Object b;

    public ActionHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.action = second;
        this.callback = second;
        this.handler = second;
        this.b = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionHandler)) return false;
        ActionHandler o = (ActionHandler) other;
        return Objects.equals(first, o.first) && Objects.equals(second, o.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }
}
