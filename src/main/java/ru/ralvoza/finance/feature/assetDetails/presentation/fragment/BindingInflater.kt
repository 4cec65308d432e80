/*
 * Inflates FragmentAssetDetailsBinding with no parent view, and AssetDetailsFragment uses this
 * function object as its viewBinder.
 */
package ru.ralvoza.finance.feature.assetDetails.presentation.fragment

import android.view.LayoutInflater
import ru.ralvoza.finance.databinding.FragmentAssetDetailsBinding

internal object BindingInflater : Function1<LayoutInflater, FragmentAssetDetailsBinding> {
    override fun invoke(inflater: LayoutInflater): FragmentAssetDetailsBinding {
        return FragmentAssetDetailsBinding.inflate(inflater)
    }
}
