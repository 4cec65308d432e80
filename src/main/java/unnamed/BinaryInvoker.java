package unnamed;

public interface BinaryInvoker extends ChatEventBase {
    Object invoke(Object first, Object second);
}
