package com.obbetra.game;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hms.ads.sdk.R;
import com.obbetra.iilyf.GameSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// Starts the app under Robolectric from its launcher as a new user would, and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        Activity protocol = next(splash);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("user sees: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        System.out.println("user taps: " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        splash = next(protocol);
        System.out.println("user sees: splash of " + ((TextView) splash.findViewById(R.id.appnam)).getText());
        shadowOf(getMainLooper()).idle();

        Activity game = next(splash);
        shadowOf(getMainLooper()).idle();
        ViewGroup content = game.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            System.out.println("user sees on " + game.getClass().getSimpleName() + ": " + describe(content.getChildAt(i)));
        }
        View close = game.findViewById(R.id.jiade);
        System.out.println("user taps the interstitial's close view");
        close.performClick();
        game.finish();
    }

    // opens the activity that the given one started last
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        System.out.println(from.getClass().getSimpleName() + " -> " + intent.getComponent().getShortClassName()
                + (from.isFinishing() ? " (finished)" : ""));
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String describe(View view) {
        if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) {
            return view.getClass().getSimpleName();
        }
        return view.getClass().getSimpleName() + "[" + describe(((ViewGroup) view).getChildAt(0)) + "]";
    }
}
