package oliva.musical;

import android.view.View;
import android.view.ViewGroup;
import com.google.android.exoplayer2.Player;

class t_video_exoplayer$PlaybackListener
        implements Player.Listener {
    final t_video_exoplayer video;

    t_video_exoplayer$PlaybackListener(t_video_exoplayer video) {
        super();
        this.video = video;
    }

    /**
     * This runs on every state change, so the checks below can pass each time playback becomes
     * ready and repeat the resize and the MarkSeen task.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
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
                    this.video.findViewById(R.id.ll_btns).setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.video.findViewById(R.id.ll_btns).setVisibility(View.VISIBLE);
                new config.MarkSeen(this.video.context, null).execute();
            }
        }
    }
}
