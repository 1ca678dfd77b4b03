package presenter;

import app.callback.ReturnBillCallback;
import app.presenter.ReturnBillPresenter2;

/**
 * The bill list presenter of AllBillFragment; it is app.presenter.ReturnBillPresenter2.
 */
public class ReturnBillPresenter extends ReturnBillPresenter2 {

    public ReturnBillPresenter(ReturnBillCallback view) {
        super(view);
    }
}
