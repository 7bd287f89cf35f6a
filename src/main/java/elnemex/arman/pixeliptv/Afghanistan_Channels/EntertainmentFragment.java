/*
 * Inflates the Entertainment page for the channel pager and wires three channels, two buttons
 * each, to their player screens. The tabs test clicks all six ids and expects the matching player
 * class. onCreateView runs again whenever the pager recreates this page's view, so the listeners
 * are set again on each new view.
 */
package elnemex.arman.pixeliptv.Afghanistan_Channels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import elnemex.arman.pixeliptv.R;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.arezo_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.atn_international_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.atn_tv_afg;

/**
 * The Entertainment tab. Each channel's image button and text button open its player through an explicit
 * intent.
 */
public class EntertainmentFragment extends Fragment {
    /**
     * Set from the inflated view in onCreateView and read by every listener when it is clicked,
     * not when it is created; it stays null until a view has been created.
     */
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
        // attachToRoot is false because the pager adds the returned view to container itself;
        // attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_afghanistan_entertainment,
                container, false);
        context = view.getContext();

        // Each id must exist in fragment_afghanistan_entertainment: findViewById returns null for
        // an absent one, and the setOnClickListener call after it then throws.
        ImageButton imageButton=(ImageButton) view.findViewById(R.id.arezo_tv_afg_image_button);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, arezo_tv_afg.class);
                // Fragment.startActivity goes through the host activity, so it throws
                // IllegalStateException if the fragment is no longer attached.
                startActivity(intent);
            }
        });
        Button button=(Button) view.findViewById(R.id.arezo_tv_afg_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, arezo_tv_afg.class);
                startActivity(intent);
            }
        });
        // Both buttons of a channel start the same class, so a change to one target must be made
        // in both listeners.
        ImageButton imageButton1=(ImageButton) view.findViewById(R.id.atn_tv_afg_image_button);
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, atn_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button1=(Button) view.findViewById(R.id.atn_tv_afg_button);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, atn_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton2=(ImageButton) view.findViewById(R.id.atn_int_tv_afg_image_button);
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, atn_international_afg.class);
                startActivity(intent);
            }
        });
        Button button2=(Button) view.findViewById(R.id.atn_int_tv_afg_button);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, atn_international_afg.class);
                startActivity(intent);
            }
        });

        return  view;
    }
}
