/*
 * Builds MainActivity under Robolectric with native drawing and a fixed screen size, then drains
 * the main looper so posted work has run. It then has the decor view draw itself into a bitmap,
 * saves that bitmap as a PNG, and passes the same root to printTexts. printTexts walks the whole
 * view tree recursively.
 */
package org.jalmeno.yar.healthysleepdiary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jalmeno.yar.healthysleepdiary.core.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in Robolectric as a user would (README: mvn -B test -Dtest=StartApp): launches
 * the real Application and MainActivity, writes the screen to target/screen.png and prints the
 * texts on screen. Excluded from the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() has already taken the activity through create, start and resume; idling also
        // runs whatever those steps posted, so the capture does not show a state from before those
        // messages.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // The qualifiers give a 360×640 dp screen at xhdpi, a factor of 2, which is 720×1280
        // pixels; a decor view that had not been laid out would have size 0, and createBitmap
        // rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is only a hint that the encoder ignores.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown also requires every ancestor to be visible, so texts inside hidden containers
        // are skipped, as are empty texts.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Depth-first and parents before children, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
