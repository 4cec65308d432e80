package ru.ralvoza.finance.core.fragments.di

import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment

/**
 * Injects form fragments, both full-screen and modal, from one FormDependencies.
 */
interface FormComponent {
    /**
     * What the injected fragments read: both form fragments take their dependencies from here.
     */
    val dependencies: FormDependencies

    fun inject(fragment: FormFragment)

    fun inject(fragment: ModalFormFragment)

    interface Factory {
        fun create(
            formDependencies: FormDependencies
        ): FormComponent
    }
}
