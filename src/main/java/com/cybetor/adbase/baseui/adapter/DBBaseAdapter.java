/*
 * ListView adapter that inflates a data-binding layout per row and binds the row's view model into
 * it. Rows use a default layout and variable id unless setViewTypes supplied an override keyed by
 * row position. getItemViewType, getLayoutId and getVarId all consult that same map, so a row's
 * view type and its layout stay in step. Each bound view model also receives its binding through
 * setBinding.
 */
package com.cybetor.adbase.baseui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybetor.adbase.baseui.adapter.recyclerview.DBRCViewType;
import com.cybetor.adbase.baseui.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DBBaseAdapter<T extends BaseViewModel> extends BaseAdapter {

    private ArrayList<T> items;
    private Context context;
    private int defaultLayoutId;
    private int defaultVarId;
    /**
     * Keys are adapter positions, not item types; null means every row uses the defaults.
     */
    private HashMap<Integer, DBRCViewType> viewTypes;

    public DBBaseAdapter(Context context, int defaultLayoutId, int defaultVarId) {
        this.context = context;
        this.defaultLayoutId = defaultLayoutId;
        this.defaultVarId = defaultVarId;
        items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 0 是默认布局，viewTypes 里的每个位置各占一种，这样 ListView 只复用同一布局的行
     */
    @Override
    public int getViewTypeCount() {
        return viewTypes == null ? 1 : viewTypes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (viewTypes == null || !viewTypes.containsKey(position)) {
            return 0;
        }
        // The type is the key's index in the map's iteration order plus one, keeping 0 for default
        // rows; if the map iterates its keys as 2 then 5, position 5 gets type 2.
        return new ArrayList<>(viewTypes.keySet()).indexOf(position) + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewDataBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(position), parent, false);
        } else {
            // A recycled view was inflated for the same view type, so its existing binding is
            // reused and only the variable is rebound.
            binding = DataBindingUtil.getBinding(convertView);
        }

        binding.setVariable(getVarId(position), items.get(position));
        items.get(position).setBinding(binding);

        return binding.getRoot();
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

    private int getLayoutId(int position) {
        int layoutId = defaultLayoutId;
        if (viewTypes != null) {
            DBRCViewType viewType = viewTypes.get(position);
            if (viewType != null) {
                layoutId = viewType.getLayoutId();
            }
        }
        return layoutId;
    }

    private int getVarId(int position) {
        int varId = defaultVarId;
        if (viewTypes != null) {
            DBRCViewType viewType = viewTypes.get(position);
            if (viewType != null) {
                varId = viewType.getVarId();
            }
        }
        return varId;
    }
}
