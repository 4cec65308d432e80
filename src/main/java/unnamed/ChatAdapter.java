package unnamed;

/** What the support chat's message view holders get from their adapter; they only pass it along. */
public interface ChatAdapter {
}
