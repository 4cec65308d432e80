package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

/** Moxy view state of the full tariff conditions screen: its presenter sends no view commands. */
public class TariffPdfViewState extends MvpViewState<MvpView> implements MvpView {
}
