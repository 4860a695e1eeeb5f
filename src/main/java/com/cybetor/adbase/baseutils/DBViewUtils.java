/*
 * Static data binding adapters that let layout XML attributes load images, attach adapters, end
 * pull-to-refresh and set a few listeners and texts. The binding framework picks each method by
 * attribute name plus the Java type of the bound value, so several methods share one attribute and
 * differ only in parameter types. Image loads go through Glide with placeholder options from
 * BaseAppUtils, and an empty path or null bitmap clears the view instead.
 */
package com.cybetor.adbase.baseutils;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.cybetor.adbase.R;
import com.cybetor.adbase.baseui.adapter.DBBaseAdapter;
import com.cybetor.adbase.baseui.adapter.recyclerview.BaseBindingAdapter;
import com.cybetor.adbase.baseui.uitils.glideTr.GlideCircleTransform;
import com.cybetor.adbase.baseui.uitils.glideTr.GlideRoundTransform;
import com.cybetor.adbase.baseui.view.widgets.BaseuiToolBar;
import com.cybetor.adbase.baseui.view.widgets.pull2refresh.PtrClassicFrameLayout;
import com.cybetor.adbase.baseui.view.widgets.pull2refresh.PtrFrameLayout;
import com.cybetor.adbase.baseui.view.widgets.pull2refresh.PtrMetialFrameLayout;
import com.cybetor.adbase.baseui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class DBViewUtils {

    /**
     * Binding a Bitmap to android:src selects this overload; an int expression selects the next
     * one, which treats the value as a drawable resource id.
     */
    @BindingAdapter(value = "android:src")
    public static void setSrc(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter(value = "android:src")
    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Loads a URL or path with the rectangular placeholder and no shape transform.
     */
    @BindingAdapter(value = {"baseuiNetImg"})
    public static void loadNetImg(ImageView view, String imgPath) {
        // An empty or null path clears the view through Glide, cancelling any pending request so a
        // reused view stops showing an earlier image.
        if (TextUtils.isEmpty(imgPath)) {
            Glide.with(view)
                    .clear(view);
        } else
            Glide.with(view.getContext())
                    .load(imgPath)
                    .apply(BaseAppUtils.getGlidePlaceHolderOption(R.drawable.baseui_netimg_default_rect_shape))
                    .into(view);
    }

    /**
     * Same flow as the path loader but Glide loads an in-memory Bitmap; null clears the view.
     */
    @BindingAdapter(value = {"baseuiBitmapImg"})
    public static void loadBitmapImg(ImageView view, Bitmap bitmap) {
        if (bitmap == null) {
            Glide.with(view)
                    .clear(view);
        } else
            Glide.with(view.getContext())
                    .load(bitmap)
                    .apply(BaseAppUtils.getGlidePlaceHolderOption(R.drawable.baseui_netimg_default_rect_shape))
                    .into(view);
    }

    /**
     * Runs only when both baseuiNetImg and baseuiNetImgShape are set, since binding adapters
     * require all listed attributes by default; with only baseuiNetImg the single-argument loader
     * runs.
     */
    @BindingAdapter(value = {"baseuiNetImg", "baseuiNetImgShape"})
    public static void loadNetImg(ImageView view, String imgPath, int shape) {
        if (TextUtils.isEmpty(imgPath)) {
            Glide.with(view)
                    .clear(view);
        } else {
            BitmapTransformation bitmapTransformation = null;
            int defaultImg = R.drawable.baseui_netimg_default_rect_shape;
            // Shape 0 crops to a circle with the round placeholder and shape 1 rounds corners with
            // the fillet placeholder; any other number, e.g. 2, leaves the transformation null
            // with the rectangle placeholder.
            if (shape == 0) {
                bitmapTransformation = new GlideCircleTransform();
                defaultImg = R.drawable.baseui_netimg_default_round_shape;
            } else if (1 == shape) {
                bitmapTransformation = new GlideRoundTransform();
                defaultImg = R.drawable.baseui_netimg_default_fillet_shape;
            }
            // The transform-taking option overload is used only when a shape was matched, so
            // unknown shapes load the plain image.
            if (bitmapTransformation != null)
                Glide.with(view.getContext())
                        .load(imgPath)
                        .apply(BaseAppUtils.getGlidePlaceHolderOption(defaultImg, bitmapTransformation))
                        .into(view);
            else
                Glide.with(view.getContext())
                        .load(imgPath)
                        .apply(BaseAppUtils.getGlidePlaceHolderOption(defaultImg))
                        .into(view);
        }
    }

    /**
     * ListView and GridView share this attribute; the type of the tagged view decides which method
     * runs.
     */
    @BindingAdapter(value = {"baseuiAdapter"})
    public static void setListAdapter(ListView listView, DBBaseAdapter baseAdapter) {
        listView.setAdapter(baseAdapter);
    }

    @BindingAdapter(value = {"baseuiAdapter"})
    public static void setGridAdapter(GridView gridView, DBBaseAdapter baseAdapter) {
        gridView.setAdapter(baseAdapter);
    }

    /**
     * baseuiRCAdapter accepts a BaseBindingAdapter or a HeaderAndFooterWrapper, dispatched by the
     * bound value's type.
     */
    @BindingAdapter(value = {"baseuiRCAdapter"})
    public static void setRecyclerViewAdapter(RecyclerView recyclerView, BaseBindingAdapter baseAdapter) {
        recyclerView.setAdapter(baseAdapter);
    }

    @BindingAdapter(value = {"baseuiRCAdapter"})
    public static void setRecyclerViewAdapter(RecyclerView recyclerView, HeaderAndFooterWrapper wrapper) {
        recyclerView.setAdapter(wrapper);
    }

    /**
     * Only true ends the refresh; binding false does nothing, so the layout stays refreshing until
     * the value becomes true.
     */
    @BindingAdapter(value = {"baseuiStopRefresh"})
    public static void stopRefresh(PtrClassicFrameLayout view, boolean stoprefresh) {
        if (stoprefresh)
            view.refreshComplete();
    }

    @BindingAdapter(value = {"baseuiStopRefresh"})
    public static void stopRefresh(PtrFrameLayout view, boolean stoprefresh) {
        if (stoprefresh)
            view.refreshComplete();
    }

    @BindingAdapter(value = {"baseuiStopRefresh"})
    public static void stopRefresh(PtrMetialFrameLayout view, boolean stoprefresh) {
        if (stoprefresh)
            view.refreshComplete();
    }

    @BindingAdapter(value = {"baseuiOnLongClick"})
    public static void onLongClick(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

    @BindingAdapter(value = {"errhint"})
    public static void onErrHint(TextInputLayout view, String hint) {
        view.setError(hint);
    }

    @BindingAdapter(value = {"onMenuClickListener"})
    public static void onMenuClickListener(Toolbar view, Toolbar.OnMenuItemClickListener onMenuItemClick) {
        view.setOnMenuItemClickListener(onMenuItemClick);
    }

    /**
     * Shares its name with the Toolbar listener adapter but sets a BaseuiToolBar title from
     * baseTitle.
     */
    @BindingAdapter(value = {"baseTitle"})
    public static void onMenuClickListener(BaseuiToolBar view, String title) {
        view.setTitle(title);
    }
}
