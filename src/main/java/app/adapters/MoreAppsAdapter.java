/*
 * Shows six entries from a list of titled values. Each entry has a title, an image resource and
 * one color used for both the image tint and the text. getCount always returns 6, so positions run
 * from 0 to 5, and only position 0 shows the "ad" label view. Views are recycled through a holder
 * kept in each view's tag.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fancy.stylish.textmaker.R;

import app.model.TitledValue;

import java.util.List;

public class MoreAppsAdapter extends BaseAdapter {
    public Context context;
    public List<TitledValue> moreApps;

    public class MoreItemHolder {
        public TextView adView;
        public ImageView imageView;
        public TextView textView;

        public MoreItemHolder() {
        }
    }

    public MoreAppsAdapter(Context context, List<TitledValue> list) {
        this.context = context;
        this.moreApps = list;
    }

    @Override
    public int getCount() {
        // The count stays six whatever the list size, so a list with fewer than six entries makes
        // getView throw IndexOutOfBoundsException.
        return 6;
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
            view = LayoutInflater.from(this.context).inflate(R.layout.more_items, viewGroup, false);
            MoreItemHolder moreItemHolder = new MoreItemHolder();
            moreItemHolder.imageView = (ImageView) view.findViewById(R.id.image);
            moreItemHolder.textView = (TextView) view.findViewById(R.id.text);
            moreItemHolder.adView = (TextView) view.findViewById(R.id.ad);
            view.setTag(moreItemHolder);
        }

        MoreItemHolder tagHolder=(MoreItemHolder) view.getTag();
        TitledValue titledValue = this.moreApps.get(i);
        tagHolder.textView.setText(titledValue.title);
        tagHolder.imageView.setImageResource(titledValue.id);
        tagHolder.imageView.setColorFilter(titledValue.color);
        tagHolder.textView.setTextColor(titledValue.color);

        // With positions limited to 0 to 5, only position 0 makes this true. The label is set to
        // GONE otherwise, so a recycled view does not keep it.
        if(i == 0 || i == 6  || i == 7){
            tagHolder.adView.setVisibility(View.VISIBLE);
        }else{
            tagHolder.adView.setVisibility(View.GONE);
        }


        // For positions 0 to 5 this takes the else branch and re-applies the tint already set
        // above.
        if(i == 6  || i == 7){
            tagHolder.imageView.setColorFilter(0);
        }else {
            tagHolder.imageView.setColorFilter(titledValue.color);
        }
        return view;
    }
}
