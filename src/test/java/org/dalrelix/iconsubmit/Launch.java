/*
 * Starts the activity as a launcher tap would, draws its whole window offscreen and saves the
 * picture as a PNG for inspection outside the test run.
 */
package org.dalrelix.iconsubmit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the device's part, run only by the README's start command. Robolectric stands in
 * for the device; this launches the app's launcher activity as Android would and writes what its
 * screen shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // This is the same action and category the home screen sends, so the activity gets the
        // intent a real launch gives it.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        View screen = Robolectric.buildActivity(MainActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        // setup() has already run the first layout, so the decor view has its real size; a zero
        // size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so 100 only fills the quality slot; the relative path needs target/
            // to exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
