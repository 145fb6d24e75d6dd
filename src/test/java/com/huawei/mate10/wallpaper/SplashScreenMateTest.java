/*
 * Checks that the splash screen, once set up, starts MainActivityMate and finishes itself in the
 * same step.
 */
package com.huawei.mate10.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenMateTest {
    @Test
    public void startOpensMainScreenAndFinishes() {
        ActivityController<SplashScreenMate> splash = Robolectric.buildActivity(SplashScreenMate.class).setup();
        // getNextStartedActivity removes the intent it returns from the recorded queue.
        Intent next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivityMate.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
