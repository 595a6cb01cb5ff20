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
    boolean C, P;
    Intent s;
    CountDownTimer t;
    ExoPlayer H;
    PlayerView I;
    Context R = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(I = new PlayerView(this));
        getLayoutInflater().inflate(oliva.musical.R.layout.t_video_exoplayer, I);
        P = getIntent().getBooleanExtra("P", false);
        I.setPlayer(H = new ExoPlayer.Builder(this).build());
        H.addListener(new t_video_exoplayer$PlaybackListener(this));
        H.setMediaItem(MediaItem.fromUri(getIntent().getData()));
        H.prepare();
        H.play();
    }

    void abrir_secc(Intent s) {
        startActivity(s);
        finish();
    }
}
