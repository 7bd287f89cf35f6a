/*
 * Shows the drama subset of the Afghan channels and wires ten channels the same way as the full
 * list. One layout is inflated and its context kept in a field. Each channel's image button and
 * text button then get listeners that start that channel's activity with an explicit Intent. It
 * uses the same activity classes and id names as the full channel list but looks them up in its
 * own layout, so each id must exist there too. The listeners share only the context field, which
 * is set before any of them is attached.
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
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.Afghan_javan_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.Khurshid_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.Zhwandoon_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.arezo_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.atn_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.hewad_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.lemar_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.one_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.shamshad_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.tuti_tv_afg;

/**
 * Differs from the full channel list only in its layout and in which ten channels it wires. The
 * tolonews, atn_news, pamir, RTA, tamadoon and atn_int ids are never looked up here, so those
 * buttons get no listener even if this layout contained them.
 */
public class AfghanDramaFragment extends Fragment {
    /**
     * Assigned in onCreateView before any listener exists, and read by every listener at click
     * time.
     */
    Context context;

    /**
     * Runs each time the host recreates the view. A fresh layout, context and full set of
     * listeners replace whatever the previous call attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_afghanistan_drama,
                container, false);
        // Comes from the inflated view, so it is the same context the layout was built with, and
        // each explicit Intent resolves its class against it.
        context = view.getContext();

        // Lookups search only this fragment's freshly inflated view. Ids shared with the full
        // channel list therefore cause no clash, but a missing id returns null and the next call
        // throws NullPointerException.
        ImageButton imageButton=(ImageButton) view.findViewById(R.id.one_tv_afg_image_button);
        // startActivity is called on the enclosing fragment and fails with IllegalStateException
        // if a click reaches it after the fragment has been detached.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class literal alone picks the activity, and no extras are added. Tapping
                // either button of this channel starts a new instance of the same activity as
                // tapping it in the full list.
                Intent intent=new Intent(context, one_tv_afg.class);
                startActivity(intent);
            }
        });
        // The text button mirrors the image button's destination, so a change of target must be
        // made in both listeners.
        Button button=(Button) view.findViewById(R.id.one_tv_afg_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, one_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton1=(ImageButton) view.findViewById(R.id.Zhwandoon_tv_afg_image_button);
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Zhwandoon_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button1=(Button) view.findViewById(R.id.Zhwandoon_tv_afg_button);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Zhwandoon_tv_afg.class);
                startActivity(intent);
            }
        });
        // Khurshid is wired third here but fifteenth in the full list. The order of these calls
        // has no effect on screen placement, which the layout alone decides.
        ImageButton imageButton2=(ImageButton) view.findViewById(R.id.Khurshid_tv_afg_image_button);
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Khurshid_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button2=(Button) view.findViewById(R.id.Khurshid_tv_afg_button);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Khurshid_tv_afg.class);
                startActivity(intent);
            }
        });
        // The Afghan_Javan id and the Afghan_javan_tv_afg class differ in case, and only this
        // block links them.
        ImageButton imageButton3=(ImageButton) view.findViewById(R.id.Afghan_Javan_tv_afg_image_button);
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Afghan_javan_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button3=(Button) view.findViewById(R.id.Afghan_Javan_tv_afg_button);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Afghan_javan_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton4=(ImageButton) view.findViewById(R.id.lemar_tv_afg_image_button);
        imageButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, lemar_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button4=(Button) view.findViewById(R.id.lemar_tv_afg_button);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, lemar_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton5=(ImageButton) view.findViewById(R.id.tuti_tv_afg_image_button);
        imageButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, tuti_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button5=(Button) view.findViewById(R.id.tuti_tv_afg_button);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, tuti_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton6=(ImageButton) view.findViewById(R.id.shamshad_tv_afg_image_button);
        imageButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, shamshad_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button6=(Button) view.findViewById(R.id.shamshad_tv_afg_button);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, shamshad_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton7=(ImageButton) view.findViewById(R.id.hewad_tv_afg_image_button);
        imageButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, hewad_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button7=(Button) view.findViewById(R.id.hewad_tv_afg_button);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, hewad_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton8=(ImageButton) view.findViewById(R.id.arezo_tv_afg_image_button);
        imageButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, arezo_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button8=(Button) view.findViewById(R.id.arezo_tv_afg_button);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, arezo_tv_afg.class);
                startActivity(intent);
            }
        });
        // Only atn_tv_afg is wired here; the atn news and international activities have no button
        // in this fragment.
        ImageButton imageButton9=(ImageButton) view.findViewById(R.id.atn_tv_afg_image_button);
        imageButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, atn_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button9=(Button) view.findViewById(R.id.atn_tv_afg_button);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, atn_tv_afg.class);
                startActivity(intent);
            }
        });


        // Handed back unattached, as inflate used attachToRoot false, leaving the fragment manager
        // to add it to the container.
        return  view;
    }
}
