package oliva.musical;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.exoplayer2.Player;

class t_video_exoplayer$PlaybackListener
        implements Player.Listener {
    final t_video_exoplayer video;

    t_video_exoplayer$PlaybackListener(t_video_exoplayer t_video_exoplayer) {
        super();
        this.video = t_video_exoplayer;
    }

    /**
     * This runs on every state change, so the checks below can pass each time playback becomes
     * ready and repeat the resize and the j0 task.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // 3 is Player.STATE_READY
        if ((this.video.H.isPlaying()) || ((this.video.H.getPlayWhenReady()) && (playbackState == 3))) {
            this.video.findViewById(R.id.pb_video).setVisibility(View.GONE);
            if (this.video.P) {
                // Size the button overlay to match the video surface
                try {
                    // A failure while sizing is only logged; the buttons are still made visible
                    // below at their previous size.
                    ViewGroup.LayoutParams localLayoutParams = this.video.findViewById(R.id.ll_btns).getLayoutParams();
                    // These are the surface view's current laid-out sizes, which are 0 until it
                    // has been measured.
                    localLayoutParams.width = this.video.I.getVideoSurfaceView().getWidth();
                    localLayoutParams.height = this.video.I.getVideoSurfaceView().getHeight();
                    ((LinearLayout) this.video.findViewById(R.id.ll_btns)).setLayoutParams(localLayoutParams);
                } catch (Exception localException) {
                    localException.printStackTrace();
                }
                this.video.findViewById(R.id.ll_btns).setVisibility(View.VISIBLE);
                new config.j0(this.video.R, null).execute(new String[0]);
            }
        }
    }
}
