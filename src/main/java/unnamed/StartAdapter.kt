package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ScreenLoginBinding
import ru.ralvoza.finance.feature.login.start.StartFragment
import ru.ralvoza.finance.network.model.GlassCaseData

/**
 * The two pages of the start screen's vertical pager: page 0 is the login form ([headerView]),
 * page 1 the glass case (news and ideas loaded by the presenter). Each page is as tall as the
 * list once [setExpanded] gives it the height.
 *
 * [startPage] is the page the list first shows; [draggingEnabled] whether the whole login page
 * drags the pager (otherwise only its glass-case handle does); [onDraggableView] gets the view
 * that may start a drag.
 */
class StartAdapter(
    private val fragment: StartFragment,
    private val startPage: Int,
    private var draggingEnabled: Boolean,
    private val onDraggableView: (View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The login page, once it is bound. */
    var headerView: LoginPage? = null
        private set

    private var glassCasePage: GlassCasePage? = null
    private var pageHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var cases: List<GlassCaseData>? = null
    private var offline = false
    private var startPageShown = false

    override fun getItemCount() = 2

    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == LOGIN_PAGE) {
            LoginPage(ScreenLoginBinding.bind(inflater.inflate(R.layout.screen_login, parent, false)))
        } else {
            GlassCasePage(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.layoutParams = holder.itemView.layoutParams.also { it.height = pageHeight }
        when (holder) {
            is LoginPage -> {
                headerView = holder
                holder.bind()
                onDraggableView(if (draggingEnabled) holder.itemView else holder.binding.screenLoginGlassCaseButton)
            }
            is GlassCasePage -> {
                glassCasePage = holder
                holder.show(cases, offline)
            }
        }
    }

    /** Gives both pages [height] (expanded) or lets them wrap their content, and rebinds them. */
    fun setExpanded(expanded: Boolean, height: Int) {
        pageHeight = if (expanded && height > 0) height else ViewGroup.LayoutParams.WRAP_CONTENT
        notifyDataSetChanged()
    }

    /** The list was resized: the pages take the new [height] and the list stays on [position]. */
    fun updateSize(height: Int, position: Int) {
        setExpanded(true, height)
        fragment.getDraggableRecyclerView().scrollToPosition(position.coerceIn(0, itemCount - 1))
    }

    fun setDraggingEnabled(enabled: Boolean) {
        draggingEnabled = enabled
        headerView?.let { onDraggableView(if (enabled) it.itemView else it.binding.screenLoginGlassCaseButton) }
    }

    /** Shows the glass case items; [offline] marks them as the last saved ones. */
    fun setGlassCases(cases: List<GlassCaseData>?, animate: Boolean, offline: Boolean) {
        this.cases = cases
        this.offline = offline
        glassCasePage?.show(cases, offline)
    }

    /**
     * The login form: login or phone, password, the login button, the error line, the links to
     * recover the password and to open an account, and the handle that turns to the glass case.
     */
    inner class LoginPage(val binding: ScreenLoginBinding) : RecyclerView.ViewHolder(binding.root) {

        /** 0f on the login page, 1f on the glass case: the login form fades as the pager turns. */
        var pageOffset: Float = 0f
            set(value) {
                field = value
                binding.loginAnimationGroup.alpha = 1f - value
            }

        init {
            val watcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: android.text.Editable) = checkInput()
            }
            binding.loginOrPhone.addTextChangedListener(watcher)
            binding.loginPassword.addTextChangedListener(watcher)
        }

        /** The button takes only a login the presenter makes: a phone, the saved login, or a name with its password. */
        private fun checkInput() {
            val login = binding.loginOrPhone.text.toString()
            binding.loginButton.isEnabled = when (DisposableUtils.getNameType(login)) {
                "PHONE" -> true
                "TR" -> !binding.loginPassword.text.isNullOrEmpty()
                        || fragment.presenter.resolveLoginType(login, null).let { it == LoginType.AUTO || it == LoginType.AUTO_FINISH_SESSION }
                else -> false
            }
        }

        fun bind() {
            // A start with the saved login (after an ended session, saying so) offers it again: the button then logs
            // in with the saved token, as the presenter does for the saved login without a password.
            val saved = fragment.presenter.secureStorage.login.orEmpty()
            val type = fragment.presenter.resolveLoginType(saved, null)
            if (type == LoginType.AUTO_FINISH_SESSION) binding.tvSessionFinished.setText(R.string.error_session_timeout)
            binding.tvSessionFinished.visibility = if (type == LoginType.AUTO_FINISH_SESSION) View.VISIBLE else View.GONE
            if ((type == LoginType.AUTO || type == LoginType.AUTO_FINISH_SESSION) && binding.loginOrPhone.text.isNullOrEmpty()) {
                binding.loginOrPhone.setText(saved)
            }
            checkInput()
            binding.loginButton.setOnClickListener {
                val password = binding.loginPassword.text?.toString()
                fragment.presenter.login(binding.loginOrPhone.text.toString(), password?.takeIf { it.isNotEmpty() })
            }
            binding.loginForgotPasswordButton.setOnClickListener { fragment.presenter.openForgotPassword(it.context) }
            binding.loginOpenAccountButton.setOnClickListener { fragment.presenter.openCreateAccount(it.context) }
            binding.screenLoginGlassCaseButton.setOnClickListener { fragment.toggleScrollPosition() }
            if (startPage != LOGIN_PAGE && !startPageShown) fragment.getDraggableRecyclerView().scrollToPosition(startPage)
            startPageShown = true
        }

        /** The text of the handle: where a turn of the pager leads. */
        fun showHint(hint: String) {
            binding.screenLoginGlassCaseButtonTitle.text = hint
        }

        fun showMessage(message: String) {
            binding.loginError.text = message
            binding.loginError.visibility = View.VISIBLE
        }

        fun clearMessage() {
            binding.loginError.text = null
            binding.loginError.visibility = View.GONE
        }

        fun clearInput() {
            binding.loginOrPhone.text = null
            binding.loginPassword.text = null
        }

        /** The glass case was closed: the login form takes the focus back. */
        fun onSheetHidden() {
            binding.loginOrPhone.requestFocus()
        }

        /** The pager came to rest: no input keeps the keyboard open on the page that left. */
        fun onScrollEnded() {
            KeyboardHelper.hideKeyboard(binding.root)
        }
    }

    /** The glass case: a list of the news and ideas, with a progress bar until they come. */
    class GlassCasePage private constructor(
        root: LinearLayout,
        private val progressBar: ProgressBar,
        private val list: RecyclerView
    ) : RecyclerView.ViewHolder(root) {

        constructor(parent: ViewGroup) : this(
            LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            },
            ProgressBar(parent.context),
            RecyclerView(parent.context)
        ) {
            (itemView as LinearLayout).addView(progressBar)
            (itemView as LinearLayout).addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        fun show(cases: List<GlassCaseData>?, offline: Boolean) {
            progressBar.visibility = if (cases == null) View.VISIBLE else View.GONE
            if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
            list.adapter = CaseTitles(cases.orEmpty())
            list.alpha = if (offline) 0.5f else 1f
        }
    }

    private class CaseTitles(private val cases: List<GlassCaseData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = cases.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = cases[position].name
        }
    }

    private companion object {
        const val LOGIN_PAGE = 0
    }
}
