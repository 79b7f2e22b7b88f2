/*
 * Binds label/count rows into a RecyclerView and routes copy taps toward a rating prompt and
 * interstitial ads. The constructor adds two rows to the caller's list and registers a local
 * broadcast receiver that rebinds everything on an "adapter" intent; unregister must be called to
 * release it. Tapping the copy or dropdown icon copies the title, may open a five-star dialog
 * through showRatingDialog, then counts toward an interstitial using the counter shared with
 * Main2Activity. Tapping the row body asks the host for a color dialog. The dialog's listeners
 * call markRated, which stops later prompts.
 */
package app.adapters;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fancy.stylish.textmaker.R;
import com.garvevik.text.stylish.fonts.Main2Activity;

import app.listener.ColorDialogListener;
import app.model.LabelCount;

import java.util.List;

public class CopyTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ColorDialogListener listener;
    /**
     * This is the same list object the caller passed, so the constructor's inserts also show up in
     * the caller's list.
     */
    public List<LabelCount> items;
    public int[] colors;
    /** Rebinds the rows on an "adapter" broadcast while registered; see unregister. */
    public BroadcastReceiver receiver;

    public CopyTextAdapter(Context context, List<LabelCount> list, int[] colors) {
        this.context = context;
        this.items = list;
        this.colors = colors;
        // The cast throws ClassCastException unless the context implements ColorDialogListener.
        this.listener = (ColorDialogListener) context;

        // extra rows at position 5 and at the end
        list.add(5, new LabelCount("name", 1));
        // list.add(5, ...) throws IndexOutOfBoundsException when the list holds fewer than five
        // items. With exactly five items, the row at 5 is the last one until this second add runs.
        this.items.add( new LabelCount("name", 1));
        this.notifyDataSetChanged();
        // The receiver is kept in the field because unregisterReceiver needs the same instance.
        // Any local "adapter" broadcast sent through this context triggers a full rebind.
        LocalBroadcastManager.getInstance(this.context).registerReceiver(this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                CopyTextAdapter.this.notifyDataSetChanged();
            }
        }, new IntentFilter("adapter"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        // Any failure while binding, such as a wrong holder type or a short colors array, is
        // printed and leaves the row partly bound instead of crashing.
        try {
            final CopyItemHolder copyItemHolder = (CopyItemHolder) holder;
            final LabelCount labelCount = this.items.get(pos);
            copyItemHolder.textView.setText(labelCount.title);
            copyItemHolder.imageNumView.setColorFilter(this.colors[0]);
            copyItemHolder.backgroundView.setBackgroundColor(this.colors[1]);
            // Numbering skips the row inserted at index 5. Positions 0 to 4 show 1 to 5, and
            // position 5 shows 6. Positions from 6 onward show their own index, so position 6 also
            // shows 6.
            if (pos > 5) {
                copyItemHolder.numView.setText(String.valueOf(pos));
            } else {
                copyItemHolder.numView.setText(String.valueOf(pos + 1));
            }
            copyItemHolder.dropdownView.setColorFilter(this.colors[0]);
            copyItemHolder.copyView.setColorFilter(this.colors[0]);
            copyItemHolder.copyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        ClipboardManager clipboardManager = (ClipboardManager) CopyTextAdapter.this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(labelCount.title, labelCount.title));
                        Toast.makeText(CopyTextAdapter.this.context, CopyTextAdapter.this.context.getString(R.string.copied), 0).show();
                        // This runs before the interstitial check, so the rating dialog and an ad
                        // can both open on the same tap.
                        CopyTextAdapter.this.showRatingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CopyTextAdapter.this.maybeShowInterstitial();
                }

            });
            // The dropdown icon repeats the copy action here; the color dialog is opened only by
            // the row tap below.
            copyItemHolder.dropdownView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        ClipboardManager clipboardManager = (ClipboardManager) CopyTextAdapter.this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(labelCount.title, labelCount.title));
                        Toast.makeText(CopyTextAdapter.this.context, CopyTextAdapter.this.context.getString(R.string.copied), 0).show();
                        CopyTextAdapter.this.showRatingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CopyTextAdapter.this.maybeShowInterstitial();
                }

            });
            // A tap on the row body passes the title and colors[0] to the host's showColorDialog.
            copyItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CopyTextAdapter.this.listener.showColorDialog(labelCount.title, CopyTextAdapter.this.colors[0]);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Shows the dialog only when Main2Activity.adLoaded is true and the private "rated"
     * preferences do not yet hold rated=true. Its grid lists the labels 1 to 5. A pick goes to
     * RatingItemClickListener and the close button goes to DismissClickListener. Both listeners
     * call markRated, so this method returns early from then on.
     */
    public void showRatingDialog() {
        if (!Main2Activity.adLoaded)
            return;
        if (context.getSharedPreferences("rated", 0).getBoolean("rated", false))
            return;
        final Dialog dialog = new Dialog(context);
        // Inflating with a fresh ConstraintLayout as root attaches the layout to that root and
        // returns the root itself, which is why the result is cast to ConstraintLayout.
        ConstraintLayout dialogView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.star, new ConstraintLayout(context));
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window takes full width and
        // a height that fits its content.
        dialog.getWindow().setLayout(-1, -2);
        String[] stars = new String[]{"1", "2", "3", "4", "5"};
        GridView gridView = (GridView) dialogView.findViewById(R.id.grid);
        gridView.setAdapter(new StarRatingAdapter(stars, context));
        gridView.setOnItemClickListener(new RatingItemClickListener(this, dialog));
        dialogView.findViewById(R.id.close).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Index 5 and the last index, the two inserted rows, get type 0; onCreateViewHolder still
        // inflates the same item layout for every type.
        return (i == 5 || i == this.items.size() - 1) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CopyItemHolder(LayoutInflater.from(this.context).inflate(R.layout.item, viewGroup, false));
    }


    /**
     * Releases the receiver, so the bus no longer holds this adapter and its activity. The page
     * showing the adapter calls it when its view is destroyed.
     */
    public void unregister() {
        LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.receiver);
    }

    public void markRated() {
        // Mode 0 is private preferences. commit writes synchronously, so the flag is stored before
        // showRatingDialog next reads it.
        context.getSharedPreferences("rated", 0).edit().putBoolean("rated", true).commit();
    }


    /**
     * Each call bumps the shared counter. Once it exceeds the ad_counter string resource (parsed
     * as int, which throws NumberFormatException if not numeric), the counter resets only on the
     * branch where isLoaded() returns true. Otherwise it keeps growing and every later call tries again.
     */
    public void maybeShowInterstitial() {
        Main2Activity.adCounter++;
        if (Main2Activity.adCounter > Integer.parseInt(this.context.getResources().getString(R.string.ad_counter))) {
            if (Main2Activity.interstitialAd.isLoaded()) {
                Main2Activity.interstitialAd.show();
                Main2Activity.adCounter = 0;
            } else {
                Log.d("TAGinterstitial", "The interstitial wasn't loaded yet.");
            }
        }
    }


    /**
     * Looks up the row's views once per inflated item, so later binds only set values on them.
     */
    public class CopyItemHolder extends RecyclerView.ViewHolder {
        public ImageView backgroundView;
        public ImageView copyView;
        public ImageView dropdownView;
        public TextView numView;
        public ImageView imageNumView;
        public TextView textView;

        public CopyItemHolder(View view) {
            super(view);
            this.dropdownView = (ImageView) view.findViewById(R.id.dropdown);
            this.copyView = (ImageView) view.findViewById(R.id.copy);
            this.textView = (TextView) view.findViewById(R.id.text);
            this.numView = (TextView) view.findViewById(R.id.num);
            this.imageNumView = (ImageView) view.findViewById(R.id.imgnum);
            this.backgroundView = (ImageView) view.findViewById(R.id.background);
        }
    }
}
