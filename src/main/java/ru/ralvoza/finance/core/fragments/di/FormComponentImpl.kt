package ru.ralvoza.finance.core.fragments.di

import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment

/**
 * The hand-made FormComponent: one FormDependencies per activity, handed to every form fragment
 * it injects.
 */
class FormComponentImpl(override val dependencies: FormDependencies) : FormComponent {

    override fun inject(fragment: FormFragment) {
        fragment.dependencies = dependencies
    }

    override fun inject(fragment: ModalFormFragment) {
        fragment.dependencies = dependencies
    }

    /**
     * What AppComponent.formComponentFactory() hands out: each create makes a new component.
     */
    object Factory : FormComponent.Factory {
        override fun create(formDependencies: FormDependencies): FormComponent = FormComponentImpl(formDependencies)
    }
}
