/*
 * Property reference whose constructors pass S80 either an explicit receiver or Df.NO_RECEIVER,
 * along with the class, two name strings and flags.
 */
package unnamed;

public final class PropertyReference2 extends S80 {
    public PropertyReference2(fN boundReference, String owner, String name) {
        // The class comes from boundReference's a(), and flags is 1 unless boundReference is an
        // eN, in which case it is 0.
        super(Df.NO_RECEIVER, ((Fi) boundReference).a(), owner, name, !(boundReference instanceof eN) ? 1 : 0);
    }

    @Override
    public Object get(final Object obj) {
        this.getGetter();
        throw null;
    }

    public PropertyReference2(final Class receiverType, final String name, final String owner, final int flags) {
        super(Df.NO_RECEIVER, receiverType, name, owner, flags);
    }

    public PropertyReference2(final Object receiver, final Class receiverType, final String name, final String owner, final int flags) {
        super(receiver, receiverType, name, owner, flags);
    }
}
