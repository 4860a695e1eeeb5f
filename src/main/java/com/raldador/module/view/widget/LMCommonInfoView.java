/*
 * Vertical list of text rows defined entirely in XML: the lminfos attribute holds the lines joined
 * by underscores, and each piece becomes one inflated TextView. With no attributes or an empty
 * value the layout stays empty.
 */
package com.raldador.module.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldador.module.R;

public class LMCommonInfoView extends LinearLayout {

    public LMCommonInfoView(Context context) {
        super(context);
        initViews(context,null);
    }

    public LMCommonInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context,attrs);
    }

    public LMCommonInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context,attrs);
    }

    private void initViews(Context context, @Nullable AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LMCommonInfoView);
        String infoStr = array.getString(R.styleable.LMCommonInfoView_lminfos);
        array.recycle();
        setOrientation(VERTICAL);
        if (!TextUtils.isEmpty(infoStr)){
            LayoutInflater inflater = LayoutInflater.from(context);
            // For example "A_B_C" gives three rows; trailing empty pieces are dropped by split,
            // but "A__B" yields an empty middle row.
            String[] infos = infoStr.split("_");
            for (String info : infos) {
                // Inflated without a parent, so the item layout's own layout_ attributes are
                // ignored and addView applies this layout's defaults.
                TextView item = (TextView) inflater.inflate(R.layout.lm_common_info_item, null);
                item.setText(info);
                addView(item);
            }
        }
    }
}
