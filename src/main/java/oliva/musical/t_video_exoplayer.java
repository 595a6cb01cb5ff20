package oliva.musical;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

public class t_video_exoplayer extends Activity {
    boolean openSectionOnClose, showButtons;
    Intent section;
    CountDownTimer timer;
    ExoPlayer player;
    PlayerView playerView;
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(playerView = new PlayerView(this));
        getLayoutInflater().inflate(R.layout.t_video_exoplayer, playerView);
        showButtons = getIntent().getBooleanExtra("P", false);
        playerView.setPlayer(player = new ExoPlayer.Builder(this).build());
        player.addListener(new t_video_exoplayer$PlaybackListener(this));
        player.setMediaItem(MediaItem.fromUri(getIntent().getData()));
        player.prepare();
        player.play();
    }

    void abrir_secc(Intent section) {
        startActivity(section);
        finish();
    }
}
