/*
 * Generic presenter that keeps the attached Callback as its view type and drops it on detach.
 */
package com.pelvalix.edgelighting.notification;

/** Presenter base holding the attached view, cleared on detach. */
public abstract class BasePresenter<V> implements AttachablePresenter {
    public V view;

    @Override
    @SuppressWarnings("unchecked")
    public void attachView(Callback view) {
        // The cast is unchecked, so a Callback of another type fails later, where view is used as
        // V.
        this.view = (V) view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
