/*
 * Base RecyclerView adapter over a list of items. It gives each new holder an ItemClickListener
 * and binds a holder only when its position maps to an item. A partial rebind with a Bundle
 * payload holding the selected-state key clears the item view's selection without a full rebind;
 * other payloads fall back to the full bind.
 */
package com.basic.withoutbinding;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.edgelighting.notification.Intrinsics;
import com.pelvalix.edgelighting.notification.ItemClickListener;
import com.pelvalix.edgelighting.notification.ArrayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BasicRvAdapter<B, VH extends BasicRvViewHolderWithoutBinding<B>>
        extends RecyclerView.Adapter<VH> {
    public ArrayList<B> items = new ArrayList();

    public B getItem(int position) {
        // Returns null for any position outside 0..size-1, for example -1 or size, instead of
        // throwing.
        return position >= 0 && position < this.items.size() ? this.items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        ArrayList list = this.items;
        // items is public and may be set to null, in which case the count is 0.
        return list == null ? 0 : list.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        VH holder = createItemViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        return holder;
    }

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        B item = this.getItem(position);
        if (item != null) {
            // Positions without an item are left unbound; bind is called without the item.
            holder.bind();
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Only the first payload is examined, so later ones in the same update are ignored.
        Object firstPayload = ArrayUtils.firstOrNull(payloads);
        if (firstPayload != null && firstPayload instanceof Bundle) {
            Bundle bundle = (Bundle) firstPayload;
            Iterable keys = bundle.keySet();

            // Keys of the payload that were handled here
            ArrayList handledKeys = new ArrayList();
            Iterator iterator = keys.iterator();
            boolean handled;
            while (iterator.hasNext()) {
                Object key = iterator.next();
                String updateViewTypeKey = (String) key;
                Intrinsics.checkNotNull(updateViewTypeKey);
                handled = false;
                if (Intrinsics.areEqual(updateViewTypeKey, "BasicViewHolder_UpdateViewSelectedState")) {
                    // This lookup throws IndexOutOfBoundsException for a position outside the
                    // list.
                    this.items.get(position);
                    holder.itemView.setSelected(false);
                    handled = true;
                }

                if (handled) {
                    handledKeys.add(key);
                }
            }

            // If any key was handled, the full bind is skipped: a Bundle holding the
            // selected-state key plus another key only clears selection. Otherwise the superclass
            // by default calls the two-argument onBindViewHolder.
            if (!handledKeys.isEmpty()) {
                return;
            }
        }

        super.onBindViewHolder(holder, position, payloads);
    }

}
