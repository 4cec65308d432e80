/*
 * One Comparator serving five orderings picked by kind: files by name in reverse, files by a
 * fixed-length name prefix, byte arrays, presenter fields through MvpDelegate, and holders by
 * their key. Arguments are cast unchecked, so an instance must only see the types its kind
 * expects.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

import moxy.MvpDelegate;
import moxy.presenter.PresenterField;

public final class ByteArrayComparator implements Comparator {
    public final int kind;

    public ByteArrayComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            // Comparing the second name to the first reverses the natural order, so "b.log" sorts
            // before "a.log".
            case 0:
                File file = (File) first;
                return ((File) second).getName().compareTo(file.getName());
            case 1:
                File firstFile = (File) first;
                File secondFile = (File) second;
                String name = firstFile.getName();
                int prefixLength = FileNames.prefixLength;
                // Both names must be at least prefixLength characters long or substring throws;
                // files sharing that prefix compare equal.
                return name.substring(0, prefixLength).compareTo(secondFile.getName().substring(0, prefixLength));
            case 2:
                byte[] firstBytes = (byte[]) first;
                byte[] secondBytes = (byte[]) second;
                // Length decides first, so {9} sorts before {0, 0}. Equal lengths compare byte by
                // byte as signed values, so -128 sorts before 1.
                if (firstBytes.length != secondBytes.length) {
                    return firstBytes.length - secondBytes.length;
                }
                for (int i = 0; i < firstBytes.length; i++) {
                    byte firstByte = firstBytes[i];
                    byte secondByte = secondBytes[i];
                    if (firstByte != secondByte) {
                        return firstByte - secondByte;
                    }
                }
                return 0;
            case 3:
                return MvpDelegate.a((PresenterField) first, (PresenterField) second);
            default:
                return ((SortKeyEntry) ((SortKeyHolder) first)).key.compareTo(((SortKeyEntry) ((SortKeyHolder) second)).key);
        }
    }
}
