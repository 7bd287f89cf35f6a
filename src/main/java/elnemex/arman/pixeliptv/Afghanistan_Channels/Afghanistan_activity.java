/*
 * Runs the Afghanistan channel screen. onCreate sets up a banner ad and an interstitial ad, starts
 * an update check, loads channel URLs, builds five tabbed channel fragments and asks for runtime
 * permissions. loadChannels attaches a listener to the database root. The listener copies
 * Afghanistan stream URLs into static ChannelUrls fields whenever data arrives or changes, and
 * onDestroy detaches that same listener. UpdateHelper reports back through showUpdateDialog, whose
 * buttons either open the given URL in another app or close this activity.
 */
package elnemex.arman.pixeliptv.Afghanistan_Channels;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import elnemex.arman.pixeliptv.R;
import elnemex.arman.pixeliptv.Helpers.UpdateHelper;
import elnemex.arman.pixeliptv.data.ChannelUrls;

import java.util.Objects;

public class Afghanistan_activity extends AppCompatActivity implements UpdateHelper.UpdateListener {
    /**
     * The reference and the listener are both kept so onDestroy can remove exactly the listener
     * that loadChannels registered.
     */
    private DatabaseReference databaseRef;
    private ValueEventListener channelsListener;



    /**
     * Hands the URL to whichever app handles a VIEW intent for it. If no installed app can handle
     * it, startActivity throws ActivityNotFoundException.
     */
    private void openUrl(String url)
    {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));

        // NEW_TASK starts the target app in its own task rather than on this activity's back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    private void loadChannels(){
        databaseRef = FirebaseDatabase.getInstance().getReference();
      // A value listener on the root fires once with the whole tree and again on every change
      // anywhere under it. Each call therefore rewrites every ChannelUrls field below.
      databaseRef.addValueEventListener(channelsListener = new ValueEventListener() {
          @Override
          public void onDataChange(DataSnapshot dataSnapshot) {
              // India and Pakistan entries are read but not kept
              Objects.toString(dataSnapshot.child("India").child("india_tv_india").getValue(), null);
              Objects.toString(dataSnapshot.child("India").child("Indoz_tv_india").getValue(), null);
              Objects.toString(dataSnapshot.child("India").child("Jaya_movies_tv_india").getValue(), null);
              Objects.toString(dataSnapshot.child("India").child("sony_wah").getValue(), null);
              Objects.toString(dataSnapshot.child("India").child("ten_tv_india").getValue(), null);
              Objects.toString(dataSnapshot.child("India").child("zoom_tv_india").getValue(), null);

              Objects.toString(dataSnapshot.child("Pakistan").child("Lahore_News_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Pashto_one_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Ary_zindgi_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Express_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Shrrang_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("AVT_khyber_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Ary_Digital_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Ary_News_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Kay_2_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Dunya_News_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("PVT_Home_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Ary_Q_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Hadi_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("AVT_Khyber_News_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("92_news_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Geo_Tez_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Geo_News_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Geo_Kahani_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("PVT_News_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("KTN_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Madani_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Dawan_News_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("News_One_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Nambikkai_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Waseeb_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Samma_News_tv").getValue(), null);
              Objects.toString(dataSnapshot.child("Pakistan").child("Public_tv").getValue(), null);


              // Objects.toString with a null default stores null when the child is missing and
              // otherwise the value's toString. For example, a stored number 5 becomes "5". A
              // later snapshot with the key removed sets the field back to null.
              ChannelUrls.arezoTv = Objects.toString(dataSnapshot.child("Afghanistan").child("arezo_tv").getValue(), null);
              ChannelUrls.atnNewsTv = Objects.toString(dataSnapshot.child("Afghanistan").child("atn_news_tv").getValue(), null);
              ChannelUrls.atnTv = Objects.toString(dataSnapshot.child("Afghanistan").child("atn_tv").getValue(), null);
              ChannelUrls.hewadTv = Objects.toString(dataSnapshot.child("Afghanistan").child("hewad_tv").getValue(), null);
              ChannelUrls.lemarTv = Objects.toString(dataSnapshot.child("Afghanistan").child("lemar_tv").getValue(), null);
              ChannelUrls.oneTv = Objects.toString(dataSnapshot.child("Afghanistan").child("one_tv").getValue(), null);
              ChannelUrls.pamirTv = Objects.toString(dataSnapshot.child("Afghanistan").child("pamir_tv").getValue(), null);
              ChannelUrls.shamshadTv = Objects.toString(dataSnapshot.child("Afghanistan").child("shamshad_tv").getValue(), null);
              ChannelUrls.tamadoonTv = Objects.toString(dataSnapshot.child("Afghanistan").child("tamadoon_tv").getValue(), null);
              ChannelUrls.toloNewsTv = Objects.toString(dataSnapshot.child("Afghanistan").child("tolo_news_tv").getValue(), null);
              ChannelUrls.tutiTv = Objects.toString(dataSnapshot.child("Afghanistan").child("tuti_tv").getValue(), null);
              ChannelUrls.atnIntTv = Objects.toString(dataSnapshot.child("Afghanistan").child("atn_int_tv").getValue(), null);
              ChannelUrls.rtaTv = Objects.toString(dataSnapshot.child("Afghanistan").child("RTA_tv").getValue(), null);
              ChannelUrls.afghanJavanTv= Objects.toString(dataSnapshot.child("Afghanistan").child("Afghan_Javan_tv").getValue(), null);
              ChannelUrls.khurshidTv= Objects.toString(dataSnapshot.child("Afghanistan").child("Khurshid_TV").getValue(), null);
              ChannelUrls.zhwandoonTv= Objects.toString(dataSnapshot.child("Afghanistan").child("Zhwandoon_TV").getValue(), null);
          }

          @Override
          public void onCancelled(DatabaseError databaseError) {
                // On a cancelled read only the message is logged, and the ChannelUrls fields keep
                // whatever an earlier snapshot put there.
                Log.e("ERROR::::::",databaseError.getMessage());
          }
      });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This relies on onCreate having reached loadChannels, since databaseRef and
        // channelsListener are only assigned there.
        databaseRef.removeEventListener(channelsListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afghanistan);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");


        final InterstitialAd interstitialAd= new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Afghanistan_Activity_Interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The interstitial is shown as soon as it finishes loading, with no user action in
        // between.
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

         // The check runs asynchronously and calls back into showUpdateDialog on this activity,
         // which is registered as the listener here.
         final UpdateHelper.UpdateTask updateTask = UpdateHelper.create(this);
        updateTask.setListener(this);
        updateTask.check();

        // The URL fields fill in only when the first snapshot arrives, so the fragments built
        // below may start before any URL is set.
        loadChannels();



        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        // The five fragments are given to the adapter together with their tab titles, and
        // setupWithViewPager builds the tabs from the adapter.
        ChannelsPagerAdapter adapter = new ChannelsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new AfghanAllChannelsFragment(),"All Channels");
        adapter.addFragment(new AfghanDramaFragment(),"Drama");
        adapter.addFragment(new NewsFragment(),"News");
        adapter.addFragment(new EntertainmentFragment(),"Entertainment");
        adapter.addFragment(new RegionalFragment(),"Regional");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        String[] permission=new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_FINE_LOCATION,};
        // All five permissions are requested with request code 1 whenever any one of them is
        // missing. For example, if only WRITE_EXTERNAL_STORAGE is denied, all five are still
        // requested.
        if (!hasPermissions(this,permission)){
            ActivityCompat.requestPermissions(this,permission,1);

        }

    }
    /**
     * Permissions are checked against this activity and checking stops at the first one not
     * granted. A null or empty array yields true, so nothing is requested.
     */
    private boolean hasPermissions(Afghanistan_activity afghanistan_activity, String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {

                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }
        return true;
    }


    @Override
    public void showUpdateDialog(final String url) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.Application_update);
        alertDialogBuilder.setMessage(R.string.updatethe_app);
        // Update opens the URL supplied by the update check.
        alertDialogBuilder.setPositiveButton(R.string.Update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openUrl(url);
            }
        });


        // Declining the update closes this activity rather than just dismissing the dialog.
        alertDialogBuilder.setNegativeButton(R.string.Thankyou, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertDialogBuilder.create().show();
    }

}
