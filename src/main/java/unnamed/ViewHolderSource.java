package unnamed;

/** A named source of view holders; PrimitiveConcat.getCheckedElement reads its name. */
public interface ViewHolderSource {
    String name();
}
