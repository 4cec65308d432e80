package unnamed

import ru.ralvoza.finance.feature.chat.TradingChatFragment

/** WRITE_EXTERNAL_STORAGE answered: takes the photo when granted, else tells why not. */
class StoragePermissionHandler(val fragment: TradingChatFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = TradingChatFragment.takePhoto(fragment, granted)
}
