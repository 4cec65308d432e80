/*
 * An ImageView with an extra nullable string tag, separate from View's own tag, that callers can
 * set and read back. It adds no drawing behaviour.
 */
package ru.ralvoza.finance.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class CustomImageView : ImageView {

    /**
     * It starts as null, and this class never assigns it.
     */
    var imageTag: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
