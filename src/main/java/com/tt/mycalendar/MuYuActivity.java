/*
 * Shows a tap counter stored in UserDataCacheManager and adds one to it on each tap of the image.
 */
package com.tt.mycalendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tt.mycalendar.common.UserDataCacheManager;

/**
 * The wooden fish: each tap adds one merit, shown and kept.
 */
public class MuYuActivity extends Activity {

    private TextView tvGongDe;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MuYuActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_muyu);
        tvGongDe = findViewById(R.id.act_muyu_tvGongDe);
        // Shows the stored count before any tap.
        showGongDe();
        findViewById(R.id.act_muyu_ivClick).setOnClickListener(v -> {
            // Reads the current count, adds one and writes it back; showGongDe then reads it
            // again, so the label shows the stored value.
            UserDataCacheManager.getInstance().setMuYus(UserDataCacheManager.getInstance().getMuYus() + 1);
            showGongDe();
        });
    }

    private void showGongDe() {
        tvGongDe.setText("功德 +" + UserDataCacheManager.getInstance().getMuYus());
    }
}
