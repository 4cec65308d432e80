/*
 * Hosts a form screen. onCreateView inflates the layout binding, onViewCreated attaches to the
 * state holder a view-model source built from the data source bound to this fragment plus the
 * transformer, and onDestroyView clears that holder, so each view lifecycle attaches once and
 * clears once. As a ViewModelConsumer, the fragment receives MainFormViewModel values through
 * accept.
 */
package ru.ralvoza.finance.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.ralvoza.finance.core.databinding.FragmentMainFormBinding
import unnamed.DataBinder
import unnamed.DataSource
import unnamed.StateHolder
import unnamed.Transformer
import unnamed.ViewModelConsumer
import unnamed.ViewModelSource

class MainFormFragment : Fragment(), ViewModelConsumer<MainFormFragment.MainFormViewModel>{

    private val dataSource = DataSource()
    private val stateHolder = StateHolder<MainFormViewModel>()
    private val transformer = Transformer()
    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMainFormBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainFormBinding.inflate(inflater)

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        stateHolder.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stateHolder.attach(ViewModelSource.create(DataBinder.bind(dataSource, this), transformer))
    }


    override fun accept(data: MainFormViewModel) {
        "Draw view model $data"
    }

    data class MainFormViewModel (
        val headers: List<*>,
        val body: List<*>
    )
}
