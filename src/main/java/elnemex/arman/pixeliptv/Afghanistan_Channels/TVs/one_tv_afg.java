/*
 * Plays the 1 TV live HLS stream full screen, taking its address from ChannelUrls.oneTv. onCreate
 * sets up the window, the loading dialog and the player view, then calls initPlayer. initPlayer
 * builds the player from factories supplied by the App application object, attaches an
 * HlsMediaSource for streamUrl and starts playback. The activity registers itself as the player's
 * listener, so onPlayerStateChanged shows or hides progressDialog and onPlayerError offers an
 * alert that closes the screen. onPause and onResume flip the play-when-ready flag, and onDestroy
 * releases the player.
 */
package elnemex.arman.pixeliptv.Afghanistan_Channels.TVs;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import c.a.b.a.d1.e;
import c.a.b.a.h1.z;
import c.a.b.a.j1.c_2;
import c.a.b.a.j1.f;
import c.a.b.a.j1.i;
import c.a.b.a.k1.m;
import c.a.b.a.l0;
import c.a.b.a.n0;
import c.a.b.a.t;
import c.a.b.a.u0;
import c.a.b.a.w;
import c.a.b.a.w0;
import c.a.b.a.x0;
import c.a.b.a.y;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.g;

import elnemex.arman.pixeliptv.Helpers.App;
import elnemex.arman.pixeliptv.R;
import elnemex.arman.pixeliptv.data.ChannelUrls;

public class one_tv_afg extends AppCompatActivity implements n0.b_2 {

    g playerView;
    private w0 player;
    ProgressDialog progressDialog;
    String streamUrl;

    // Build a factory for creating MediaSources to fetch data.
    private m.a_2 buildDataSourceFactory() {
        return ((App) getApplication()).buildDataSourceFactory();
    }

    private void initPlayer() {

        c_2.c_3 trackSelectorParameters = new c_2.d_2().build();

        f.a_2 trackSelectionFactory = new f.a_2();

        u0 renderersFactory = ((App) getApplication()).buildRenderersFactory(true);

        c_2 trackSelector = new c_2(trackSelectionFactory);

        trackSelector.setParameters(trackSelectorParameters);

        // Everything after this line works on the player field, and setPlayer needs playerView, so
        // initPlayer must run only after onCreate has assigned playerView or it throws a
        // NullPointerException.
        player = y.newSimpleInstance(this, renderersFactory, trackSelector, new t());
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);

        // providing the data source factory
        m.a_2 dataSourceFactory = buildDataSourceFactory();
        new e();
        //HLS STREAM
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl == null ? Uri.EMPTY : Uri.parse(streamUrl)));

        // provide the sources to the player and prepare it
        player.addListener(this);
        // The listener is registered before prepare so that the first state change already reaches
        // onPlayerStateChanged and can show the dialog.
        player.prepare(mediaSource);

        player.setPlayWhenReady(true);
    }
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // 2 = buffering, 3 = ready
        switch (playbackState) {
            // A state value other than 2 or 3 matches no case and leaves the dialog as it is, so a
            // dialog shown while buffering stays up until state 3 arrives.
            case 2:
                // showing progress dialog when state is buffering
                progressDialog.show();
                break;
            case 3:
                // hide the progress dialog once ready
                progressDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requesting a window feature after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_exoplayer);


        streamUrl = ChannelUrls.oneTv;


        // The dialog is built before initPlayer because the player's state callbacks call show()
        // and dismiss() on it. It is cancelable, so Back hides it while loading continues.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("1 TV HD Live Streaming");
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);


        playerView = (g) findViewById(R.id.player_view);
        initPlayer();




    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The player is released only here. onPause keeps it prepared, so onResume can continue
        // without building a new source.
        player.release();
        progressDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * These listener callbacks do nothing; only onPlayerStateChanged and onPlayerError affect the
     * screen.
     */
    @Override
    public void onTracksChanged(z trackGroups, i trackSelections) {

    }

    @Override
    public void onPlaybackParametersChanged(l0 playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onTimelineChanged(x0 timeline, Object manifest, int reason) {

    }
    @Override
    public void onPlayerError(w error) {

        // The error argument is never read, so every failure shows the same message. Only pressing
        // Ok dismisses the loading dialog and calls finish().
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Video Could not Play");
        builder.setTitle("Error!!");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressDialog.dismiss();
                finish();
            }
        });
        builder.show();
    }
    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }
}
