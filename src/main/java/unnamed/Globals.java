/*
 * Holds a single static ReentrantLock2, created once when the class loads.
 */
package unnamed;

public abstract class Globals {

    public static final ReentrantLock2 sharedLock = new ReentrantLock2();

}
