/*
 * Two calls that bracket a presenter's use: attachView with a Callback, then detachView.
 */
package com.pelvalix.edgelighting.notification;

/** A presenter that an MVPBaseFragment attaches itself to and detaches on destroy. */
public interface AttachablePresenter {
    void attachView(Callback view);

    void detachView();
}
