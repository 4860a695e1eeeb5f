/*
 * RecyclerView holder that keeps the data binding created with its item view, so DBRCBaseAdapter
 * can rebind a recycled row without looking the binding up again.
 */
package com.cybetor.adbase.baseui.adapter.recyclerview;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DBViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public DBViewHolder(View itemView) {
        super(itemView);
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
