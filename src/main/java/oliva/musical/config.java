/*
 * MarkSeen is an AsyncTask that, off the main thread, sets the boolean "visto" in the private
 * "config" preferences and returns whether commit() saved it to disk.
 */
package oliva.musical;

import android.content.Context;
import android.os.AsyncTask;

public class config {
    static class MarkSeen extends AsyncTask<String, Void, Boolean> {
        final Context c;

        MarkSeen(Context c, String s) {
            this.c = c;
        }

        @Override
        protected Boolean doInBackground(String... a) {
            return c.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("visto", true).commit();
        }
    }
}
