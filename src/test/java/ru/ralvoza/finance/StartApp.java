package ru.ralvoza.finance;

import static ru.ralvoza.finance.TestWaits.waitFor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ru.ralvoza.finance.activity.login.LoginActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import stubs.broker.BrokerServer;
import unnamed.SettingsAppConfig;

/**
 * README's start command (not part of the test suite: run it by name,
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`): starts the stand-in broker of stubs/ on
 * this machine, points the app's API URL setting at it and launches the app from its launcher (LoginActivity) under
 * Robolectric; with -Dstart.signIn=true the seeded client signs in (phone, SMS code, PIN) and the main screen starts.
 * With -Dstart.forms=down the stand-in's form service is down (the tests' flowsDown): the tabs show their native screens.
 * It saves a PNG of the screen shown to target/start-screen.png and prints the screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainScreenLogin.freshDevice();
        BrokerServer server = new BrokerServer().start(0);
        server.state().flowsDown = "down".equals(System.getProperty("start.forms"));
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
        List<Object> screens = new ArrayList<>();
        Activity shown;
        if (Boolean.getBoolean("start.signIn")) {
            shown = MainScreenLogin.signedInMain(server, screens, null).get();
        } else {
            shown = Robolectric.buildActivity(LoginActivity.class).setup().get();
        }
        waitFor(() -> !texts(shown.getWindow().getDecorView()).isEmpty());
        Thread.sleep(1000);
        waitFor(() -> true);

        View root = shown.getWindow().getDecorView();
        int w = 1080;
        int h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Stand-in broker: " + server.url());
        System.out.println("Screen: " + shown.getClass().getName() + ", saved to " + png.getAbsolutePath());
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        server.stop();
    }

    /** The texts of the shown views under [view], in drawing order. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                found.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(texts(group.getChildAt(i)));
            }
        }
        return found;
    }
}
