/*
 * Screen with two filter spinners above a child list fragment: picking an amount or a period turns
 * the entry into a number and asks the list to reload. The toolbar color follows the UI_TYPE value
 * kept in SpDataManager. The balance and term fields are shared by the two listeners, so each
 * reload carries the latest choice from both spinners, not only the one that changed.
 */
package com.raldador.module.view.fragment.templet01;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.cybetor.adbase.baseui.view.fragment.BaseFragment;
import com.cybetor.adbase.baseui.view.widgets.BaseuiToolBar;
import com.cybetor.adbase.baseutils.SpDataManager;
import com.raldador.module.R;
import com.raldador.module.view.fragment.LMCommonListFragment;

public class LMAllFragment extends BaseFragment {
    private Spinner balanceSpinner, termSpinner;
    private LMCommonListFragment listFragment;
    /**
     * Current filter values as sent to the list; both start empty, meaning no filter until a
     * spinner reports a selection.
     */
    private String balance = "", term = "";

    public static LMAllFragment newInstance() {
        return new LMAllFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lm_all_fragment, container, false);
        // Falls back to "ui01" when nothing has been stored under UI_TYPE.
        String uiType = (String) SpDataManager.getInstance().get("UI_TYPE", "ui01");
        balanceSpinner = view.findViewById(R.id.lm_all_filter_balance);
        termSpinner = view.findViewById(R.id.lm_all_filter_term);

        BaseuiToolBar tb = view.findViewById(R.id.lmall_toolbar);
        tb.setTitle("贷款大全");
        // Only ui01 and ui02 recolor the toolbar; any other value leaves the background set by the
        // layout.
        switch (uiType){
            case "ui01":
                tb.setBackgroundColor(0xFF3A98FD);
                break;
            case "ui02":
                tb.setBackgroundColor(0xFFF08651);
                break;
        }

        balanceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] bVals = getResources().getStringArray(R.array.lmBalanceArray);
                // Strips the unit so only the number is sent, e.g. an entry "5000元" becomes
                // "5000".
                balance = bVals[position].replaceAll("元", "");

                // Sends the stored term along with the new balance, so the term filter is kept;
                // the type argument is always empty here.
                listFragment.refreshByParam("", balance, term);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        termSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An entry with none of the three units leaves term at its previous value.
                String[] tVals = getResources().getStringArray(R.array.lmTermArray);
                // term is sent in days: months count as 30 days, years as 360
                if (tVals[position].contains("天")) {
                    term = tVals[position].replaceAll("天", "");
                } else if (tVals[position].contains("个月")) {
                    // For example "3个月" becomes "90" and, below, "1年" becomes "360"; a prefix that
                    // is not a whole number makes Integer.valueOf throw.
                    term = "" + Integer.valueOf(tVals[position].replaceAll("个月", "")).intValue() * 30;
                } else if (tVals[position].contains("年")) {
                    term = "" + Integer.valueOf(tVals[position].replaceAll("年", "")).intValue() * 360;
                }

                listFragment.refreshByParam("", balance, term);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The list is added before the spinners' initial selection callbacks fire, which call
        // refreshByParam on it. A recreated view keeps the list that the child manager still holds.
        listFragment = (LMCommonListFragment) getChildFragmentManager().findFragmentById(R.id.lm_all_content);
        if (listFragment == null) {
            listFragment = LMCommonListFragment.newInstance("", "全部");
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.lm_all_content, listFragment);
            ft.commit();
        }

        return view;
    }

}
