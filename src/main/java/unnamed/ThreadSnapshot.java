/*
 * An immutable value describing a thread by its name, importance and frames, with equality and
 * hashing over all three.
 */
package unnamed;

public final class ThreadSnapshot extends ThreadInfo {
    public final String name;
    public final int importance;
    public final AttributeMap frames;

    public ThreadSnapshot(String name, int importance, AttributeMap frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ThreadInfo)) {
            return false;
        } else {
            ThreadInfo other = (ThreadInfo) o;
            // Equality needs the other object to be a ThreadSnapshot at runtime, because any other
            // ThreadInfo subtype fails this cast.
            return this.name.equals(((ThreadSnapshot) other).name) && this.importance == ((ThreadSnapshot) other).importance && this.frames.delegate.equals(((ThreadSnapshot) other).frames);
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        // Each field is mixed in by XOR and then multiplied by 1000003. For a name hash h and
        // importance 2 this gives ((h ^ 1000003) * 1000003 ^ 2) * 1000003 ^ framesHash, with int
        // overflow wrapping.
        return ((nameHash ^ 1000003) * 1000003 ^ this.importance) * 1000003 ^ this.frames.delegate.hashCode();
    }
}
