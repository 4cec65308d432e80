package ru.ralvoza.finance.feature.assignmentOperations.pifs.exhange

import android.view.LayoutInflater
import unnamed.ExchangeBinding

/**
 * One stateless instance serves as the binding factory returned by viewBinder.
 */
internal object ExchangeViewInflater : (LayoutInflater) -> ExchangeBinding {
    override fun invoke(inflater: LayoutInflater): ExchangeBinding =
        ExchangeBinding.inflate(inflater)
}
