package com.obbetra.protocol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ads.sdk.R;
import com.obbetra.iilyf.GameSplashActivity;

// The privacy agreement: Agree stores it and runs the splash again, Decline leaves.
public class ProtocolActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle(R.string.protocol_title)
                .setMessage(R.string.protocol_text)
                .setCancelable(false)
                .setPositiveButton(R.string.protocol_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("===protocol agreed===");
                        SharedInfoService.getInstance(ProtocolActivity.this).setIsAgreeProtocol(true);
                        startActivity(new Intent(ProtocolActivity.this, GameSplashActivity.class));
                        finish();
                    }
                })
                .setNegativeButton(R.string.protocol_decline, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("===protocol declined===");
                        finish();
                    }
                })
                .show();
    }
}
