/*
 * Receives a deep-link intent, hands its data URI to ARouter to open the matching route, then
 * finishes so the activity itself never stays on screen.
 */
package com.cybetor.adbase.baserouter.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class BaseappSchameFilterActivity extends AppCompatActivity {

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri intentData = getIntent().getData();
        ARouter.getInstance().build(intentData).navigation();

        finish();
    }
}
