/*
 * Shows the outcome of an operation: a success or failure image, a message, a description and a
 * done button that navigates back to a named fragment. A Params object made with its Builder is
 * passed to newInstance, carried in the arguments Bundle as a Parcelable, and read back in
 * onViewCreated. bindViews finds the views and bindParams fills them. Both the done button and the
 * system back action return to Params.backTargetFragmentName.
 */
package ru.ralvoza.finance.view.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import unnamed.FragmentNavigator

class ResultFragment : AtonBaseFragment(), BackButtonHandler {

    enum class State {
        SUCCESS,
        FAILED
    }

    private lateinit var imageStatus: ImageView
    private lateinit var textMessage: TextView
    private lateinit var textDescription: TextView
    private lateinit var buttonDone: ActionButtonView

    private var _params: Params? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_result
    }

    /**
     * For each text, a string resource id above zero is applied after the plain string and so
     * wins; e.g. message "Done" with messageRes set shows the resource text. The default of -1
     * counts as unset, and an unset text keeps the layout's own value.
     */
    fun bindParams(params: Params){
        // SUCCESS shows the green swatch and FAILED shows the exception icon.
        val statusRes: Int = when(params.state) {
            State.SUCCESS -> R.drawable.swatch_green_oblong
            State.FAILED -> R.drawable.exception_icon

        }
        imageStatus.setImageResource(statusRes)
        if(params.message != null) {
            textMessage.text = params.message
        }
        if (params.messageRes > 0) {
            textMessage.setText(params.messageRes)
        }
        if (params.description != null) {
            textDescription.text = params.description
        }
        if (params.descriptionRes > 0) {
            textDescription.setText(params.descriptionRes)
        }
        if (params.buttonLabel != null) {
            buttonDone.setText(params.buttonLabel)
        }
        if (params.buttonLabelRes > 0) {
            buttonDone.setText(params.buttonLabelRes)
        }
        // The navigation target is taken from the passed params, so it does not depend on _params.
        buttonDone.setOnClickListener {
            FragmentNavigator.navigateBackTo(this, params.backTargetFragmentName)
        }
    }

    /**
     * Returning true tells the caller the back press was handled here; with no params it returns
     * false so the default back handling runs.
     */
    override fun onBackPressed(): Boolean {
        return if(_params!=null){
            FragmentNavigator.navigateBackTo(this, _params!!.backTargetFragmentName)
            true
        } else {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        arguments?.apply {
            _params = getParcelable<Params>(ARG_PARAMS)
        }
        // Without params the views are found but keep the contents set in the layout.
        if (_params == null) return

        bindViews(view)
        bindParams(_params!!)
    }

    fun bindViews(view:View){
        imageStatus = view.findViewById<ImageView>(R.id.image_status)!!
        textMessage = view.findViewById<TextView>(R.id.text_message)!!
        textDescription = view.findViewById<TextView>(R.id.text_description)!!
        buttonDone = view.findViewById<ActionButtonView>(R.id.button_done)!!
    }


    companion object {
        private const val ARG_PARAMS = "ARG_PARAMS"

        /**
         * Params is stored as a Parcelable, so it is rebuilt through CREATOR whenever the
         * arguments are restored.
         */
        fun newInstance(params: Params): ResultFragment {
            val fragment = ResultFragment()
            val args = Bundle()
            args.apply {
                putParcelable(ARG_PARAMS,params)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Setters are private, so fields can only be changed from inside this class: by its parcel
     * constructor or by the nested Builder.
     */
    class Params: Parcelable {

        var state: State = State.SUCCESS
            private set

        var message: String? = null
            private set
        /**
         * The -1 default marks the resource as unset, since bindParams only applies ids above
         * zero.
         */
        @StringRes
        var messageRes: Int = -1
            private set

        var description: String?=null
            private set
        @StringRes
        var descriptionRes: Int = -1
            private set

        var buttonLabel: String? = null
            private set
        @StringRes
        var buttonLabelRes: Int = -1
            private set

        /**
         * An empty name is kept when the parcel holds null for it.
         */
        var backTargetFragmentName: String = ""
            private set

        constructor()

        /**
         * The reads must follow the exact order and types of writeToParcel, or later fields get
         * the wrong values.
         */
        constructor(parcel: Parcel) : this() {
            // State travels as its enum name, and valueOf turns it back into the constant.
            state = State.valueOf(parcel.readString()!!)
            message = parcel.readString()
            messageRes = parcel.readInt()

            description = parcel.readString()
            descriptionRes = parcel.readInt()

            buttonLabel = parcel.readString()
            buttonLabelRes = parcel.readInt()

            backTargetFragmentName = parcel.readString() ?: backTargetFragmentName

        }



        /**
         * Returns 0 because the parcel carries only strings and ints.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(state.name)

                writeString(message)
                writeInt(messageRes)

                writeString(description)
                writeInt(descriptionRes)

                writeString(buttonLabel)
                writeInt(buttonLabelRes)

                writeString(backTargetFragmentName)
            }
        }

        /**
         * Parcelable requires a static CREATOR field; a Kotlin companion object named CREATOR
         * provides it.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(parcel)
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Exposes only state, message and messageRes, so built Params keep the defaults for
         * description, button label and back target.
         */
        class Builder{
            private var params = Params()

            fun build() : Params{
                val result = params
                // A fresh instance replaces the returned one, so later setter calls on the same
                // builder do not change Params already handed out.
                params = Params()
                return result
            }

            fun setMessageRes(@StringRes message: Int) : Builder{
                params.messageRes = message
                return this
            }

            fun setMessage(message: String?) : Builder{
                params.message = message
                return this
            }

            fun setState(state: State) : Builder{
                params.state = state
                return this
            }
        }

    }
}
