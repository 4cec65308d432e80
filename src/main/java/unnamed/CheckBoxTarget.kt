package unnamed

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import ru.ralvoza.finance.core.view.dynamic.edit.EditView

/**
 * Загружает иконку переключателя пароля в чекбокс EditView
 */
class CheckBoxTarget(
    val editView: EditView
    , val buttonWidth: Int?
    , val buttonHeight: Int?
) : CustomTarget<Drawable>() {

    /**
     * Called with the loaded drawable; a null resource goes to setButtonDrawable unchanged.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

        val iconDrawable = resource
        editView.passwordToggle.setButtonDrawable(iconDrawable)

        //удаляем тинт
        editView.passwordToggle.buttonTintList = null

        // получение размеров для иконки
        val width = buttonWidth
        // Both sizes must be set, since one alone leaves the layout size untouched. The values go
        // straight into layout params, so they are pixels.
        val height = buttonHeight
        //если заданы размеры, задаем размеры иконке
        if (width != null && height != null) {
            //получаем доступные для редактирования парамерты вью
            val params: ViewGroup.LayoutParams = editView.passwordToggle.layoutParams
            //задаем иконке размеры
            params.width = width
            params.height = height
            //обновляем параметры на вью
            editView.passwordToggle.layoutParams = params
        }

    }

    // при ошибке загрузки ставим иконку по умолчанию
    override fun onLoadFailed(errorDrawable: Drawable?) {
        editView.passwordToggle.setButtonDrawable(
            CoreDrawableIds.show_password_selector
        )
    }

    // the loaded icon is released: the toggle must not keep drawing it
    override fun onLoadCleared(placeholder: Drawable?) {
        editView.passwordToggle.setButtonDrawable(placeholder)
    }
}
