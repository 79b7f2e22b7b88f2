/*
 * Fills a vertical RecyclerView with a fixed list of multi-line text pieces, each given a text
 * color drawn at random from the colors integer array resource. onCreateView only inflates the
 * layout, and the list and adapter are built later in onActivityCreated, once both the host
 * activity and the root view exist. Each string is wrapped with its color in a LabelCount, and the
 * whole list goes to AdTextAdapter together with two background colors. Because the list is
 * rebuilt every time onActivityCreated runs, the colors can differ between rebuilds.
 */
package app.art.preloaded;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fancy.stylish.textmaker.R;

import app.adapters.AdTextAdapter;
import app.model.LabelCount;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Shows a list of preloaded text art, each drawn in a random color.
 */

public class PreloadedArtFragment extends Fragment {

    /**
     * Passes false for attachToRoot because the fragment manager adds the returned view to the
     * container itself; attaching it here as well would add it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.preloaded_art_frag, container, false);
    }

    /**
     * Only delegates to the superclass, so all list setup stays in onActivityCreated.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs after onCreateView, so getView() returns the inflated layout here, and the activity is
     * needed for the layout manager and for resources.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootView = getView();
        // If either the activity or the view is missing, setup is skipped and the RecyclerView is
        // left without a layout manager or adapter.
        if (getActivity() != null && rootView != null) {
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            // LinearLayoutManager with only a context lays rows out vertically, one string per
            // row.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            List<LabelCount> labelCountList = new ArrayList<>();

            FragmentActivity context = getActivity();
            // Read once and indexed below with rnd.nextInt(color.length), so this array must not
            // be empty, because nextInt(0) throws IllegalArgumentException.
            int[] color = getActivity().getResources().getIntArray(R.array.colors);

            // The order of the add calls is the order of the rows, because the loop below copies
            // the strings by index into the adapter's list without reordering.
            List<String> stringList = new ArrayList<>();
            stringList.add("▀██▀─▄███▄─▀██─██▀██▀▀█\n" +
                    "─██─███─███─██─██─██▄█\n" +
                    "─██─▀██▄██▀─▀█▄█▀─██▀█\n" +
                    "▄██▄▄█▀▀▀─────▀──▄██▄▄█\n");
            stringList.add("╔══╗╔╗ ♡ ♡ ♡" +
                    "\n╚╗╔╝║║╔═╦╦╦╔╗" +
                    "\n╔╝╚╗║╚╣║║║║╔╣" +
                    "\n╚══╝╚═╩═╩═╩═╝" +
                    "\n\u0B9C\u06DE\u0B9C YOU \u0B9C\u06DE\u0B9C");
            stringList.add("╔══╗" +
                    "\n╚╗╔╝" +
                    "\n╔╝(¯`v´¯)" +
                    "\n╚══`.¸.[Y NAME]");
            stringList.add("█▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀▀█" +
                    "\n█░░╦─╦╔╗╦─╔╗╔╗╔╦╗╔╗░░█" +
                    "\n█░░║║║╠─║─║─║║║║║╠─░░█" +
                    "\n█░░╚╩╝╚╝╚╝╚╝╚╝╩─╩╚╝░░█" +
                    "\n█▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄▄█");
            stringList.add("╔══╗♥" +
                    "\n╚╗╔╝♥" +
                    "\n╔╝╚╗♥" +
                    "\n╚══╝♥" +
                    "\n╔╗ ♥ღ♥ღ♥ღ♥" +
                    "\n║║╔═╦╦╦╔╗" +
                    "\n║╚╣║║║║╔╣" +
                    "\n╚═╩═╩═╩═╝" +
                    "\n╔╗╔╗♥" +
                    "\n║║║║♥" +
                    "\n║╚╝║♥" +
                    "\n╚══╝♥");
            stringList.add("♡♡♡♡♡♡♡♡♡♡♡♡♡♡♡" +
                    "\n♡┏┓┈╭━━╮┓┏┓━━┓♡" +
                    "\n♡┃┃┉┃╭╮┃┃┃┃┏━┛♡" +
                    "\n♡┃┃┈┃┃┃┃┃┃┃┗━┓♡" +
                    "\n♡┃┃┉┃┃┃┃┃┃┃┏━┛♡" +
                    "\n♡┃┗━┓╰╯┃╰╯┃┗━┓♡" +
                    "\n♡┗━━┛━━╯━━╯━━┛♡" +
                    "\n♡♡♡♡♡♡♡♡♡♡♡♡♡♡♡");
            stringList.add("───▄▄▄▄▄▄─────▄▄▄▄▄▄" +
                    "\n─▄████████▄─▄████████▄" +
                    "\n▐█████████████████████▌" +
                    "\n██████╔═╦═╦═╦═╦═╗██████" +
                    "\n██████║╬║╩╣╬║╠╣╩╣██████" +
                    "\n▐█████║╔╩═╩╩╩═╩═╝█████▌" +
                    "\n─▀████╚╝█████████████▀" +
                    "\n───▀███████████████▀" +
                    "\n─────▀███████████▀" +
                    "\n──────▀███████▀" +
                    "\n────────▀███▀" +
                    "\n──────────▀");
            stringList.add("¸.•°*”˜˜”*°•.¸☆ ★ ☆¸.•°*”˜˜”*°" +
                    "\n╔╗╔╦══╦═╦═╦╗╔╗ ★ ★ " +
                    "\n║╚╝║══║═║═║╚╝║ ☆¸.•°" +
                    "\n║╔╗║╔╗║╔╣╔╩╗╔╝ ★" +
                    "\n╚╝╚╩╝╚╩╝╚╝═╚╝★Birthday!★");
            stringList.add("╔═╦╦╦══╦══╦╦══╦══╦╦╦═╗" +
                    "\n║╔╩╩╩══╩══╩╩══╩══╩╩╩╗║" +
                    "\n║║╔╦╦╦═╦╗╔═╦══╦══╦═╗║║" +
                    "\n║║║║║║═╣║║╔╣╔╗║║║║═╣║║" +
                    "\n║║║║║║═╣╚╣╚╣╚╝║║║║═╣║║" +
                    "\n║║╚══╩═╩═╩═╩══╩╩╩╩═╝║║" +
                    "\n║╚╦╦╦══╦══╦╦══╦══╦╦╦╝║" +
                    "\n╚═╩╩╩══╩══╩╩══╩══╩╩╩═╝\uFEFF");
            stringList.add("╭━━━━━━━╮" +
                    "\n┃\u3000\u3000● ══\u3000    ┃" +
                    "\n┃███████┃" +
                    "\n┃███████┃" +
                    "\n┃███████┃" +
                    "\n┃███████┃" +
                    "\n┃███████┃" +
                    "\n┃███████┃" +
                    "\n┃███████┃" +
                    "\n┃███████┃" +
                    "\n┃\u3000\u3000 \u3000O\u3000  \u3000  ┃" +
                    "\n╰━━━━━━━╯");
            stringList.add("...............,´¯\u00AD\u00AD`," +
                    "\n.........,´¯`,....\u00AD\u00AD/" +
                    "\n....../¯/.../..../" +
                    "\n..../../.../..../\u00AD\u00AD..,-----," +
                    "\n../../.../....//\u00AD\u00AD´...........`." +
                    "\n./../.../..../\u00AD\u00AD......../´¯\\....\\" +
                    "\n('.('..('....('....\u00AD\u00AD...|.....'._.'" +
                    "\n.\\.................\u00AD\u00AD...`\\.../´...)" +
                    "\n...\\...............\u00AD\u00AD......V...../" +
                    "\n.....\\.............\u00AD\u00AD............/" +
                    "\n.......`•............\u00AD\u00AD.......•´" +
                    "\n..........|.........\u00AD\u00AD........|" +
                    "\n........▓▒▒▒▒▒▒▒▓" +
                    "\n........▓▒▒▒▒▒▒▒▓");
            stringList.add("╲┏━┳━━━━━━━━┓╲╲ " +
                    "\n╲┃◯┃╭┻┻╮╭┻┻╮┃╲╲ " +
                    "\n╲┃╮┃┃╭╮┃┃╭╮┃┃╲╲ " +
                    "\n╲┃╯┃┗┻┻┛┗┻┻┻┻╮╲ " +
                    "\n╲┃◯┃╭╮╰╯┏━━━┳╯╲ " +
                    "\n╲┃╭┃╰┏┳┳┳┳┓◯┃╲╲ " +
                    "\n╲┃╰┃◯╰┗┛┗┛╯╭┃╲╲" +
                    "\n\n");
            stringList.add("█░█\u2003█\n" +
                    "█▀█\u2003█");

            // An unseeded Random, so the color picks are not repeatable between runs or between
            // rebuilds of the view.
            Random rnd = new Random();

            // Builds exactly one LabelCount per string, so the adapter's list always has the same
            // size as stringList.
            for (int i = 0; i < stringList.size(); i++) {
                String text = stringList.get(i);
                // nextInt(n) returns 0 to n-1, so with five colors an index from 0 to 4 is chosen
                // for each row on its own, and two rows may end up with the same color.
                int textColor = color[rnd.nextInt(color.length)];
                LabelCount labelCount = new LabelCount(text, textColor);
                labelCountList.add(labelCount);
            }

            // Two entries, taken in this order from the pink and pinklowalpha color resources, and
            // handed to the adapter unchanged as its background colors.
            int[] backgroundColors = new int[]{
                    getResources().getColor(R.color.pink),
                    getResources().getColor(R.color.pinklowalpha),
            };

            // Passes the activity as the adapter's context, together with the completed list, so
            // the adapter receives every item in one step and nothing is added afterwards.
            recyclerView.setAdapter(new AdTextAdapter(context, labelCountList, backgroundColors));
        }
    }

}
