/*
 * Generic RecyclerView adapter that owns a mutable item list, keeps position edits in range and
 * sends the matching change notifications. RecyclerView binds through the payload-aware
 * onBindViewHolder, whose super call reaches the two-argument version that wires click handlers;
 * after that either bindItem or bindPayload runs. Subclasses supply holder creation and full
 * binding and may override bindPayload for partial updates.
 */
package com.pelvalix.edgelighting.notification.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.edgelighting.notification.ItemClickListener;
import com.pelvalix.edgelighting.notification.ItemDragListener;
import com.pelvalix.edgelighting.notification.ItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract  class BaseListAdapter<T> extends RecyclerView.Adapter {
    /**
     * Backing list for every position lookup; editing it directly sends no notification to the
     * RecyclerView.
     */
    public ArrayList<T> items;
    public boolean dragEnabled;
    public ItemTouchHelper touchHelper;
    public ItemDragListener dataObserver;
    public Function2<? super Integer, ? super T, Unit> itemClickListener;
    public Function3<? super View, ? super Integer, ? super T, Unit> itemLongClickListener;

    public BaseListAdapter() {
        this.items = new ArrayList();
    }

    /**
     * Copies the elements into the existing list, so later changes to the caller's list do not
     * reach the adapter; null just empties it, and a full refresh always follows.
     */
    public void setItems(List<? extends T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }

        this.notifyDataSetChanged();
    }

    public void insertItem(T item, int position) {
        int index;
        // Clamps position into 0..size: with 4 items, -3 inserts at 0 and 10 appends at 4.
        if (position < 0) {
            index = 0;
        } else {
            index = position;
            if (position > this.getItemCount()) {
                index = this.getItemCount();
            }
        }

        this.items.add(index, item);
        this.notifyItemInserted(index);
        // Tests the requested position, not the clamped index, so a request for 2 also causes a
        // full refresh even when it was clamped to a smaller index.
        if (position == 2) {
            this.notifyDataSetChanged();
        }

    }

    public void replaceItem(int position, T item) {
        if (position >= 0 && position < this.items.size()) {
            this.items.set(position, item);
            this.notifyItemChanged(position);
        }
    }

    public T getItem(int position) {
        T item;
        // Returns null rather than throwing for an out-of-range position; the payload bind uses
        // this to skip binding.
        if (position >= 0 && position < this.items.size()) {
            item = this.items.get(position);
        } else {
            item = null;
        }

        return item;
    }

    public void removeItem(int position) {
        if (position >= 0 && position < this.items.size()) {
            this.items.remove(position);
            this.notifyItemRemoved(position);
        }
    }

    public BaseListViewHolder createHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return this.createItemHolder(parent);
    }

    public abstract void bindItem(BaseListViewHolder holder, int position, T get);

    public abstract BaseListViewHolder createItemHolder(ViewGroup parent);

    public int indexOfItem(T item) {
        int index;
        // A null item gives -1 without searching; otherwise indexOf matches by equals and returns
        // the first equal item.
        if (item != null) {
            index = this.items.indexOf(item);
        } else {
            index = -1;
        }
        return index;
    }


    public void bindPayload(BaseListViewHolder holder, int position, T get, Object payload) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setItemClickListener(Function2<? super Integer, ? super T, Unit> listener) {
        // A null listener makes this throw instead of clearing the callback.
        Intrinsics.checkNotNullParameter(listener, "l");
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BaseListViewHolder baseListHolder = (BaseListViewHolder) holder;
        // Position and item are looked up when the click happens, so the listeners report the
        // holder's current adapter position.
        T item = this.items.get(position);
        baseListHolder.binding.getRoot().setOnClickListener(v -> {
            int current = baseListHolder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                // A new ItemClickListener is built for each click from the adapter, the current
                // position and the item at that position.
                new ItemClickListener(this, current, this.items.get(current)).onClick(v);
            }
        });
        baseListHolder.binding.getRoot().setOnLongClickListener(v -> {
            int current = baseListHolder.getAdapterPosition();
            // Returns false when the holder has no position, so the long press is not consumed.
            return current != RecyclerView.NO_POSITION
                    && new ItemLongClickListener(this, baseListHolder, current, this.items.get(current)).onLongClick(v);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row comes from createItemHolder.
        return this.createHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, position, payloads);
        BaseListViewHolder baseHolder = (BaseListViewHolder) holder;
        // Empty payloads mean a full bind; otherwise only the first payload is passed on and the
        // rest are dropped. Since bindPayload does nothing by default, a payload update leaves the
        // row unchanged unless a subclass overrides it.
        if (payloads.isEmpty()) {
            T item = this.getItem(position);
            if (item != null) {
                this.bindItem(baseHolder, position, item);
            }
        } else {
            Object payload = CollectionsKt.first(payloads);
            T item = this.getItem(position);
            if (item != null) {
                this.bindPayload(baseHolder, position, item, payload);
            }
        }

    }

}
