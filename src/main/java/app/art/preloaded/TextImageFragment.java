/*
 * Builds a screen where the user types text, picks a styled variant, a text size, a text color and
 * a background color, and exports the framed text as a PNG that is either saved to external
 * storage or shared. onActivityCreated wires every listener and starts FontSizeLoader on a worker
 * thread, which fills sizes and then gives the spinner its adapter. It also runs StyleSearchTask
 * once on a thread and then on the main looper after each edit, and each run replaces the shared
 * textList. The style dialog reads textList when it is opened. The save and share buttons both go
 * through saveImage and advance the static interstitial counter, and a save can open the
 * star-rating dialog, whose outcome markRated stores.
 */
package app.art.preloaded;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.adapters.StarRatingAdapter;
import app.base.AppContext;

import com.android.internal.view.menu.MenuBuilder;
import com.android.internal.view.menu.MenuPopupHelper;
import com.fancy.stylish.textmaker.R;
import com.garvevik.text.stylish.fonts.Main2Activity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * This class is responsible for search and display of stylish fonts to be used with text
 * It also helps in sharing and saving image
 */
public class TextImageFragment extends Fragment {

    public EditText textInput;
    public FrameLayout textFrame;
    /**
     * Shared with StyleSearchTask and FontSizeLoader, which replace the whole list rather than
     * filling it, so the dialog code must read this field at click time and not keep an earlier
     * reference.
     */
    public ArrayList<String> textList;
    /**
     * Created lazily by the first click on the style view and reused by every later click, so its
     * layout is inflated once.
     */
    public Dialog dialog;
    /**
     * Filled by FontSizeLoader in the same order as the spinner's labels, so a spinner position is
     * also an index into this list.
     */
    public ArrayList<Float> sizes;
    public int[] colors;
    /**
     * The ListView inside the style dialog; it is assigned together with the dialog and is
     * non-null whenever the dialog is.
     */
    public ListView fontList;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;

        // Every lookup below goes through getView() and getActivity(), so returning here leaves the screen with no
        // listeners at all.
        if (getActivity() == null || getView() == null) return; // ensures validity of parents reference

        getActivity().getResources().getStringArray(R.array.texts);
        final TextView choose1 = getView().findViewById(R.id.textChoose1);
        final TextView choose2 = getView().findViewById(R.id.textChoose2);
        final Spinner spinner = getView().findViewById(R.id.textSize);
        final TextView styleView = getView().findViewById(R.id.spinnerStyle);

        textInput = getView().findViewById(R.id.text);
        textFrame = getView().findViewById(R.id.frame);
        // Sets the starting text color; the color menu below can change it later.
        textInput.setTextColor(getResources().getColor(R.color.white));
        final TextView shareView = getView().findViewById(R.id.shareImage);

        // listener for the save button
        getView().findViewById(R.id.saveImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImage(false);
                // view inter ad if it has been loaded
                countInterstitial();
            }
        });
        // listener to the share button
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImage(true);
                // view inter ad if it has been loaded
                countInterstitial();
            }
        });
        // Sets the starting background color; the same color is reused by the background menu's
        // yellow item.
        textFrame.setBackgroundColor(getResources().getColor(R.color.darkyellow));
        // listener for the font selection
        styleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Once the dialog exists, a click only swaps in a new adapter built from the
                // current textList, so the dialog shows the results of the latest finished search.
                // If textList is still null, the old adapter stays.
                if (dialog != null) {
                    if(textList != null) {
                        // update list in already present dialog
                        fontList.setAdapter(new ArrayAdapter<>(getActivity(),
                                android.R.layout.simple_list_item_1, textList));
                        fontList.setOnItemClickListener(new PopupSelectListener(TextImageFragment.this));
                    }
                }
                else {
                    // create the font selection dialog
                    dialog = new Dialog(getActivity());
                    // The list layout is inflated into a throwaway LinearLayout as its parent, so
                    // the inflated root is cast to LinearLayout.
                    LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).
                            inflate(R.layout.list,
                                    new LinearLayout(getActivity()));
                    dialog.setContentView(layout);
                    ListView listView = layout.findViewById(R.id.listView);

                    // Keeps the ListView so that later clicks can reach it through the reuse
                    // branch above.
                    fontList = listView;
                    // update list items with user text input appended to it
                    if (textList != null) {

                        // If no search has finished yet, the first dialog opens without an
                        // adapter, and a later click fills it through the reuse branch.
                        listView.setAdapter(new ArrayAdapter<>(getActivity(),
                                android.R.layout.simple_list_item_1, textList));
                        fontList.setOnItemClickListener(new PopupSelectClickListener(TextImageFragment.this));
                    }
                }

                // show the created or updated dialog
                dialog.show();
            }
        });

        // The spinner listener below reads sizes, but it cannot fire before the spinner has an
        // adapter. FontSizeLoader sets the adapter on the main looper only after sizes is full.
        new Thread(new FontSizeLoader(this, spinner)).start();

        //listen for text color selection
        choose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu mPopupMenu = new PopupMenu(getActivity(), choose1);
                //show the options for color
                MenuBuilder menu = new MenuBuilder(getActivity());
                MenuInflater inflater = new MenuInflater(getActivity());
                inflater.inflate(R.menu.color, menu);
                // A MenuPopupHelper is used here with setForceShowIcon(true), which makes the
                // color icons from R.menu.color appear next to the item titles.
                MenuPopupHelper newMenu = new MenuPopupHelper(getActivity(), menu, choose1, false, android.R.attr.popupMenuStyle, 0);
                newMenu.setForceShowIcon(true);
                newMenu.show();
                // The callback is attached after show(), but it is still in place before the user
                // can tap an item. Each menu id maps to one color resource, and an id with no
                // matching case leaves the text color unchanged.
                menu.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.red:
                                textInput.setTextColor(getResources().getColor(R.color.red));
                                break;
                            case R.id.blue:
                                textInput.setTextColor(getResources().getColor(R.color.darkblue));
                                break;
                            case R.id.green:
                                textInput.setTextColor(getResources().getColor(R.color.darkgreen));
                                break;
                            case R.id.yellow:
                                textInput.setTextColor(getResources().getColor(R.color.darkyellow));
                                break;
                            case R.id.grey:
                                textInput.setTextColor(getResources().getColor(R.color.darkgrey));
                                break;
                            case R.id.white:
                                textInput.setTextColor(getResources().getColor(R.color.white));
                                break;
                            case R.id.black:
                                textInput.setTextColor(getResources().getColor(R.color.black));
                                break;
                            case R.id.purple:
                                textInput.setTextColor(getResources().getColor(R.color.purple));
                                break;
                            case R.id.pink:
                                textInput.setTextColor(getResources().getColor(R.color.pink));
                                break;
                        }
                        return false;
                    }

                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {
                    }
                });
            }
        });

        //listen for the background color change
        choose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu mPopupMenu = new PopupMenu(getActivity(), choose2);
                //show the options for color
                MenuBuilder menu = new MenuBuilder(getActivity());
                MenuInflater inflater = new MenuInflater(getActivity());
                inflater.inflate(R.menu.color, menu);
                // This menu uses the same R.menu.color items as the text color menu, but here the
                // selection changes textFrame, so the background is recoloured behind the text.
                MenuPopupHelper newMenu = new MenuPopupHelper(getActivity(), menu, choose2, false, android.R.attr.popupMenuStyle, 0);
                newMenu.setForceShowIcon(true);
                newMenu.show();
                menu.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.red:
                                textFrame.setBackgroundColor(getResources().getColor(R.color.red));
                                break;
                            case R.id.blue:
                                textFrame.setBackgroundColor(getResources().getColor(R.color.darkblue));
                                break;
                            case R.id.green:
                                textFrame.setBackgroundColor(getResources().getColor(R.color.darkgreen));
                                break;
                            case R.id.yellow:
                                textFrame.setBackgroundColor(getResources().getColor(R.color.darkyellow));
                                break;
                            case R.id.grey:
                                textFrame.setBackgroundColor(getResources().getColor(R.color.darkgrey));
                                break;
                            case R.id.white:
                                textFrame.setBackgroundColor(getResources().getColor(R.color.white));
                                break;
                            case R.id.black:
                                textFrame.setBackgroundColor(getResources().getColor(R.color.black));
                                break;
                            case R.id.purple:
                                textFrame.setBackgroundColor(getResources().getColor(R.color.purple));
                                break;
                            case R.id.pink:
                                textFrame.setBackgroundColor(getResources().getColor(R.color.pink));
                                break;
                        }
                        return false;
                    }

                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {
                    }
                });

            }
        });

        //listen for text change by user and update list items accordingly
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit posts its search to the main looper, so searches run in order and the
                // last edit decides textList.
                new Handler(Looper.getMainLooper()).post(new StyleSearchTask(TextImageFragment.this, editable.toString()));

            }
        });
        // Runs the first search for the text already in the field on a worker thread. Later
        // searches run on the main looper because the watcher above posts them there.
        String text = textInput.getText().toString();
        new Thread(new StyleSearchTask(TextImageFragment.this, text)).start();

        //When user changes font size via spinner
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner position i maps to sizes[i]: the sizes run over even values from 20 to
                // 78, 30 entries in all, so position 0 gives 20 and position 5 gives 30.
                // setTextSize(float) reads the value in scaled pixels.
                textInput.setTextSize(sizes.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /* Saves image on sdCard, also shares image if share is true */
    public void saveImage(boolean share) {
        // permission is automatically granted on sdk<23 upon installation
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // used to save on sd card
            Bitmap image= Bitmap.createBitmap(textFrame.getWidth(), textFrame.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(image);
            Drawable bg = textFrame.getBackground();
            // With no background drawable, the canvas is filled white first so that the saved PNG
            // is not transparent behind the text.
            if (bg != null) {
                bg.draw(c);
            } else {
                c.drawColor(getResources().getColor(R.color.white));
            }
            // Renders the frame and its child views, including the EditText, onto the same bitmap.
            textFrame.draw(c);

            File mediaFile;
            FileOutputStream fileOutputStream;

            // Images go into a fixed subfolder of external storage, which is created on first use.
            File myDir = new File(Environment.getExternalStorageDirectory(), "Fancy Text Stech");
            if (!myDir.exists()) {
                myDir.mkdirs();
            }

            // Uses the millisecond clock as the file name, so repeated saves get distinct files
            // unless two fall in the same millisecond.
            String fname = System.currentTimeMillis() + ".png";
            mediaFile = new File (myDir.getPath () + "/" + fname);

            try {
                fileOutputStream = new FileOutputStream(mediaFile);
                // PNG is lossless, so the quality argument of 80 has no effect on the output.
                image.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
                fileOutputStream.close();
                // Save path: a toast confirms the save, and the rating dialog opens only when the
                // static Main2Activity.adLoaded flag is set. The method then returns before any
                // sharing.
                if (!share) {
                    Toast.makeText(getActivity(), "Image Saved", Toast.LENGTH_SHORT).show();
                    if (Main2Activity.adLoaded) {
                        showRatingDialog();
                    }
                    return;
                }
                // create a uri for the image
                if (mediaFile.exists()) {
                    // The authority string must match a FileProvider declared for the app,
                    // otherwise getUriForFile throws IllegalArgumentException.
                    Uri imageUri = FileProvider.getUriForFile(getActivity(),
                            "com.fancy.text.stylish.fonts.provider", mediaFile);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    intent.setType("image/png");
                    // start sharing
                    startActivity(intent);
                }
                // Both successful paths return here, so the Error toast below is reached only when
                // writing the file throws.
                return;
            } catch (FileNotFoundException e){
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();

        }
        else
            // asks for the required permission
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 8888);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.texttiimage_frag, container, false);
        return view;
    }

    // saves that rating is given
    public void markRated() {
        // Writes the flag "rated" into a private preferences file of the same name. commit()
        // writes synchronously, so the value is stored when this method returns.
        SharedPreferences pref = getContext().getSharedPreferences("rated", Context.MODE_PRIVATE);
        pref.edit().putBoolean("rated", true).commit();
    }

    // checks whether inter ad has been loaded and if so shows it
    public void countInterstitial() {
        // The counter is static and shared across instances. The ad shows on the first click after
        // the counter exceeds R.string.ad_counter; for example, with a value of 3 it shows on the
        // 4th click. The counter resets only when interstitialAd.isLoaded() is true, so it keeps growing
        // until then. R.string.ad_counter must hold an integer, or parseInt throws
        // NumberFormatException.
        Main2Activity.adCounter++;
        // The counter is compared with the resource value on every click, so a change to
        // R.string.ad_counter takes effect from the next click.
        if (Main2Activity.adCounter > Integer.parseInt(getResources().getString(R.string.ad_counter))) {
            if (Main2Activity.interstitialAd.isLoaded()) {
                Main2Activity.interstitialAd.show();
                Main2Activity.adCounter = 0;
            }
            else {
                Log.d("TAGinterstitial","The interstitial wasn't loaded yet.");
            }
        }
    }

    // shows the dialog for rating the app
    public final void showRatingDialog() {
        final Dialog ratingDialog = new Dialog(getContext());
        ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.star, new ConstraintLayout(getContext()));
        ratingDialog.setContentView(view);
        // A transparent window background lets the star layout's own shape show, and the layout
        // call stretches the dialog to full width.
        ratingDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.transparent)));
        ratingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        GridView gridView = view.findViewById(R.id.grid);
        // The adapter receives five labels, one for each star value from 1 to 5. A click's
        // position is zero-based, so position 0 is one star and position 4 is five stars.
        StarRatingAdapter adapter = new StarRatingAdapter(new String[] {"1", "2", "3", "4", "5"}, getContext());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ratingDialog.cancel();
                // Only position 4, the fifth star, opens the app's store page, built from the
                // package name. Positions 0 to 3 get a thank-you toast instead.
                if (i > 3) {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                    rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                            + getContext().getPackageName()));
                    startActivity(rateIntent);
                } else
                    Toast.makeText(AppContext.get(), "Thanks for rating", Toast.LENGTH_SHORT).show();
                // Every star choice is recorded as rated, whatever rating was picked.
                markRated();
            }
        });
        View close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingDialog.cancel();
                // Closing the dialog without choosing a star also records it as rated.
                markRated();
            }
        });

        ratingDialog.show();
    }

}
