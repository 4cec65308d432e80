/*
 * Iterator whose behaviour depends on kind. Kinds 0 and 1 step through the length of a VH0's
 * string: kind 0 yields a VH0 holding the index as text, and kind 1 a VH0 holding the character at
 * that index. Any other kind steps through a uH0 up to k() and returns m(index). Every kind shares
 * one position cursor that starts at zero and advances by one on each successful next().
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharSequenceIterator implements Iterator {

    /**
     * Fixed at construction. Kinds 0 and 1 need a VH0 source and other values need a uH0;
     * otherwise the casts throw ClassCastException.
     */
    public final int kind;
    public final Object source;

    public int position;

    public CharSequenceIterator(final int kind, final Object source) {
        this.kind   = kind  ;
        this.source = source;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                return this.position < ((VH0)this.source).a.length();
            }

            case 1: {
                return this.position < ((VH0)this.source).a.length();
            }

            default: {
                return this.position < ((uH0)this.source).k();
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                final int position = this.position;
                if (position >= ((VH0)this.source).a.length()) {
                    throw new NoSuchElementException();
                }
                this.position = position + 1;
                // For example, the third call yields a VH0 holding "2", the index itself and not
                // the character at it.
                final String string = String.valueOf(position);
                return new VH0(string);
            }

            case 1: {
                final int position2 = this.position;
                final VH0 vh0 = (VH0)this.source;
                if (position2 >= vh0.a.length()) {
                    throw new NoSuchElementException();
                }
                this.position = position2 + 1;
                final String string2 = String.valueOf(vh0.a.charAt(position2));
                return new VH0(string2);
            }

            default: {
                final int position3 = this.position;
                final uH0 uh0 = (uH0)this.source;
                if (position3 >= uh0.k()) {
                    final String message = RuntimeUtil.concat("Out of bounds index: ", this.position);
                    throw new NoSuchElementException(message);
                }
                return uh0.m(this.position++);
            }
        }
    }
}
