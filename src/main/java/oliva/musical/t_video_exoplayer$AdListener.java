package oliva.musical;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

class t_video_exoplayer$AdListener
        extends AdColonyInterstitialListener {
    final t_video_exoplayer video;

    t_video_exoplayer$AdListener(t_video_exoplayer video) {
        super();
        this.video = video;
    }

    @Override
    public void onClosed(AdColonyInterstitial adColonyInterstitial) {
        // The section opens after the ad closes only when openSectionOnClose is set; otherwise closing the ad
        // leaves this screen as it is.
        if (this.video.openSectionOnClose) {
            this.video.abrir_secc(this.video.section);
        }
    }

    @Override
    public void onExpiring(AdColonyInterstitial adColonyInterstitial) {
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
        // The timer is cancelled before show(), the same way the no-fill path cancels it before opening
        // the section.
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
