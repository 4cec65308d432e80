/*
 * Widget statuses, each paired with the string resource used as its title; DELETED and IS_REJECTED
 * share one title.
 */
package unnamed;

public enum ChatWidgetStatus {
    /**
     * Declaration order sets ordinal(), which ChatWidgetMessageViewHolder uses to index
     * ChatWidgetStatusMapping.CASES, so reordering changes that lookup.
     */
    READY_FOR_SIGN(Strings.chat_widget_ready_for_sign_title),
    IS_WATCHED(Strings.chat_widget_is_watched_title),
    IN_PROCESS(Strings.chat_widget_in_process_title),
    IS_SIGNED(Strings.chat_widget_is_signed_title),
    DONE(Strings.chat_widget_done_title),
    DELETED(Strings.chat_widget_deleted_or_rejected),
    UNEXPECTED(Strings.chat_widget_unexpected_title),
    IS_REJECTED(Strings.chat_widget_deleted_or_rejected);


    public static final ChatWidgetStatusCompanion Companion = new ChatWidgetStatusCompanion();
    private final int titleRes;
    

    ChatWidgetStatus(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
