/*
 * Holds one view data source passed in at construction; the field is never reassigned.
 */
package unnamed;

public final class ViewModelHolder {
    public final ViewDataSource dataSource;

    public ViewModelHolder(final ViewDataSource viewData) {
        super();
        this.dataSource = viewData;
    }
}
