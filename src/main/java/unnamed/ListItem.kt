package unnamed

/** A row of the money main screen's list: an output type to choose (OutputTypeItem) or an account card of a transfer (AccountCards.Card). */
interface ListItem
