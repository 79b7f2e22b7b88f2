/*
 * Adapts an array of label strings into one text cell per label, in array order. CopyTextAdapter
 * passes the labels 1 to 5, so each cell's position is one less than the star number it shows.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fancy.stylish.textmaker.R;

public class StarRatingAdapter extends BaseAdapter {
    public Context context;
    public String[] labels;

    public class StarHolder {
        public TextView textView;

        public StarHolder() {
        }
    }

    public StarRatingAdapter(String[] labels, Context context) {
        this.labels = labels;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.labels.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A holder is inflated and tagged only for new views; recycled cells reuse their
            // holder and only have their text replaced below.
            view = LayoutInflater.from(this.context).inflate(R.layout.stat_layout, viewGroup, false);
            StarHolder starHolder = new StarHolder();
            starHolder.textView = (TextView) view.findViewById(R.id.text);
            view.setTag(starHolder);
        }
        ((StarHolder) view.getTag()).textView.setText(this.labels[i]);
        return view;
    }
}
