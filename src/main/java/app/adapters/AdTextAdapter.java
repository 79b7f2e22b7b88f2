/*
 * Binds label/count rows into a RecyclerView after inserting a leading "ad" row into the caller's
 * list. Each row shows its title, its position number and icons tinted from the colors array.
 * Tapping the copy icon puts the title on the clipboard. Tapping the dropdown or the row asks the
 * host context, which must implement ColorDialogListener, to show a color dialog. Every one of
 * these taps then goes through maybeShowInterstitial, which shares a click counter and an
 * interstitial with Main2Activity's static fields.
 */
package app.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fancy.stylish.textmaker.R;
import com.garvevik.text.stylish.fonts.Main2Activity;

import app.listener.ColorDialogListener;
import app.model.LabelCount;

import java.util.List;

public class AdTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ColorDialogListener listener;
    public int[] colors;
    /**
     * This is the same list object the caller passed, so the row the constructor inserts also
     * shows up in the caller's list.
     */
    public List<LabelCount> preloadedItems;

    public class AdItemHolder extends RecyclerView.ViewHolder {
        public ImageView copyView;
        public ImageView dropdownView;
        public TextView numView;
        public ImageView imageNumView;
        public TextView textView;

        public AdItemHolder(View view) {
            super(view);
            this.dropdownView = (ImageView) view.findViewById(R.id.dropdown);
            this.copyView = (ImageView) view.findViewById(R.id.copy);
            this.textView = (TextView) view.findViewById(R.id.text);
            this.numView = (TextView) view.findViewById(R.id.num);
            this.imageNumView = (ImageView) view.findViewById(R.id.imgnum);
        }
    }

    public AdTextAdapter(Context context, List<LabelCount> list, int[] colors) {
        this.context = context;
        this.preloadedItems = list;
        this.colors = colors;
        // The cast throws ClassCastException unless the context passed in implements
        // ColorDialogListener.
        this.listener = (ColorDialogListener) context;
        // Inserting at index 0 shifts every caller item down by one. Building two adapters over
        // the same list would insert two such rows.
        list.add(0, new LabelCount("ad", 1));
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        final AdItemHolder adItemHolder = (AdItemHolder) holder;
        final LabelCount labelCount = this.preloadedItems.get(pos);
        adItemHolder.textView.setText(labelCount.title);
        // The row's count is passed as the tint value for the number image.
        adItemHolder.imageNumView.setColorFilter(labelCount.count);
        // colors[1] backs the text and colors[0] tints the icons, so the array needs at least two
        // entries or binding throws ArrayIndexOutOfBoundsException.
        adItemHolder.textView.setBackgroundColor(this.colors[1]);
        // The number shown is the raw adapter position, so the inserted row at 0 shows "0" and the
        // first caller item shows "1".
        adItemHolder.numView.setText(String.valueOf(pos));
        adItemHolder.dropdownView.setColorFilter(this.colors[0]);
        adItemHolder.copyView.setColorFilter(this.colors[0]);
        adItemHolder.copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failure while copying or toasting is only printed, and the interstitial check
                // below still runs.
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) AdTextAdapter.this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The title serves as both the clip label and the clip text.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(labelCount.title, labelCount.title));
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(AdTextAdapter.this.context, AdTextAdapter.this.context.getString(R.string.copied), 0).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AdTextAdapter.this.maybeShowInterstitial();
            }
        });
        adItemHolder.dropdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdTextAdapter.this.listener.showColorDialog(labelCount.title, AdTextAdapter.this.colors[0]);
                AdTextAdapter.this.maybeShowInterstitial();
            }
        });
        adItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdTextAdapter.this.listener.showColorDialog(labelCount.title, AdTextAdapter.this.colors[0]);
                AdTextAdapter.this.maybeShowInterstitial();
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.preloadedItems.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Position 0, the inserted row, gets type 0 and the rest get 1, though onCreateViewHolder
        // inflates the same layout for both types.
        return i == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AdItemHolder(LayoutInflater.from(this.context).inflate(R.layout.preloaded_item, viewGroup, false));
    }

    /**
     * Increments the counter shared through Main2Activity and compares it with the ad_counter
     * string resource parsed as an int. Once the counter exceeds that value, the interstitial is
     * shown if loaded and the counter resets; if it is not loaded, the counter stays above the
     * threshold so the next tap tries again. Example: with ad_counter "3", the fourth tap after a
     * reset is the first to try.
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
}
