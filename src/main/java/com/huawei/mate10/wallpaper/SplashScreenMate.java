/*
 * Opens MainActivityMate and finishes at once, so the splash activity does not stay on the back
 * stack.
 */
package com.huawei.mate10.wallpaper;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class SplashScreenMate extends AppCompatActivity {
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this, MainActivityMate.class));
        finish();
    }
}
