package unnamed

/** The client's support-chat account as the broker gives it (its token opens the chat). */
class AccountInfoResult(val account: ChatUserInfo)
