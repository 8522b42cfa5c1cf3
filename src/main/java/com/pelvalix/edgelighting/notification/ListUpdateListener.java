/*
 * Presenter callbacks for a changed current index and a replaced list of items.
 */
package com.pelvalix.edgelighting.notification;

import java.util.List;

public interface ListUpdateListener extends AttachablePresenter {
    void onIndexChanged(int index);

    void onItemsChanged(List<Integer> items, boolean reload);
}
