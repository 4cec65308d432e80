package unnamed;

/** The support chat's attachment dialogs as the message view holders receive them; they only pass it along. */
public interface AttachmentDialogs {
}
