package unnamed

/** OpenAccountFragment's presenter: the account-opening presenters' base under the name the screen imports. */
typealias OpenAccountPresenter = ru.ralvoza.finance.feature.open.OpenPresenterBase
