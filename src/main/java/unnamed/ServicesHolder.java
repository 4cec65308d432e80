package unnamed;

/**
 * Gives access to a BehaviorHost instance.
 */
public interface ServicesHolder {

    BehaviorHost getServices();
}
