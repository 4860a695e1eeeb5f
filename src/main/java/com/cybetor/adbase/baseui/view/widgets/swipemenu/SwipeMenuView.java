/*
 * Builds the row of tappable buttons shown behind a swiped list item: the constructor turns each
 * SwipeMenuItem of the SwipeMenu into a vertical child layout whose view id is its index in the
 * menu. Clicks on those children come back to this view, which forwards that index to the
 * registered OnSwipeItemClickListener, but only while the SwipeMenuLayout given through setLayout
 * reports itself open. The position field records which adapter item this menu belongs to and is
 * set from outside.
 */
package com.cybetor.adbase.baseui.view.widgets.swipemenu;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    /**
     * 当前item的pos
     * <p>
     * 在adapter中的pos ，通过这个来索引item
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Adapter position of the item this menu belongs to; it is only stored and read here, never
     * computed.
     */
    private int position;

    /**
     * 主listview
     */
    private SwipeMenuListView listView;
    private SwipeMenu menu;
    private OnSwipeItemClickListener onSwipeItemClickListener;

    /**
     * 侧滑menu的容器  item的父容器
     */
    private SwipeMenuLayout swipeMenuLayout;

    public SwipeMenuView(SwipeMenu menu, SwipeMenuListView listView) {
        super(menu.getContext());
        this.listView = listView;
        this.menu = menu;
        // Ids start at 0 and follow the order of getMenuItems, so the first item gets id 0, the
        // second 1, and so on; onClick passes this id on as the menu index.
        int id = 0;
        for (SwipeMenuItem item : menu.getMenuItems()) {
            addMenuItem(item, id);
            id++;
        }
    }

    // horizontial
    private void addMenuItem(SwipeMenuItem item, int id) {
        // Each button is as wide as its item says and fills the full height of the row.
        LayoutParams params = new LayoutParams(item.getWidth(),
                LayoutParams.MATCH_PARENT);
        LinearLayout parent = new LinearLayout(getContext());
        parent.setId(id);
        parent.setGravity(Gravity.CENTER);
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.setLayoutParams(params);
        parent.setBackgroundDrawable(item.getBackground());
        // setOnClickListener为每个item设置id,点击事件分开
        parent.setOnClickListener(this);
        addView(parent);

        // An item with neither an icon nor a non-empty title still gets an empty, clickable
        // button.
        if (item.getIcon() != null) {
            parent.addView(createIcon(item));
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            parent.addView(createTitle(item));
        }

    }

    private ImageView createIcon(SwipeMenuItem item) {
        ImageView iv = new ImageView(getContext());
        iv.setImageDrawable(item.getIcon());
        return iv;
    }

    private TextView createTitle(SwipeMenuItem item) {
        TextView tv = new TextView(getContext());
        tv.setText(item.getTitle());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(item.getTitleSize());
        tv.setTextColor(item.getTitleColor());
        return tv;
    }

    @Override
    public void onClick(View v) {

        // A tap while the layout is not open is dropped. When a listener is set, setLayout must
        // have been called first, because swipeMenuLayout is read here.
        if (onSwipeItemClickListener != null && swipeMenuLayout.isOpen()) {
            // 全权交给用户处理
            // 没有通过控制menuLayout的状态来处理滑动删除的item
            onSwipeItemClickListener.onItemClick(this, menu, v.getId());
        }
    }

    public OnSwipeItemClickListener getOnSwipeItemClickListener() {
        return onSwipeItemClickListener;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }


    public void setLayout(SwipeMenuLayout mLayout) {
        this.swipeMenuLayout = mLayout;
    }


    /**
     * 侧滑item的监听
     */
    public interface OnSwipeItemClickListener {
        /**
         * @param view     侧滑删除的item
         * @param menu     item的菜单
         * @param position menu的id    哪个菜单
         */
        void onItemClick(SwipeMenuView view, SwipeMenu menu, int position);
    }
}
