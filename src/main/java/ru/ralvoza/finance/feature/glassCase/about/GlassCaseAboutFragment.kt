/*
 * Shows a horizontally swiped list of achievement pages with left and right arrow buttons and a
 * details link. In bindViews, the RecyclerView's scroll position stream updates a local current
 * position and sets which arrows are visible. The arrow and details clicks read and change that
 * same position. The status bar turns grey while the screen is resumed and white again when it
 * stops.
 */
package ru.ralvoza.finance.feature.glassCase.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon
import ru.ralvoza.finance.helpers.ui.LinearLayoutManagerWithSmoothScroller
import unnamed.ButtonVisibility
import io.reactivex.disposables.CompositeDisposable
import unnamed.EdgeToEdge
import unnamed.GlassCaseAboutAdapter
import unnamed.GlassCaseAchievement
import unnamed.ResourcesHelper
import unnamed.StatusBar
import unnamed.navigate
import unnamed.scrollPositions

class GlassCaseAboutFragment : Fragment() {

    private val tag: String? = GlassCaseAboutFragment::class.simpleName
    /**
     * Holds the scroll position subscription made in bindViews, so each new view adds a new one.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private lateinit var toolbar: ToolbarStartTextTwoIcon
    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerAdapter: GlassCaseAboutAdapter
    private lateinit var buttonToLeft: FrameLayout
    private lateinit var buttonToRight: FrameLayout
    private lateinit var detailsView: TextView


    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_glass_case_about, parent, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }


    override fun onDetach() {
        super.onDetach()
        // The scroll subscription is cleared when the view is destroyed and disposed on detach.
        disposables.dispose()
    }


    override fun onResume() {
        super.onResume()
        // Paired with onStop: each resume sets the grey style and each stop restores the white
        // one.
        StatusBar.setStyle(activity, true, R.color.greyBG)
    }


    override fun onStop() {
        super.onStop()
        StatusBar.setStyle(activity, false, R.color.brandWhite)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EdgeToEdge.setup(view)
        bindViews(view)
    }


    private fun bindViews(view: View) {
        // The scroll callback and every click listener below share this through their closures. It
        // starts at the first page and belongs to one view, so a recreated view starts again at 0.
        var currentPosition = 0
        val layoutManager = LinearLayoutManagerWithSmoothScroller(view.context, 0)
        // Snapping stops the list on one whole item after each fling, so each reported position is
        // a single page.
        val snapHelper: SnapHelper = PagerSnapHelper()

        toolbar = view.findViewById(R.id.glass_case_about_toolbar)
        recyclerView = view.findViewById(R.id.glass_case_about_recycler_view)
        buttonToLeft = view.findViewById(R.id.glass_case_about_to_left_button)
        buttonToRight = view.findViewById(R.id.glass_case_about_to_right_button)
        detailsView = view.findViewById(R.id.glass_case_about_details)
        toolbar.setLeftIconContainerListener { activity?.onBackPressed() }
        recyclerAdapter = GlassCaseAboutAdapter()
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = recyclerAdapter
        snapHelper.attachToRecyclerView(recyclerView)

        // Index of the last page, read from the adapter once. With 5 items it is 4: position 0
        // hides the left arrow, positions 1 to 3 show both arrows, and position 4 hides the right
        // arrow.
        val itemsNumber = recyclerAdapter.itemCount - 1

        //Переключаем вьюхи на левом и правом краях
        disposables.add(
            recyclerView.scrollPositions().subscribe(
                {

                    // Null positions are ignored. A real position is stored so that arrow taps
                    // step from the page the user scrolled to.
                    it?.let { nullableInt ->
                        currentPosition = nullableInt
                        // Position 0 is tested first, so with a single item (last index 0) the
                        // left arrow hides and the right one shows.
                        when (nullableInt) {
                            0 -> {
                                ButtonVisibility.animateHide(buttonToLeft)
                                ButtonVisibility.show(buttonToRight)
                            }
                            in 1 until itemsNumber -> {
                                ButtonVisibility.show(buttonToLeft)
                                ButtonVisibility.show(buttonToRight)
                            }
                            else -> {
                                ButtonVisibility.show(buttonToLeft)
                                ButtonVisibility.animateHide(buttonToRight)
                            }
                        }
                    }
                },
                {
                    //Ошибку позиции прокрутки не обрабатываем
                    tag
                }
            )

        )


        //Прокручиваем на сохранённую позицию
        if (currentPosition != RecyclerView.NO_POSITION) {
            recyclerView.scrollToPosition(currentPosition)
        }


        //Переключаем на предыдущий
        buttonToLeft.setOnClickListener {
            // The stored position is decremented before scrolling, so it never goes below 0.
            if (currentPosition > 0) {
                currentPosition--
                recyclerView.smoothScrollToPosition(currentPosition)
            }
        }

        //Переключаем на следующий
        buttonToRight.setOnClickListener {
            // On the last page this check fails, so the tap does nothing.
            if (currentPosition < itemsNumber) {
                currentPosition++
                recyclerView.smoothScrollToPosition(currentPosition)
            }
        }

        //На экран подробнее
        detailsView.setOnClickListener {
            // The page position indexes the achievement enum, so the adapter's pages and the enum
            // entries must stay in the same order and count for the details to match the page.
            val name = ResourcesHelper.getStringByResource(context, GlassCaseAchievement.values()[currentPosition].achievementName)
            val date = ResourcesHelper.getStringByResource(context, GlassCaseAchievement.values()[currentPosition].date)
            val title = ResourcesHelper.getStringByResource(context, GlassCaseAchievement.values()[currentPosition].title)
            val preview = ResourcesHelper.getStringByResource(context, GlassCaseAchievement.values()[currentPosition].preview)
            val text = ResourcesHelper.getStringByResource(context, GlassCaseAchievement.values()[currentPosition].text)

            navigate(
                this,
                GlassCaseAboutDetailsFragment.newInstance(name, date, title, preview, text)
            )
        }
    }

}
