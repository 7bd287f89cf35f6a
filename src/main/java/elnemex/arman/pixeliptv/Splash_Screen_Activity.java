/*
 * Shows a splash layout with a banner ad and preloads an interstitial ad. After a delay it either
 * shows the interstitial or goes straight to Afghanistan_activity. While the screen is visible,
 * onStart attaches a listener on the database root that reads one chat-user value into chatUser,
 * and onStop detaches it. The delayed task is posted on a Handler field, so onDestroy can cancel
 * it before it runs.
 */
package elnemex.arman.pixeliptv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import elnemex.arman.pixeliptv.Afghanistan_Channels.Afghanistan_activity;

public class Splash_Screen_Activity extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    private String chatUser;
    private ValueEventListener usersListener;
    private DatabaseReference databaseRef;
    /**
     * Created while the activity is constructed on the main thread, so the delayed task runs on
     * the main looper.
     */
    private final Handler handler = new Handler();
    FirebaseDatabase database = FirebaseDatabase.getInstance();

    private void initDatabase(){
        databaseRef = database.getReference();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // This must run before onStart, which registers its listener on databaseRef.
        initDatabase();

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitialAd= new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Splash_screen_Interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // After a fixed 5000 ms, the splash moves on to Afghanistan_activity. finish() follows
        // both branches, so the splash closes right after the delay either way.
        // onDestroy cancels it, so a splash left before then opens nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                    // The listener is attached after show(). Afghanistan_activity opens only when
                    // the ad is closed, and by then finish() below has already run on the splash.
                    interstitialAd.setAdListener(new AdListener (){
                        @Override
                        public void onAdClosed() {

                            // Load the next interstitial.
                            AdRequest  adRequest = new AdRequest.Builder().build();
                            // A new ad request is made before the next screen is started.
                            interstitialAd.loadAd(adRequest);
                            startActivity(new Intent(Splash_Screen_Activity.this, Afghanistan_activity.class));
                        }
                    });

                }else {
                    startActivity(new Intent(Splash_Screen_Activity.this, Afghanistan_activity.class));

                }finish();
            }
        },5000);




    }

    @Override
    protected void onStart() {
        super.onStart();
        // A fresh listener is built on each onStart, and the field holds it so onStop removes the
        // same instance.
        usersListener= new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // getValue with String.class yields null when the child is absent.
                chatUser=dataSnapshot.child("chat-users").child("id-12345").getValue(String.class);
                dataSnapshot.child("chat").exists();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        databaseRef.addValueEventListener(usersListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaching here stops updates while the splash is hidden; onStart attaches a new listener
        // if the splash comes back.
        databaseRef.removeEventListener(usersListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null token removes every pending callback and message on this handler, including the
        // delayed navigation.
        handler.removeCallbacksAndMessages(null);
    }
}
