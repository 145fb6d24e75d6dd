/*
 * Prints, without asserting anything, what a user sees on launch. It takes the intent the splash
 * screen starts, builds the main screen from that same intent, drains the main looper, then prints
 * the bottom navigation titles, the selected one, the shown tab's fragment class and every visible
 * non-empty text in that tab.
 */
package com.huawei.mate10.wallpaper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the launcher would (run with: mvn -q test -Dtest=StartApp): the splash screen,
 * then the main screen it opens, and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        SplashScreenMate splash = Robolectric.buildActivity(SplashScreenMate.class).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        System.out.println("Launcher: " + splash.getClass().getSimpleName() + " opens " + next.getComponent().getShortClassName());
        // Building from the splash screen's intent gives the main screen the same extras the
        // launch path would give it.
        MainActivityMate main = Robolectric.buildActivity(MainActivityMate.class, next).setup().get();
        // Fragment transactions and posted work run on the main looper; until it is drained
        // activeFragment may have no view.
        ShadowLooper.idleMainLooper();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            // The separator goes before every title except the first, giving "A | B | C".
            names.append(i == 0 ? "" : " | ").append(tabs.getMenu().getItem(i).getTitle());
        }
        System.out.println("Main screen tabs: " + names + " (selected: " + tabs.getMenu().findItem(tabs.getSelectedItemId()).getTitle() + ")");
        System.out.println("Shown tab: " + main.activeFragment.getClass().getSimpleName());
        // requireView throws if the shown fragment has no view yet.
        printTexts(main.activeFragment.requireView(), "  ");
    }

    private static void printTexts(View view, String indent) {
        // A view that is not VISIBLE is skipped with all its children, so hidden tabs and gone
        // views print nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The indent is passed down unchanged, so the output is flat, not nested.
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }
}
