/*
 * Moxy presenter for an ItemDrawableView that adds to MvpPresenter only a public Disposable field
 * named subscription.
 */
package ru.ralvoza.finance.feature.chat.dialog;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import io.reactivex.disposables.Disposable;
import unnamed.ItemDrawableView;

@InjectViewState
public final class TradingSheetItemsOptionGroupPresenter extends MvpPresenter<ItemDrawableView> {
   public Disposable subscription;

}
