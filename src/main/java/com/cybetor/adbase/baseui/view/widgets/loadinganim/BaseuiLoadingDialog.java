/*
 * Builds the loading dialog's content in code: a vertical, centered layout holding a spinner, with
 * a label below it only when the text is non-empty.
 */
package com.cybetor.adbase.baseui.view.widgets.loadinganim;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cybetor.adbase.R;

/**
 * 请求中的加载框：转圈 + 提示文字（为空时不显示文字）
 */
public class BaseuiLoadingDialog extends Dialog {

    public BaseuiLoadingDialog(Context context, String msg) {
        super(context, R.style.BaseUITheme_AlertDialogStyle);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 16dp converted to pixels and truncated, e.g. density 2.0 gives 32 on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            TextView msgView = new TextView(context);
            msgView.setText(msg);
            content.addView(msgView);
        }
        setContentView(content);
        // Only taps outside are blocked; the back key can still cancel the dialog, since
        // setCancelable is left unchanged.
        setCanceledOnTouchOutside(false);
    }
}
