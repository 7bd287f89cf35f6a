/*
 * Shows the activity_main layout and holds no state of its own.
 */
package elnemex.arman.pixeliptv;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Main_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
