/*
 * Shows one onboarding slide and reports the height of its image. The slide's image and texts come
 * from the fragment arguments and are bound once the view exists. While the fragment is resumed, a
 * global layout listener on the image pushes each positive pixel height into heightSubject. The
 * listener is added in onResume and removed in onPause.
 */
package ru.ralvoza.finance.feature.login.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import unnamed.SlideItemBinding

class SlideItemFragment : BaseBindingFragment<SlideItemBinding>() {

    companion object Factory {
        /**
         * The slide is stored under "ARG_SLIDE", the same key onViewCreated reads, so both keys
         * must change together.
         */
        fun newInstance(slide: SlidesPagerAdapter.Slide): SlideItemFragment {
            return SlideItemFragment().apply {
                val args = Bundle()
                args.putParcelable("ARG_SLIDE", slide)
                arguments = args
            }
        }
    }

    private object BindingInflater : (LayoutInflater) -> SlideItemBinding {
        override fun invoke(inflater: LayoutInflater) = SlideItemBinding.inflate(inflater)
    }

    override val viewBinder: (LayoutInflater) -> SlideItemBinding = BindingInflater

    /**
     * A PublishSubject keeps no past value, so a subscriber only gets heights measured after it
     * subscribes. Every layout pass with a positive height emits again, even if the value repeats.
     */
    val heightSubject = PublishSubject.create<Int>()

    /**
     * One listener instance is kept so that onPause removes exactly the listener that onResume
     * added.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { publishHeight() }

    // Emits the image height once the layout has given it a size.
    private fun publishHeight() {
        val height = binding!!.image.height

        if (height > 0)
            heightSubject.onNext(height)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        binding?.image?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onResume() {
        super.onResume()
        // With the adapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, this runs for the current
        // page.
        binding?.image?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the slide are absent, the views keep their layout defaults.
        arguments?.getParcelable<SlidesPagerAdapter.Slide>("ARG_SLIDE")?.let { item ->
            binding?.image?.setImageResource(item.image)
            binding?.title?.setText(item.title)
            binding?.message?.setText(item.message)
        }
    }
}
