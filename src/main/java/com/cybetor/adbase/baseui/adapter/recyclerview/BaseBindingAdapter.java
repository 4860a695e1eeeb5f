package com.cybetor.adbase.baseui.adapter.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView adapter backed by an ObservableArrayList. List changes are turned into the matching
 * notify calls, but only while the adapter is attached to a RecyclerView.
 */
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter {

    protected Context context;
    protected ObservableArrayList<M> items;
    protected ListChangedCallback itemsChangeCallback;

    public BaseBindingAdapter(Context context) {
        this.context = context;
        items = new ObservableArrayList<>();
        itemsChangeCallback = new ListChangedCallback();
    }

    public ObservableArrayList<M> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                getLayoutResId(viewType), parent, false);
        // The holder stores nothing. onBindViewHolder recovers the binding from itemView through
        // DataBindingUtil.getBinding.
        return new BaseBindingViewHolder(viewDataBinding.getRoot());
    }

    @LayoutRes
    protected abstract int getLayoutResId(int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The unchecked cast to B holds only if getLayoutResId returns layouts whose generated
        // binding class is B. A mismatch fails where the subclass uses B.
        onBindItem(DataBindingUtil.getBinding(holder.itemView), items.get(position));
    }

    protected abstract void onBindItem(B binding, M item);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The callback exists only between attach and detach. Changes made to items outside that
        // window produce no notifications.
        items.addOnListChangedCallback(itemsChangeCallback);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        items.removeOnListChangedCallback(itemsChangeCallback);
    }

    private class ListChangedCallback extends ObservableList.OnListChangedCallback<ObservableArrayList<M>> {

        @Override
        public void onChanged(ObservableArrayList<M> sender) {
            BaseBindingAdapter.this.onChanged(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            BaseBindingAdapter.this.onItemRangeChanged(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            BaseBindingAdapter.this.onItemRangeInserted(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<M> sender, int fromPosition, int toPosition, int itemCount) {
            // Move positions are not forwarded; onItemRangeMoved refreshes the whole list instead.
            BaseBindingAdapter.this.onItemRangeMoved(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            BaseBindingAdapter.this.onItemRangeRemoved(sender, positionStart, itemCount);
        }
    }

    public void onChanged(ObservableArrayList<M> list) {
        // let the adapter know that the data has changed; ensures the view stays up to date
        // when the data inside the view model changes.
        resetItems(list);
        notifyDataSetChanged();
    }

    protected void onItemRangeChanged(ObservableArrayList<M> sender, int positionStart, int itemCount) {
        // let the adapter know that the data has changed; ensures the view stays up to date
        // when the data inside the view model changes.
        resetItems(sender);
        notifyItemRangeChanged(positionStart, itemCount);
    }

    protected void onItemRangeInserted(ObservableArrayList<M> sender, int positionStart, int itemCount) {
        // let the adapter know that the data has changed; ensures the view stays up to date
        // when the data inside the view model changes.
        resetItems(sender);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    protected void onItemRangeMoved(ObservableArrayList<M> sender) {
        // let the adapter know that the data has changed; ensures the view stays up to date
        // when the data inside the view model changes.
        resetItems(sender);
        notifyDataSetChanged();
    }

    protected void onItemRangeRemoved(ObservableArrayList<M> sender, int positionStart, int itemCount) {
        // let the adapter know that the data has changed; ensures the view stays up to date
        // when the data inside the view model changes.
        resetItems(sender);
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    /**
     * Callbacks pass the list they are registered on, so from them this reassigns the same
     * instance.
     */
    protected void resetItems(ObservableArrayList<M> newItems) {
        items = newItems;
    }

    public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        public BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
