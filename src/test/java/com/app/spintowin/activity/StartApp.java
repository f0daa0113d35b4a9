package com.app.spintowin.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (see README): Android, here Robolectric, starts the launcher activity; the main
 * screen's visible texts are printed and a screenshot is written to target/main-screen.png.
 * Surefire runs it only when asked by name (-Dtest=StartApp).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void startApp() throws Exception {
        start();
        idle(1000);
        View screen = activity.getWindow().getDecorView();
        System.out.println("Main screen of " + activity.getString(com.spintowin.R.string.app_name) + ":");
        for (int i = 0; find(screen, TextView.class, i) != null; i++) {
            TextView text = find(screen, TextView.class, i);
            if (text.isShown() && text.getText().length() > 0) System.out.println("  " + text.getText());
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }
}
