package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ViewGlassCaseIdeaItemBinding
import ru.ralvoza.finance.network.model.GlassCaseData

/**
 * The stories strip above the portfolio: one tile per glass-case story (its preview picture and
 * name; a story the client has opened loses its border) and, when [withAllIdeas], a last tile that
 * opens the whole ideas feed. A tap on a story reports (id, position, story) through
 * [glassCaseClicks]; an advertisement story (one with an advertType) reports its type through
 * [advertClicks] instead; the last tile reports through [allIdeasClicks].
 */
class StoriesAdapter(private val withAllIdeas: Boolean) : RecyclerView.Adapter<StoriesAdapter.Holder>() {

    class Holder(val binding: ViewGlassCaseIdeaItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val stories = ArrayList<GlassCaseData>()
    private val openedIds = HashSet<String>()
    private val glassCaseClicks = PublishSubject.create<Triple<String, Int, GlassCaseData>>()
    private val allIdeasClicks = PublishSubject.create<Unit>()
    private val advertClicks = PublishSubject.create<AdvertType>()

    fun glassCaseClicks(): Observable<Triple<String, Int, GlassCaseData>> = glassCaseClicks

    fun allIdeasClicks(): Observable<Unit> = allIdeasClicks

    fun advertClicks(): Observable<AdvertType> = advertClicks

    fun setStories(stories: List<GlassCaseData>) {
        this.stories.clear()
        this.stories.addAll(stories)
        notifyDataSetChanged()
    }

    fun setOpenedStories(openedStoriesIds: List<String>) {
        openedIds.clear()
        openedIds.addAll(openedStoriesIds)
        notifyDataSetChanged()
    }

    fun markOpened(id: String, position: Int) {
        if (openedIds.add(id)) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = stories.size + if (withAllIdeas && stories.isNotEmpty()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ViewGlassCaseIdeaItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.view_glass_case_idea_item, parent, false)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        val story = stories.getOrNull(position)
        if (story == null) {
            binding.title.setText(R.string.ideas)
            Glide.with(binding.root).clear(binding.background)
            binding.background.setImageDrawable(null)
            binding.border.visibility = View.INVISIBLE
            holder.itemView.setOnClickListener { allIdeasClicks.onNext(Unit) }
            return
        }
        binding.title.text = story.clearName.orEmpty()
        binding.border.visibility = if (story.id in openedIds) View.INVISIBLE else View.VISIBLE
        Glide.with(binding.root).load(story.clearPreviewPicture).into(binding.background)
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            val advertType = story.advertType
            if (advertType != null) advertClicks.onNext(advertType)
            else glassCaseClicks.onNext(Triple(story.id.orEmpty(), clicked, story))
        }
    }
}
