/*
 * Carries a preferred size and its owner as a Throwable; since it is not an Exception, catch
 * (Exception) blocks do not catch it.
 */
package unnamed;

public final class PreferredSizeException extends Throwable {

    private int preferedsize;
    final qt owner;

    public PreferredSizeException(final qt owner, final int preferedsize) {
        this.owner = owner;
        this.preferedsize = preferedsize;
    }

    public int getPreferedSize() {
        return preferedsize;
    }

    private static final long serialVersionUID = 7330519489840500997L;
}
