/*
 * ViewPager adapter that inflates one data-binding layout for every page, binds the page's view
 * model to a single variable id, and hands the model its binding. The page root view is both added
 * to the container and returned as the page key, which is why isViewFromObject compares by
 * identity and destroyItem casts the key back to a View.
 */
package com.cybetor.adbase.baseui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybetor.adbase.baseui.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class DBBasePagerAdapter<T extends BaseViewModel> extends PagerAdapter {

    private Context context;
    private ArrayList<T> items = new ArrayList<>();
    private int layoutId;
    private int varId;

    public DBBasePagerAdapter(Context context, int layoutId, int varId) {
        this.context = context;
        this.layoutId = layoutId;
        this.varId = varId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewPager, int position) {
        // Positions past the end of the list yield no page and add nothing to the pager.
        if (position >= getCount()) {
            return null;
        }

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, viewPager, false);
        binding.setVariable(varId, items.get(position));
        items.get(position).setBinding(binding);

        viewPager.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void resetData(List<T> data) {
        items.clear();
        items.addAll(data);
    }

    public void addData(List<T> data) {
        items.addAll(data);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return o == view;
    }

}
