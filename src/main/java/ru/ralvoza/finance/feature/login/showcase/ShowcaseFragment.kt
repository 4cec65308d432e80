/*
 * Shows the onboarding slides passed in the arguments in a ViewPager and scrolls a background view
 * in step with the pager. The Next button moves one page at a time; on the last slide its label
 * becomes Enter and it calls the base class navigateAfterShowcase, as Skip does at any time. Back
 * opens the base class exit confirmation. onCreate makes the window draw under a transparent
 * status bar, onDestroy clears those flags, and window insets pad the skip and bottom views.
 */
package ru.ralvoza.finance.feature.login.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.viewpager.widget.ViewPager
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import unnamed.ShowcaseBinding
import unnamed.SlideTransformer
import io.reactivex.disposables.Disposable

class ShowcaseFragment : ShowcaseFragmentAbs<ShowcaseBinding>(), BackButtonHandler {

    override val viewBinder: (LayoutInflater) -> ShowcaseBinding = { inflater -> ShowcaseBinding.inflate(inflater) }

    override val layoutRes: Int = 0

    private val showcaseKey = "showcase"
    private val lastImageHeightKey = "lastImageHeight"

    /**
     * Decides whether Next scrolls or leaves the showcase; changed only through setLastSlide.
     */
    private var onLastSlide: Boolean = false
    private var lastImageHeight: Int = 0
    private var viewDisposable: Disposable? = null

    private fun goToNextSlide() {
        if (onLastSlide) {
            navigateAfterShowcase()
        } else {
            binding?.pager?.arrowScroll(View.FOCUS_RIGHT)
        }
    }

    private fun setLastSlide(isLast: Boolean) {
        // The early return keeps the label from animating again when the state is unchanged.
        if (onLastSlide == isLast) return

        onLastSlide = isLast
        binding?.next?.setTextAnimated(if (isLast) R.string.common_enter else R.string.common_next)
    }

    override fun onBackPressed(): Boolean {
        confirmExit()
        // Back is always consumed here, so it never pops the fragment directly.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lays content out under the status bar and makes the bar transparent.
        activity?.window?.let { window ->
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = 0
        }
    }

    override fun onDestroy() {
        activity?.window?.decorView?.systemUiVisibility = 0
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposable?.dispose()
        viewDisposable = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(lastImageHeightKey, lastImageHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getParcelableArrayList<SlidesPagerAdapter.Slide>("ARG_SLIDES")
            ?.let { setupSlides(it) }
    }

    private fun setupSlides(slides: ArrayList<SlidesPagerAdapter.Slide>) {
        // Pads skip by the top inset and the bottom bar by the bottom inset, then returns the
        // insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { v, insets ->
            binding?.skip?.updatePadding(top = insets.systemWindowInsetTop)
            binding?.bottom?.updatePadding(bottom = insets.systemWindowInsetBottom)
            insets
        }

        val adapter = SlidesPagerAdapter(childFragmentManager, slides)

        binding?.pager?.adapter = adapter

        binding?.skip?.setOnClickListener {
            navigateAfterShowcase()
        }

        binding?.pager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            // Maps pager pixels to background pixels so the background reaches its end on the last
            // page. Example: content 2000 px, pager 1000 px, 3 pages gives
            // (2000-1000)/(1000*2)=0.5, and the last page gives 2*1000*0.5=1000, the full extra
            // width.
            private val scrollRatio: Float
                get() = (binding!!.content.width - binding!!.pager.width).toFloat() / (binding!!.pager.width * ((binding!!.pager.adapter?.count ?: 0) - 1))

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Example with ratio 0.5: position 1 with 500 px offset scrolls to
                // (1000+500)*0.5=750.
                val offset = ((position * binding!!.pager.width + positionOffsetPixels) * scrollRatio).toInt()
                binding?.scrollView?.scrollTo(offset, 0)
            }

            override fun onPageSelected(position: Int) {
                val pagesCount: Int = binding?.pager?.adapter?.count ?: 0
                setLastSlide(position == pagesCount - 1)
            }
        })

        binding?.pager?.setPageTransformer(false, SlideTransformer())
        // Returning true consumes every touch, so the background moves only with the pager.
        binding?.scrollView?.setOnTouchListener { v, event -> true }
        binding?.indicator?.setupWithViewPager(binding?.pager, true)
        binding?.next?.setOnClickListener { goToNextSlide() }

        // With one slide there is no page change to trigger onPageSelected, so Next is switched to
        // Enter here.
        if (slides.size == 1)
            setLastSlide(true)
    }

}
