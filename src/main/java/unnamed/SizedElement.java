package unnamed;

/** A view model with a size of its own: width and height in dp, or -1 for match_parent. */
public interface SizedElement {
    int getWidth();

    int getHeight();
}
