/*
 * Inflates the Regional page for the channel pager and wires four channels, two buttons each, to
 * their player screens; each pair of ids shares a prefix, and both buttons of a pair start the
 * same class. The tabs test clicks these eight ids in the order lemar, shamshad, hewad, Zhwandoon
 * and checks each started class.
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
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.Zhwandoon_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.hewad_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.lemar_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.shamshad_tv_afg;

/**
 * The Regional tab. Each channel's image button and text button open its player through an explicit
 * intent.
 */
public class RegionalFragment extends Fragment {
    /**
     * Assigned once per onCreateView and read by the eight listeners at click time.
     */
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
        // attachToRoot is false because the pager adds the returned view to container; the layout
        // must hold all eight ids used below.
        View view = inflater.inflate(R.layout.fragment_afghanistan_regional,
                container, false);
        context = view.getContext();

        // A missing id makes findViewById return null, and the setOnClickListener call then throws
        // NullPointerException while the page is being created.
        ImageButton imageButton=(ImageButton) view.findViewById(R.id.lemar_tv_afg_image_button);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, lemar_tv_afg.class);
                // Fragment.startActivity forwards to the host activity and throws
                // IllegalStateException if the fragment has been detached.
                startActivity(intent);
            }
        });
        Button button=(Button) view.findViewById(R.id.lemar_tv_afg_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, lemar_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton1=(ImageButton) view.findViewById(R.id.shamshad_tv_afg_image_button);
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, shamshad_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button1=(Button) view.findViewById(R.id.shamshad_tv_afg_button);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, shamshad_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton2=(ImageButton) view.findViewById(R.id.hewad_tv_afg_image_button);
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, hewad_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button2=(Button) view.findViewById(R.id.hewad_tv_afg_button);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, hewad_tv_afg.class);
                startActivity(intent);
            }
        });
        // These ids start with a capital Z, matching the class Zhwandoon_tv_afg; R fields and
        // getIdentifier are case-sensitive.
        ImageButton imageButton3=(ImageButton) view.findViewById(R.id.Zhwandoon_tv_afg_image_button);
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Zhwandoon_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button3=(Button) view.findViewById(R.id.Zhwandoon_tv_afg_button);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Zhwandoon_tv_afg.class);
                startActivity(intent);
            }
        });

        // Returned for the pager to show; the fragment's getView later returns it, which is how
        // the tabs test reaches these buttons.
        return  view;
    }
}
