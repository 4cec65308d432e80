package unnamed;

/** What a TouchImageView is doing with the touch in progress. */
public enum TouchImageState {
    NONE, DRAG, ZOOM, ANIMATE_ZOOM
}
