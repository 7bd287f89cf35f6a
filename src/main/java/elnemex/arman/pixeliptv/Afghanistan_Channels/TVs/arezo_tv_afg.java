/*
 * Plays one live HLS stream full screen. onCreate reads the address from ChannelUrls.arezoTv,
 * builds a loading dialog and finds the player view, then initPlayer creates the player, attaches
 * it to the view and prepares and starts the stream. The activity is registered as the player's
 * listener, so state changes toggle the dialog and errors show an alert that closes the screen;
 * onDestroy releases the player.
 */
package elnemex.arman.pixeliptv.Afghanistan_Channels.TVs;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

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

public class arezo_tv_afg extends AppCompatActivity implements n0.b_2
{

    String videoUrl;
    private w0 player;

    ProgressDialog progressDialog;
    g playerView;


    /**
     * Casts the Application to App, so the activity only works under that application class; any
     * other class makes the cast throw ClassCastException.
     */
    private m.a_2 createDataSourceFactory()
    {
        return ((App)getApplication()).buildDataSourceFactory();
    }

    private void initPlayer()
    {
        c_2.c_3 parameters = new c_2.d_2().build();
        f.a_2 trackSelectionFactory = new f.a_2();

        u0 renderers = ((App) getApplication()).buildRenderersFactory(true);

        c_2 trackSelector = new c_2(trackSelectionFactory);
        trackSelector.setParameters(parameters);
        player = y.newSimpleInstance(this, renderers, trackSelector, new t());

        playerView.setPlayer(player);
        // Keeps the display awake while the view is shown, since a live stream gets no touch input
        // to stop the device sleeping.
        playerView.setKeepScreenOn(true);

        m.a_2 dataSourceFactory = createDataSourceFactory();

        c.a.b.a.d1.e extractorsFactory = new c.a.b.a.d1.e();

        // The null check keeps Uri.parse from getting null; Uri.EMPTY is used instead, and the
        // source then has no address to load.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl == null ? Uri.EMPTY : Uri.parse(videoUrl)));
        // Added before prepare so the first buffering and ready states already reach
        // onPlayerStateChanged.
        player.addListener(this);
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state)
    {
        // Only states 2 and 3 act: the dialog shows on every buffering phase, rebuffers mid-stream
        // included, and goes once ready; all other values do nothing.
        switch (state)
        {
            case 1:
            {
        /*
			IDLE
		*/
                break;
            }

            case 2:
            {
        /*
			Buffering
		*/
                progressDialog.show();
                break;
            }

            case 3:
            {
        /*
			Ready
		*/
                progressDialog.dismiss();
                break;
            }

            case 4:
            {
        /*
			Ended
		*/
                break;
            }

            default:
                {
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws when the content
        // is added.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_exoplayer);
        videoUrl = ChannelUrls.arezoTv;

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Arezo TV HD Live Streaming");
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(false);
        // Back dismisses the dialog without stopping playback; the next buffering state shows it
        // again.
        progressDialog.setCancelable(true);

        playerView = (g) findViewById(R.id.player_view);

        initPlayer();
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The player is never recreated, so this activity instance cannot play again; the dialog
        // is dismissed so it does not outlive the window.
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
            // Only the play flag is cleared; the prepared source stays, so onResume continues
            // without rebuilding anything.
            player.setPlayWhenReady(false);
        }
    }


    @Override
    public void onLoadingChanged(boolean isLoading)
    {

    }

    @Override
    public void onTimelineChanged(x0 timeline, Object manifest, int reason)
    {

    }

    @Override
    public void onTracksChanged(z trackGroups, i trackSelections)
    {

    }

    @Override
    public void onPlaybackParametersChanged(l0 playbackParameters)
    {

    }

    @Override
    public void onSeekProcessed() {

    }


    @Override
    public void onPlayerError(w error)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Video Could not Play");
        builder.setTitle("Error!!");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // The loading dialog may still show if the error came while buffering; finish then
                // leads to onDestroy, which releases the player.
                progressDialog.dismiss();
                finish();
            }
        });
        builder.show();
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled)
    {

    }

    @Override
    public void onPositionDiscontinuity(int reason)
    {

    }

    /**
     * Empty, like the other bodiless callbacks above: these events are ignored.
     */
    @Override
    public void onRepeatModeChanged(int repeatMode)
    {

    }
}
