package com.huawei.mate10.wallpaper;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

public final class SplashScreenMate extends BaseActivity {
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Starts the main screen and finishes itself, so Back does not return here.
        startActivity(new Intent(this, MainActivityMate.class));
        finish();
    }
}
