/*
 * A full-screen activity plays the URI from its launch intent with ExoPlayer, on top of which sits
 * an inflated layer holding a progress bar and a button overlay. PlaybackListener hides the
 * progress bar once playback is ready; when the boolean extra "P" is true, it also sizes the
 * overlay to the video surface, shows it and starts MarkSeen. AdListener handles interstitial ad
 * callbacks by cancelling the timer and opening the stored section through abrir_secc. Both
 * listeners hold the activity and read its fields directly, so timer must be assigned before an ad
 * request resolves.
 */
package oliva.musical;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

public class t_video_exoplayer extends Activity {
    /**
     * openSectionOnClose is read only by AdListener.onClosed; showButtons comes from the "P" extra
     * and defaults to false.
     */
    boolean openSectionOnClose, showButtons;
    Intent section;
    CountDownTimer timer;
    ExoPlayer player;
    PlayerView playerView;
    /**
     * This holds the activity itself and is the Context that PlaybackListener hands to MarkSeen.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(playerView = new PlayerView(this));
        // The layout is inflated with playerView as its root, so pb_video and ll_btns become
        // children of the player view and findViewById on the activity finds them.
        getLayoutInflater().inflate(R.layout.t_video_exoplayer, playerView);
        showButtons = getIntent().getBooleanExtra("P", false);
        playerView.setPlayer(player = new ExoPlayer.Builder(this).build());
        // The listener is added before prepare(), so the state changes that prepare() triggers are
        // delivered to it.
        player.addListener(new PlaybackListener(this));
        player.setMediaItem(MediaItem.fromUri(getIntent().getData()));
        player.prepare();
        // play() sets playWhenReady, which lets the listener's check pass on STATE_READY before
        // isPlaying() turns true.
        player.play();
    }

    /**
     * finish() after startActivity closes this screen, so going back from the section does not
     * return to the video.
     */
    void abrir_secc(Intent section) {
        startActivity(section);
        finish();
    }

    static class AdListener
            extends AdColonyInterstitialListener {
        final t_video_exoplayer video;

        AdListener(t_video_exoplayer video) {
            super();
            this.video = video;
        }

        @Override
        public void onClosed(AdColonyInterstitial adColonyInterstitial) {
            // The section opens after the ad closes only when openSectionOnClose is set; otherwise
            // closing the ad leaves this screen as it is.
            if (this.video.openSectionOnClose) {
                this.video.abrir_secc(this.video.section);
            }
        }

        @Override
        public void onExpiring(AdColonyInterstitial adColonyInterstitial) {
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
            // The timer is cancelled before show(), the same way the no-fill path cancels it before
            // opening the section.
            this.video.timer.cancel();
            adColonyInterstitial.show();
        }

        // No ad available: stop the timer and open the section straight away
        @Override
        public void onRequestNotFilled(AdColonyZone adColonyZone) {
            this.video.timer.cancel();
            this.video.abrir_secc(this.video.section);
        }
    }

    static class PlaybackListener
            implements Player.Listener {
        final t_video_exoplayer video;

        PlaybackListener(t_video_exoplayer video) {
            super();
            this.video = video;
        }

        /**
         * This runs on every state change, so the checks below can pass each time playback becomes
         * ready and repeat the resize and the MarkSeen task.
         */
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // For example, when buffering ends with play() already called, the state is READY and
            // playWhenReady is true, so the check passes. In BUFFERING with nothing playing, or in
            // ENDED, both parts are false.
            if (this.video.player.isPlaying() || (this.video.player.getPlayWhenReady() && playbackState == Player.STATE_READY)) {
                this.video.findViewById(R.id.pb_video).setVisibility(View.GONE);
                if (this.video.showButtons) {
                    // Size the button overlay to match the video surface
                    try {
                        // A failure while sizing is only logged; the buttons are still made visible
                        // below at their previous size.
                        ViewGroup.LayoutParams params = this.video.findViewById(R.id.ll_btns).getLayoutParams();
                        // These are the surface view's current laid-out sizes, which are 0 until it
                        // has been measured.
                        params.width = this.video.playerView.getVideoSurfaceView().getWidth();
                        params.height = this.video.playerView.getVideoSurfaceView().getHeight();
                        // Setting the params again makes the view take the new size; changing the
                        // returned object alone does not.
                        this.video.findViewById(R.id.ll_btns).setLayoutParams(params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.video.findViewById(R.id.ll_btns).setVisibility(View.VISIBLE);
                    // The second argument is not used by MarkSeen, and the task sets "visto" on a
                    // background thread.
                    new config.MarkSeen(this.video.context, null).execute();
                }
            }
        }
    }
}
