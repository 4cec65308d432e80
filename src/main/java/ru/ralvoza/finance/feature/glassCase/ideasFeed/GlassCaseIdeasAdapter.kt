package ru.ralvoza.finance.feature.glassCase.ideasFeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import ru.ralvoza.finance.R
import ru.ralvoza.finance.network.model.GlassCaseData

/**
 * The ideas feed's rows (view_ideas_feed_item: title, preview, tag, date, author over the preview picture) and,
 * while a next page is loading, one skeleton row at the end (view_shimmer_idea). [setIdeas] shows a page;
 * on the last page the skeleton goes. Bookmarks come as one whole list, so that mode never shows the skeleton.
 * A tap on a row hands its idea to [onClick].
 */
class GlassCaseIdeasAdapter(
    private val bookmark: Boolean,
    private val onClick: (GlassCaseData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ideas = ArrayList<GlassCaseData>()
    private var skeleton = false

    fun setIdeas(items: List<GlassCaseData>, isLastPage: Boolean) {
        ideas.clear()
        ideas.addAll(items)
        if (isLastPage || bookmark) skeleton = false
        notifyDataSetChanged()
    }

    fun showSkeleton() {
        if (skeleton || bookmark) return
        skeleton = true
        notifyItemInserted(ideas.size)
    }

    fun hideSkeleton() {
        if (!skeleton) return
        skeleton = false
        notifyItemRemoved(ideas.size)
    }

    /** Drops the rows when the feed's view goes (a new view gets a new adapter). */
    fun release() {
        ideas.clear()
        skeleton = false
    }

    override fun getItemCount(): Int = ideas.size + if (skeleton) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < ideas.size) TYPE_IDEA else TYPE_SKELETON

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_IDEA) {
            IdeaHolder(inflater.inflate(R.layout.view_ideas_feed_item, parent, false))
        } else {
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.view_shimmer_idea, parent, false)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IdeaHolder) holder.bind(ideas[position])
        else (holder.itemView as? ShimmerFrameLayout)?.startShimmer()
    }

    private inner class IdeaHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.ideas_feed_item_title)!!
        private val preview: TextView = view.findViewById(R.id.ideas_feed_item_preview)!!
        private val tag: TextView = view.findViewById(R.id.ideas_feed_item_tag)!!
        private val date: TextView = view.findViewById(R.id.ideas_feed_item_date)!!
        private val author: TextView = view.findViewById(R.id.ideas_feed_item_author)!!
        private val background: ImageView = view.findViewById(R.id.ideas_feed_item_background)!!

        fun bind(idea: GlassCaseData) {
            title.text = idea.clearName
            preview.text = idea.clearPreviewText
            tag.text = idea.tag
            date.text = idea.clearDate
            author.text = idea.clearAuthor
            Glide.with(background).load(idea.clearPreviewPicture).into(background)
            itemView.setOnClickListener { onClick(idea) }
        }
    }

    private companion object {
        const val TYPE_IDEA = 0
        const val TYPE_SKELETON = 1
    }
}
