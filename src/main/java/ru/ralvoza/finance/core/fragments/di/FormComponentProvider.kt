package ru.ralvoza.finance.core.fragments.di

/**
 * Provide FormComponent for forms
 */
interface FormComponentProvider {
    /**
     * Lets forms obtain their FormComponent from a host that implements this.
     */
    val formComponent: FormComponent
}
