package unnamed

import ru.ralvoza.finance.feature.chat.TradingChatFragment

/** READ_MEDIA_IMAGES answered: takes the photo when granted, else tells why not. */
class MediaPermissionHandler(val fragment: TradingChatFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = TradingChatFragment.takePhoto(fragment, granted)
}
