/*
 * Shows the Afghanistan National TV live HLS stream full screen, using the address in
 * ChannelUrls.rtaTv. onCreate sets the window, streamUrl, a loading dialog and the view, and then
 * calls initializePlayer. That method attaches a player to the view, builds an HLS source from
 * streamUrl and starts playback. The activity listens to the player: buffering and ready states
 * toggle the dialog, and errors close the screen. onPause and onResume flip playWhenReady, and
 * onDestroy releases the player.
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

public class RTA_tv_afg extends AppCompatActivity implements n0.b_2 {
    /**
     * Read only by initializePlayer, so it is set in onCreate first; a null value becomes
     * Uri.EMPTY instead of a parse call.
     */
    String streamUrl;
    ProgressDialog progressDialog;
    g playerView;

    private w0 player;

    /**
     * The cast throws ClassCastException unless the running Application is an App.
     */
    private m.a_2 buildDataSourceFactory() {
        return ((App) getApplication()).buildDataSourceFactory();
    }

    /**
     * Relies on playerView and streamUrl being set already: the player goes to the view, and the
     * HLS source is built from streamUrl.
     */
    private void initializePlayer() {
        c_2.c_3 trackSelectorParameters = new c_2.d_2().build();

        f.a_2 trackSelectionFactory = new f.a_2();

        u0 renderersFactory = ((App) getApplication()).buildRenderersFactory(true);
        c_2 trackSelector = new c_2(trackSelectionFactory);
        trackSelector.setParameters(trackSelectorParameters);
        player = y.newSimpleInstance(this,
                renderersFactory,
                trackSelector,
                new t());

        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);


        m.a_2 dataSourceFactory = buildDataSourceFactory();
        new e();
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl == null ? Uri.EMPTY : Uri.parse(streamUrl)));
        // Registering before prepare means the first load's state changes already reach
        // onPlayerStateChanged and can show the dialog.
        player.addListener(this);
        player.prepare(hlsMediaSource);
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_exoplayer);
        streamUrl = ChannelUrls.rtaTv;

        // The dialog is not shown here; it appears only on a state 2 report. Being cancelable, it
        // can be closed by the user while the stream keeps loading.
        progressDialog = new ProgressDialog(this) ;
        progressDialog.setTitle("Afghanistan National TV Live Streaming");
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        playerView = findViewById(R.id.player_view);

        initializePlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
        progressDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets playWhenReady back to true after onPause cleared it, so playback continues on
        // return.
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
     * The empty callbacks ignore their events; the UI reacts only to state changes and errors.
     */
    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    /**
     * Unmatched states leave the dialog unchanged. For instance, a switch from 2 to 4 with no 3 in
     * between keeps it showing.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // Show the loading dialog while buffering (2), hide it once ready (3)
        switch (state) {
            case 3:
                progressDialog.dismiss();
                break;
            case 2:
                progressDialog.show();
                break;
        }
    }

    /**
     * Any playback error raises an alert. Its Ok handler dismisses the loading dialog, which may
     * still be up from buffering, and finishes the activity.
     */
    @Override
    public void onPlayerError(w error) {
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
    public void onTimelineChanged(x0 timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(z trackGroups, i trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(l0 playbackParameters) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }
}
