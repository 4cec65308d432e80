/*
 * Gives ExchangeFragment's viewBinder a function object that inflates FragmentExchangePifBinding
 * from a LayoutInflater.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.exhange

import android.view.LayoutInflater
import ru.ralvoza.finance.databinding.FragmentExchangePifBinding

internal object ExchangeViewInflater : (LayoutInflater) -> FragmentExchangePifBinding {
    override fun invoke(inflater: LayoutInflater): FragmentExchangePifBinding =
        FragmentExchangePifBinding.inflate(inflater)
}
