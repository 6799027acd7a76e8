/*
 * Renders a real frame of one activity. After setup, its decor view is measured and laid out at
 * exactly 720 by 1280, drawn into an ARGB bitmap under native graphics and compressed to PNG at
 * full quality. When no start property names the class, the launcher is found by asking the
 * package manager for the package's MAIN/LAUNCHER activities. Only in that case must the picture
 * also hold more than one colour, so a blank launcher screen fails.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import static org.junit.Assert.assertTrue;

/** The start: launches the manifest's launcher activity (or -Dstart=<class>) and writes target/start-<name>.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startsAndWritesScreenshot() throws Exception {
        String name = System.getProperty("start", "");
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            // Takes the first resolved activity; with no launcher entry, get(0) throws and the
            // test fails.
            name = found.get(0).activityInfo.name;
        }
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap shot = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Keeps the simple class name: for app.main.HomeActivity the file is
        // start-HomeActivity.png.
        File out = new File("target/start-" + name.substring(name.lastIndexOf('.') + 1) + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        assertTrue(out.length() > 0);
        if (System.getProperty("start", "").isEmpty()) {
            int colours = 0;
            // Samples every fourth pixel in each direction; colours stays 0 only if every sample
            // equals the top-left pixel.
            for (int y = 0; y < 1280; y += 4) for (int x = 0; x < 720; x += 4) colours |= shot.getPixel(x, y) == shot.getPixel(0, 0) ? 0 : 1;
            assertTrue("the launcher's screenshot is one colour", colours == 1);
        }
    }
}
