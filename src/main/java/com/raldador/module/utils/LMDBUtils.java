package com.raldador.module.utils;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldador.module.R;

/**
 * Binding adapters of the loan-market module.
 */
public class LMDBUtils {

    /**
     * One text row per "_"-separated part, as LMCommonInfoView shows its lminfos; null clears.
     */
    @BindingAdapter(value = {"lmDescInfo"})
    public static void setDescInfo(LinearLayout view, String infos) {
        // Old rows go first, so a rebind replaces them rather than appending.
        view.removeAllViews();
        if (TextUtils.isEmpty(infos)) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // split drops trailing empty parts but keeps inner ones: "a_b_" gives two rows, while
        // "a__b" gives three, with an empty middle row.
        for (String info : infos.split("_")) {
            // With attachToRoot false, inflate returns the item itself, so the layout's root must
            // be a TextView.
            TextView item = (TextView) inflater.inflate(R.layout.lm_common_info_item, view, false);
            item.setText(info);
            view.addView(item);
        }
    }
}
