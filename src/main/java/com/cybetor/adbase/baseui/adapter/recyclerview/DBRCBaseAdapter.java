/*
 * RecyclerView adapter whose rows are data-binding layouts bound to view models. A row's view type
 * is the model's own getItemType value. That value is looked up in the optional viewTypes map to
 * pick the layout when a holder is created and the variable id when it is bound, falling back to
 * the defaults for unknown types. The holder carries its binding, so binding does not need to look
 * it up again.
 */
package com.cybetor.adbase.baseui.adapter.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cybetor.adbase.baseui.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DBRCBaseAdapter<T extends BaseViewModel> extends RecyclerView.Adapter<DBViewHolder> {

    private ArrayList<T> items;
    private Context context;
    private int defaultLayoutId;
    private int defaultVarId;

    /**
     * Keyed by item type; layouts are read only in onCreateViewHolder, so set this before holders
     * of a type are created.
     */
    private HashMap<Integer, DBRCViewType> viewTypes;

    public DBRCBaseAdapter(Context context, int defaultLayoutId, int defaultVarId) {
        this.context = context;
        this.defaultLayoutId = defaultLayoutId;
        this.defaultVarId = defaultVarId;
        items = new ArrayList<>();
    }

    @Override
    public DBViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                getLayoutId(viewType), parent, false);
        DBViewHolder viewHolder = new DBViewHolder(viewDataBinding.getRoot());
        viewHolder.setBinding(viewDataBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DBViewHolder holder, int position) {
        holder.getBinding().setVariable(getVarId(getItemViewType(position)), items.get(position));
        items.get(position).setBinding(holder.getBinding());
        // Applies the new variable immediately rather than on the next frame, so the row is up to
        // date when it is laid out.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    public void resetData(List<T> data) {
        items.clear();
        items.addAll(data);
    }

    public void addData(List<T> data) {
        items.addAll(data);
    }

    public void setViewTypes(HashMap<Integer, DBRCViewType> viewTypes) {
        this.viewTypes = viewTypes;
    }

    private int getLayoutId(int viewTypeKey) {
        int layoutId = defaultLayoutId;
        if (viewTypes != null) {
            DBRCViewType viewType = viewTypes.get(viewTypeKey);
            if (viewType != null) {
                layoutId = viewType.getLayoutId();
            }
        }
        return layoutId;
    }

    private int getVarId(int viewTypeKey) {
        int varId = defaultVarId;
        if (viewTypes != null) {
            DBRCViewType viewType = viewTypes.get(viewTypeKey);
            if (viewType != null) {
                varId = viewType.getVarId();
            }
        }
        return varId;
    }

}
