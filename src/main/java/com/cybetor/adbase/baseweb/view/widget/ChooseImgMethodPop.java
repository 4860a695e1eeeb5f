/*
 * Offers a choice of camera, image library or close in a dialog pinned to the bottom of the
 * screen, and reports the choice to the listener passed to the constructor. The dialog is built on
 * the first showPop call, and later calls show that same instance again. Touches outside it and
 * the back key do not close it, so within this code it closes only through its three buttons.
 */
package com.cybetor.adbase.baseweb.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cybetor.adbase.R;


public class ChooseImgMethodPop {

    private Context context;
    private Dialog dialog;
    private OnChooseImgMethodListener listener;

    public ChooseImgMethodPop(Context context,OnChooseImgMethodListener listener){
        this.context = context;
        this.listener = listener;
    }

    public void showPop(){
        // Built once and kept, so later calls skip inflation and listener setup.
        if(dialog == null){
            dialog = new Dialog(context, R.style.BaseUITheme_BottomDialog);
            View view = LayoutInflater.from(context).inflate(R.layout.baseweb_imgmethod_pop,null);
            view.findViewById(R.id.baseweb_imgmethod_camera).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each button calls the listener before dismissing, so the callback runs while
                    // the dialog is still showing.
                    listener.chooseCamera();
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.baseweb_imgmethod_imglib).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.chooseImgLib();
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.baseweb_imgmethod_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.cancle();
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // The window settings take effect only through setAttributes: full width, height
            // wrapping the content, anchored at the bottom.
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        dialog.show();
    }

    public interface OnChooseImgMethodListener{
        void chooseCamera();
        void chooseImgLib();
        void cancle();
    }
}
