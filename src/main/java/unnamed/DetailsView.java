/*
 * MVP view contract for showing details, a title, a message, progress or an error.
 */
package unnamed;

import moxy.MvpView;

public interface DetailsView extends MvpView {

    void showDetails(ConnectivityMonitor2 details);

    void showTitle(String title);

    void showMessage(String message);

    void showProgress();

    void showError(String error);
}
