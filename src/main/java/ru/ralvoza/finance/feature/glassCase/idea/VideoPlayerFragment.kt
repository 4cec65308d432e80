package ru.ralvoza.finance.feature.glassCase.idea

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.SheetFragmentYoutubePlayerBinding

/**
 * The video an idea links to, over the idea (sheet_fragment_youtube_player): its title, a button that opens it
 * in the video app or the browser, and a close button. The app has no video player of its own.
 */
class VideoPlayerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SheetFragmentYoutubePlayerBinding.bind(inflater.inflate(R.layout.sheet_fragment_youtube_player, container, false))
        val videoId = requireArguments().getString(ARG_VIDEO_ID)
        binding.videoTitle.text = requireArguments().getString(ARG_VIDEO_TITLE)
        binding.videoOpenInAppButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId")))
        }
        binding.videoCloseButton.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }

    class Factory {
        fun create(videoId: String, videoTitle: String) = VideoPlayerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_VIDEO_ID, videoId)
                putString(ARG_VIDEO_TITLE, videoTitle)
            }
        }
    }

    companion object {
        private const val ARG_VIDEO_ID = "VIDEO_ID"
        private const val ARG_VIDEO_TITLE = "VIDEO_TITLE"

        @JvmField
        val FACTORY = Factory()
    }
}
