/*
 * A Robolectric test starts the activity with a local audio file and "P" set to true. It then
 * checks that readiness hides the progress bar, shows the overlay and stores "visto".
 */
package oliva.musical;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Test
    public void readyVideoShowsButtons() throws Exception {
        Intent i = new Intent().setData(Uri.fromFile(new File("src/test/resources/v.wav"))).putExtra("P", true);
        t_video_exoplayer a = Robolectric.buildActivity(t_video_exoplayer.class, i).setup().get();
        // Each of up to 400 rounds sleeps 5 ms of real time and advances the main looper by 10 ms.
        // The loop stops as soon as the flag is set, so the real waiting is about 2 seconds at
        // most.
        for (int n = 0; n < 400 && !a.getSharedPreferences("config", 0).getBoolean("visto", false); n++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertEquals(View.GONE, a.findViewById(R.id.pb_video).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_btns).getVisibility());
        assertTrue(a.getSharedPreferences("config", 0).getBoolean("visto", false));
    }
}
