/*
 * Splash screen fragment whose only behavior is returning its layout resource id.
 */
package ru.ralvoza.finance.splash

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.AtonBaseFragment

class SplashFragment : AtonBaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_splash
}
