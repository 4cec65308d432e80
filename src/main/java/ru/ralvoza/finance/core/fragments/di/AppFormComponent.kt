package ru.ralvoza.finance.core.fragments.di

import ru.ralvoza.finance.AppComponent
import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment

/**
 * The FormComponent that the app makes by hand (no DI code generator here): it holds the activity's
 * FormDependencies and hands them to the form fragments it injects.
 */
class AppFormComponent(override val dependencies: FormDependencies) : FormComponent {

    override fun inject(fragment: FormFragment) {
        fragment.dependencies = dependencies
    }

    override fun inject(fragment: ModalFormFragment) {
        fragment.dependencies = dependencies
    }

    object Factory : FormComponent.Factory {
        override fun create(formDependencies: FormDependencies): FormComponent = AppFormComponent(formDependencies)
    }
}

/** The app component's form component factory: what the activities create their FormComponent with. */
fun AppComponent.formComponentFactory(): FormComponent.Factory = AppFormComponent.Factory
