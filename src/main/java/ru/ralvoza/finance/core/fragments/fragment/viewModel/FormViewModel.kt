package ru.ralvoza.finance.core.fragments.fragment.viewModel

import android.widget.ImageView
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import unnamed.BottomNavBarModel
import unnamed.ComponentProvider
import unnamed.FrameContainerViewModel

/**
 * Модель состояния формы для отображения.
 */
data class FormViewModel(
    val analyticId: String?,
    val fullscreen: Boolean,
    val statusBarColor: String?,
    val lightStatusBar: Boolean?,
    val backgroundColor: String?,
    val backgroundImage: String?,
    val backgroundImageScaleType: ImageView.ScaleType,
    val showNavBar: Boolean,
    val title: String?,
    val collapseToolbar: CollapseToolbarViewModel?,
    val overlay: FrameContainerViewModel?,
    val header: List<ComponentProvider>,
    val footer: List<ComponentProvider>,
    val bottomNavBar: BottomNavBarModel?,
    val body: List<ComponentProvider>,
    val reloadAction: UpdateAction?,
    val showProgress: Boolean,
    val showCancelButton: Boolean,
    val screenFirstTimeRender: Boolean,
    val onScroll: ScrollEventContainerViewModel,
    val onRefresh: DynamicAction?,
    val onReturn: DynamicAction?,
    val listRubberFormViewModel: ListRubberFormViewModel,
    val reloadPrevScreenOnClose: Boolean = false,
    val showFooterOnKeyboard: Boolean = false,
)
