/*
 * Checks the base UI's data-binding adapters and layouts against a bare BaseActivity. The helpers
 * make a load-status model with item type 1 and a load-more footer with item type 2. The adapter
 * tests register view types and check that each row is inflated from the right layout, bound to
 * its model, and handed back to the model as its binding. The other tests bind one layout directly
 * and call executePendingBindings after each change, since data binding applies changes to views
 * only then.
 */
package com.cybetor.adbase.baseui;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.cybetor.adbase.BR;
import com.cybetor.adbase.R;
import com.cybetor.adbase.baseui.adapter.DBBaseAdapter;
import com.cybetor.adbase.baseui.adapter.recyclerview.DBRCBaseAdapter;
import com.cybetor.adbase.baseui.adapter.recyclerview.DBRCViewType;
import com.cybetor.adbase.baseui.adapter.recyclerview.DBViewHolder;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseui.viewmodel.BaseActivityViewModel;
import com.cybetor.adbase.baseui.viewmodel.BaseViewModel;
import com.cybetor.adbase.baseui.viewmodel.LoadMoreFooterModel;
import com.cybetor.adbase.databinding.BaseuiLoadingStatusBinding;
import com.cybetor.adbase.databinding.BaseuiLoadmoreFooterBinding;
import com.cybetor.adbase.databinding.BaseuiToolbarBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindingAdaptersTest {
    /**
     * Built through the full activity lifecycle for each test and used only as the context for
     * models, adapters and inflaters.
     */
    private BaseActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private BaseViewModel status(BaseViewModel.LoadStatus value) {
        BaseViewModel vm = new BaseViewModel(activity);
        vm.status.set(value);
        vm.setItemType(1);
        return vm;
    }

    private LoadMoreFooterModel footer() {
        LoadMoreFooterModel vm = new LoadMoreFooterModel(activity);
        vm.setItemType(2);
        return vm;
    }

    @Test
    public void recyclerAdapterInflatesALayoutPerViewType() {
        // The constructor's layout and variable are used for any item type with no entry; type 2
        // adds the footer layout bound through its own variable.
        DBRCBaseAdapter<BaseViewModel> adapter = new DBRCBaseAdapter<>(activity, R.layout.baseui_loading_status, BR.loadStatus);
        HashMap<Integer, DBRCViewType> types = new HashMap<>();
        types.put(2, new DBRCViewType(2, R.layout.baseui_loadmore_footer, BR.loadMoreFooterModel));
        adapter.setViewTypes(types);
        // In this test type 1 has no registered entry, so this row takes the adapter's default
        // layout.
        BaseViewModel first = status(BaseViewModel.LoadStatus.NODATA);
        LoadMoreFooterModel second = footer();
        adapter.resetData(Arrays.asList(first, second));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        assertEquals(2, adapter.getItemCount());
        // Holders are created and bound by hand rather than through a layout pass, so the test
        // does not depend on the list being measured.
        DBViewHolder firstRow = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(firstRow, 0);
        DBViewHolder secondRow = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(secondRow, 1);

        BaseuiLoadingStatusBinding statusRow = (BaseuiLoadingStatusBinding) firstRow.getBinding();
        BaseuiLoadmoreFooterBinding footerRow = (BaseuiLoadmoreFooterBinding) secondRow.getBinding();
        assertEquals("空空如也^_^", statusRow.baseuiLoadstatusNodata.getText().toString());
        assertEquals("点击加载更多", footerRow.baseuiLoadmoreFooterHint.getText().toString());
        // Binding a row also stores the binding on its model, which these identity checks confirm.
        assertTrue(first.getBinding() == statusRow && second.getBinding() == footerRow);
    }

    @Test
    public void listAdapterBindsEachRowAndReusesViews() {
        DBBaseAdapter<BaseViewModel> adapter = new DBBaseAdapter<>(activity, R.layout.baseui_loading_status, BR.loadStatus);
        BaseViewModel first = status(BaseViewModel.LoadStatus.NETERR);
        BaseViewModel second = status(BaseViewModel.LoadStatus.NODATA);
        // Only the second model gets a custom empty-data hint, so reusing the first row's view
        // must replace the text as well.
        second.setStatusNoDataHint("没有更多产品");
        adapter.resetData(Arrays.asList(first, second));
        ListView list = new ListView(activity);
        list.setAdapter(adapter);

        // A null convertView forces a fresh inflate; the binding is then read back from the
        // returned view.
        View row = adapter.getView(0, null, list);
        BaseuiLoadingStatusBinding binding = DataBindingUtil.getBinding(row);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.baseuiLoadstatusNeterror.getVisibility());
        assertEquals(View.GONE, binding.baseuiLoadstatusNodata.getVisibility());

        // Passing the first row as convertView must return that same view, now bound to the second
        // model, so the one binding object shows NODATA with the custom hint.
        assertTrue(adapter.getView(1, row, list) == row);
        binding.executePendingBindings();
        assertEquals("没有更多产品", binding.baseuiLoadstatusNodata.getText().toString());
        assertEquals(View.VISIBLE, binding.baseuiLoadstatusNodata.getVisibility());
        assertTrue(second.getBinding() == binding);
    }

    @Test
    public void scrolledListReusesRowsOnlyForTheirOwnLayout() {
        // Twenty rows alternate status and footer, with the footer layout registered under each
        // odd index; the loop below checks that no recycled view shows up on a row of the other
        // layout.
        DBBaseAdapter<BaseViewModel> adapter = new DBBaseAdapter<>(activity, R.layout.baseui_loading_status, BR.loadStatus);
        HashMap<Integer, DBRCViewType> types = new HashMap<>();
        List<BaseViewModel> rows = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            if (i % 2 == 1) {
                types.put(i, new DBRCViewType(0, R.layout.baseui_loadmore_footer, BR.loadMoreFooterModel));
                LoadMoreFooterModel footer = footer();
                // A loading footer shows its content, as the footer test further down checks.
                footer.loadingState.set(LoadMoreFooterModel.LoadingState.LAODING);
                rows.add(footer);
            } else {
                rows.add(status(BaseViewModel.LoadStatus.NODATA));
            }
        }
        adapter.setViewTypes(types);
        adapter.resetData(rows);
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        // A 480 by 300 list shows only part of the twenty rows, so scrolling it in 60-pixel steps
        // makes the list reuse views.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);

        // Stops once the last row is on screen; after every step, each visible child's binding
        // class must match whether its row index is odd.
        while (list.getLastVisiblePosition() < rows.size() - 1) {
            list.scrollListBy(60);
            for (int i = 0; i < list.getChildCount(); i++) {
                int position = list.getFirstVisiblePosition() + i;
                Object row = DataBindingUtil.getBinding(list.getChildAt(i));
                assertEquals("row " + position, position % 2 == 1, row instanceof BaseuiLoadmoreFooterBinding);
            }
        }
    }

    @Test
    public void loadStatusRetryClickHidesTheStatusView() {
        final int[] retries = new int[1];
        // The override only counts calls and does not call super.
        BaseViewModel vm = new BaseViewModel(activity) {
            @Override
            public void clickNetErr(View view) {
                retries[0]++;
            }
        };
        BaseuiLoadingStatusBinding binding = BaseuiLoadingStatusBinding.inflate(LayoutInflater.from(activity));
        binding.setLoadStatus(vm);
        vm.status.set(BaseViewModel.LoadStatus.NETERR);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());

        // Clicking the status root runs the retry; after rebinding, the status is RETRYING and the
        // view is hidden.
        binding.getRoot().performClick();
        binding.executePendingBindings();
        assertEquals(1, retries[0]);
        assertEquals(BaseViewModel.LoadStatus.RETRYING, vm.status.get());
        assertEquals(View.GONE, binding.getRoot().getVisibility());
    }

    @Test
    public void loadMoreFooterShowsProgressOnlyWhileLoading() {
        LoadMoreFooterModel vm = footer();
        BaseuiLoadmoreFooterBinding binding = BaseuiLoadmoreFooterBinding.inflate(LayoutInflater.from(activity));
        binding.setLoadMoreFooterModel(vm);
        binding.executePendingBindings();
        // The hint's parent holds both the hint and the progress bar, and stays hidden while the
        // footer is idle.
        View box = (View) binding.baseuiLoadmoreFooterHint.getParent();
        assertEquals(View.GONE, box.getVisibility());

        vm.loadingState.set(LoadMoreFooterModel.LoadingState.LAODING);
        // The hint is set apart from the state; the test copies the model's own LoadingHint into
        // it.
        vm.hint.set(vm.LoadingHint);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(View.VISIBLE, binding.baseuiLoadmoreFooterProgressbar.getVisibility());
        assertEquals("正在加载...", binding.baseuiLoadmoreFooterHint.getText().toString());
    }

    @Test
    public void toolbarFollowsTheViewModelTitle() {
        BaseActivityViewModel vm = new BaseActivityViewModel(activity);
        BaseuiToolbarBinding binding = BaseuiToolbarBinding.inflate(LayoutInflater.from(activity));
        binding.setActivityVM(vm);
        // A title set after binding still reaches the toolbar once the pending bindings run.
        vm.setToolbarTitle("个人信息");
        binding.executePendingBindings();
        assertEquals("个人信息", binding.baseuiToolbar.getTitle().toString());
    }
}
