/*
 * Base fragment whose showToast does nothing once the fragment is detached, because getActivity is
 * null then.
 */
package com.cybetor.adbase.baseui.view.fragment;

import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * 所有Fragment的基类
 */
public class BaseFragment extends Fragment {

    public void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
