/*
 * One Comparator class whose kind selects among unrelated orderings, each casting both arguments
 * to the type it expects. SCOPE_COMPARATOR is kind 0 and orders Scopes by URI string, and any kind
 * above 13 falls back to the same Scope ordering. Most kinds sort ascending by an int field found
 * by subtraction. Kinds 4, 6, 9 and 13 put larger values first, and kind 7 always throws.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    public static final SortComparator SCOPE_COMPARATOR = new SortComparator(0);
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        int i2 = 1;
        int compareTo;
        switch (kind) {
            case 0:
                Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
                compareTo = ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
                return compareTo;
            case 1:
                // Orders int arrays ascending by their first element.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 2:
                ByteString2 byteString2 = (ByteString2) obj;
                ByteString2 byteString22 = (ByteString2) obj2;
                ByteIterator it = byteString2.iterator();
                ByteIterator it2 = byteString22.iterator();
                while (it.hasNext() && it2.hasNext()) {
                    // Compares bytes after byteToInt, in lexicographic order. When one string is a
                    // prefix of the other, the shorter sorts first, so [1,2] comes before [1,2,0].
                    int compareTo2 = Integer.valueOf(ByteString2.byteToInt(it.nextByte()))
                            .compareTo(Integer.valueOf(ByteString2.byteToInt(it2.nextByte())));
                    if (compareTo2 != 0) {
                        return compareTo2;
                    }
                }
                return Integer.valueOf(byteString2.size()).compareTo(Integer.valueOf(byteString22.size()));
            case 3:
                PagePart page1 = (PagePart) obj;
                PagePart page2 = (PagePart) obj2;
                int position = page1.position;
                int position2 = page2.position;
                if (position != position2) {
                    // Orders ascending by position, with equal positions giving 0.
                    i = position <= position2 ? -1 : 1;
                }
                return i;
            case 4:
                View view = (View) obj;
                View view2 = (View) obj2;
                float elevation = ElevationUtils.getElevation(view);
                float elevation2 = ElevationUtils.getElevation(view2);
                // Higher elevation comes first, and equal elevations give 0.
                if (elevation > elevation2) {
                    return -1;
                }
                if (!(elevation < elevation2)) {
                    i2 = 0;
                }
                return i2;
            case 5:
                return ((DiffRange) obj).start - ((DiffRange) obj2).start;
            case 6:
                ViewHolderState holder1 = (ViewHolderState) obj;
                ViewHolderState holder2 = (ViewHolderState) obj2;
                // Entries with a recyclerView come before those without. Next, pinned comes before
                // unpinned. Then the higher position comes first (positions 5 and 3 give 3-5 = -2,
                // so 5 leads), and the lower offset breaks a remaining tie.
                if ((holder1.recyclerView == null) != (holder2.recyclerView == null)) {
                    if (holder1.recyclerView != null) {
                        return -1;
                    }
                } else if (holder1.pinned == holder2.pinned) {
                    int compareValues = holder2.position - holder1.position;
                    if (compareValues == 0) {
                        int compareValues2 = holder1.offset - holder2.offset;
                        if (compareValues2 != 0) {
                            return compareValues2;
                        }
                        return 0;
                    }
                    return compareValues;
                } else if (holder1.pinned) {
                    return -1;
                }
                compareTo = 1;
                return compareTo;
            case 7:
                // This kind never returns; it always ends by throwing.
                PrimitiveConcat.requireNullObject(obj);
                PrimitiveConcat.requireNullObject(obj2);
                throw null;
            case 8:
                compareTo = ((Comparable) obj).compareTo((Comparable) obj2);
                return compareTo;
            case 9:
                Integer num2 = ((RankHolder) obj2).rank;
                Integer num = ((RankHolder) obj).rank;
                // Identical Integer references, both null included, give 0. Otherwise ranks are
                // compared with holder2's first, which sorts higher ranks first.
                return num2 != num ? ((Comparable) num2).compareTo(num) : 0;
            case 10:
                // Ascending by id.
                return ((SolverVariable) obj).id - ((SolverVariable) obj2).id;
            case 11:
                // Ascending by top edge.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 12:
                // Ascending by key.
                return ((SortKey) obj).key - ((SortKey) obj2).key;
            case 13:
                View v1 = (View) obj;
                View v2 = (View) obj2;
                // The same reference gives 0, and null sorts before any view. Otherwise the order
                // is descending hashCode, since it subtracts the first view's hash from the
                // second's.
                if (v1 == v2) {
                    return 0;
                }
                if (v1 == null) {
                    return -1;
                }
                return v2 != null ? v2.hashCode() - v1.hashCode() : 1;
            default:
                // Kinds above 13 use the same Scope URI order as kind 0.
                compareTo = ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
                return compareTo;
        }
    }
}
