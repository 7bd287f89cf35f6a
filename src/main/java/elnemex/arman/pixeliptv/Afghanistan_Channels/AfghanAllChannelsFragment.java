/*
 * Shows the full grid of Afghan channels and turns each tap into a switch to that channel's
 * activity. onCreateView inflates one layout and stores the view's context in a field. It then
 * gives each of sixteen channels two listeners, one on an image button and one on a text button,
 * and both start the same activity class through an explicit Intent. The listeners keep no state
 * of their own and read the shared context field only when clicked, so that field is assigned
 * before any listener is attached. The only result is the inflated view, which the fragment host
 * places in its container.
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
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.Pamir_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.RTA_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.Tamadoon_tv_Afghanistan;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.Zhwandoon_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.arezo_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.atn_international_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.atn_news_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.atn_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.hewad_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.lemar_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.one_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.shamshad_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.tolo_news_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.tuti_tv_afg;

/**
 * Keeps no list of channels. The pairing of button ids with activity classes exists only in the
 * listener blocks of onCreateView. Adding a channel takes one import, two ids in the layout and
 * two listener blocks. Removing one means deleting both blocks, or their lookups would find
 * nothing.
 */
public class AfghanAllChannelsFragment extends Fragment {
/**
 * Null until the first onCreateView call, then replaced on every later call. Each click listener
 * below reads it at click time rather than capturing a copy.
 */
Context context;

    /**
     * The fragment host calls this each time the view is created, including on return from the
     * back stack. So every call inflates a fresh layout, refreshes the context field and attaches
     * new listeners, and the earlier listeners go away with the old view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_afghanistan_all__channels, container, false);
        // Taken from the inflated view, which carries the inflater's context. Every Intent below
        // uses it to resolve the target class inside this app's package.
        context = view.getContext();
        // findViewById returns null when the inflated layout lacks the id, and the next
        // setOnClickListener would then throw NullPointerException. The layout must therefore
        // define every id looked up in this method.
        ImageButton imageButton=(ImageButton) view.findViewById(R.id.one_tv_afg_image_button);
        // Anonymous listeners hold a reference to the enclosing fragment, so startActivity here is
        // the fragment's own method. It throws IllegalStateException if a click arrives while the
        // fragment is not attached to a host.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit Intent naming a class goes straight to that activity and carries no
                // extras. The target learns which channel to show only from its own class, and it
                // must be declared in the manifest or startActivity throws
                // ActivityNotFoundException.
                Intent intent=new Intent(context, one_tv_afg.class);
                startActivity(intent);
            }
        });
        // The text button repeats the image button's target, so both tap areas of a channel open
        // the same activity. Changing a channel's destination means editing both listeners.
        Button button=(Button) view.findViewById(R.id.one_tv_afg_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, one_tv_afg.class);
                startActivity(intent);
            }
        });
        // Each channel repeats the same two-block pattern. The numeric suffix on the local names
        // only keeps the locals distinct within this method and has no link to the ids or to where
        // the buttons sit on screen.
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

        // The id is spelled tolonews while the class is tolo_news_tv_afg. Nothing ties the two
        // together except this block, so a rename on either side must be matched here.
        ImageButton imageButton2=(ImageButton) view.findViewById(R.id.tolonews_tv_afg_image_button);
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, tolo_news_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button2=(Button) view.findViewById(R.id.tolonews_tv_afg_button);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, tolo_news_tv_afg.class);
                startActivity(intent);
            }
        });

        ImageButton imageButton3=(ImageButton) view.findViewById(R.id.lemar_tv_afg_image_button);
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, lemar_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button3=(Button) view.findViewById(R.id.lemar_tv_afg_button);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, lemar_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton4=(ImageButton) view.findViewById(R.id.tuti_tv_afg_image_button);
        imageButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, tuti_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button4=(Button) view.findViewById(R.id.tuti_tv_afg_button);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, tuti_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton5=(ImageButton) view.findViewById(R.id.shamshad_tv_afg_image_button);
        imageButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, shamshad_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button5=(Button) view.findViewById(R.id.shamshad_tv_afg_button);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, shamshad_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton6=(ImageButton) view.findViewById(R.id.hewad_tv_afg_image_button);
        imageButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, hewad_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button6=(Button) view.findViewById(R.id.hewad_tv_afg_button);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, hewad_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton7=(ImageButton) view.findViewById(R.id.arezo_tv_afg_image_button);
        imageButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, arezo_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button7=(Button) view.findViewById(R.id.arezo_tv_afg_button);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, arezo_tv_afg.class);
                startActivity(intent);
            }
        });
        // atn_tv_afg, atn_news_tv_afg and atn_international_afg are three separate activity
        // classes, each bound to its own pair of ids, so pressing one of these buttons never opens
        // another.
        ImageButton imageButton8=(ImageButton) view.findViewById(R.id.atn_tv_afg_image_button);
        imageButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, atn_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button8=(Button) view.findViewById(R.id.atn_tv_afg_button);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, atn_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton9=(ImageButton) view.findViewById(R.id.atn_news_tv_afg_image_button);
        imageButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, atn_news_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button9=(Button) view.findViewById(R.id.atn_news_tv_afg_button);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, atn_news_tv_afg.class);
                startActivity(intent);
            }
        });
        // The lowercase pamir id is paired with the capitalised Pamir_tv_afg class; only this
        // block links them.
        ImageButton imageButton10=(ImageButton) view.findViewById(R.id.pamir_tv_afg_image_button);
        imageButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Pamir_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button10=(Button) view.findViewById(R.id.pamir_tv_afg_button);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Pamir_tv_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton11=(ImageButton) view.findViewById(R.id.RTA_tv_afg_image_button);
        imageButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, RTA_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button11=(Button) view.findViewById(R.id.RTA_tv_afg_button);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, RTA_tv_afg.class);
                startActivity(intent);
            }
        });
        // The tamadoon id leads to Tamadoon_tv_Afghanistan, whose name breaks the _afg pattern of
        // the other classes, so searching by the id alone will not find the class.
        ImageButton imageButton12=(ImageButton) view.findViewById(R.id.tamadoon_tv_afg_image_button);
        imageButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Tamadoon_tv_Afghanistan.class);
                startActivity(intent);
            }
        });
        Button button12=(Button) view.findViewById(R.id.tamadoon_tv_afg_button);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Tamadoon_tv_Afghanistan.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton13=(ImageButton) view.findViewById(R.id.atn_int_tv_afg_image_button);
        imageButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, atn_international_afg.class);
                startActivity(intent);
            }
        });
        Button button13=(Button) view.findViewById(R.id.atn_int_tv_afg_button);
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, atn_international_afg.class);
                startActivity(intent);
            }
        });
        ImageButton imageButton14=(ImageButton) view.findViewById(R.id.Khurshid_tv_afg_image_button);
        imageButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Khurshid_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button14=(Button) view.findViewById(R.id.Khurshid_tv_afg_button);
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Khurshid_tv_afg.class);
                startActivity(intent);
            }
        });
        // The Afghan_Javan id differs in case from the Afghan_javan_tv_afg class it opens;
        // resource ids and class names are both case-sensitive.
        ImageButton imageButton15=(ImageButton) view.findViewById(R.id.Afghan_Javan_tv_afg_image_button);
        imageButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Afghan_javan_tv_afg.class);
                startActivity(intent);
            }
        });
        Button button15=(Button) view.findViewById(R.id.Afghan_Javan_tv_afg_button);
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Afghan_javan_tv_afg.class);
                startActivity(intent);
            }
        });

        // Returned without a parent because inflate was called with attachToRoot false. The
        // fragment manager adds the view to the container itself, and attaching it earlier as well
        // would make that add throw IllegalStateException.
        return  view;

    }
}
