/*
 * Feeds a BaseAdapter list with one extra row in front. Position 0 is a link row that opens a
 * video through an ACTION_VIEW intent. Positions from 1 onward show the key and value of each
 * item, offset by one. Two view types keep a recycled row of one layout from being handed to the
 * other.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fancy.stylish.textmaker.R;

import app.model.KeyValue;

import java.util.List;

public class HelpListAdapter extends BaseAdapter {
    public Context context;
    public List<KeyValue> items;

    public class HelpItemHolder {
        public TextView two;
        public TextView one;

        public HelpItemHolder() {
        }
    }

    public class WatchVideoHolder {
        public TextView one;

        public WatchVideoHolder() {
        }
    }

    public HelpListAdapter(Context context, List<KeyValue> list) {
        this.context = context;
        this.items = list;
    }

    // one extra row for the video link at the top
    @Override
    public int getCount() {
        return this.items.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // getItem and getItemId carry no data; getView looks rows up by position only.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemViewType(int i) {
        // Type 0 is the link row and type 1 is every other row. getViewTypeCount must return 2 to
        // match, because recycled views are grouped by these types.
        return i == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HelpItemHolder helpItemHolder;
        if (getItemViewType(i) == 0) {
            // Only a newly inflated view gets a holder; a recycled view of the same type already
            // carries one in its tag.
            if (view == null) {
                view = LayoutInflater.from(this.context).inflate(R.layout.watch_vide, viewGroup, false);
                WatchVideoHolder watchVideoHolder = new WatchVideoHolder();
                watchVideoHolder.one = (TextView) view.findViewById(R.id.text);
                view.setTag(watchVideoHolder);
            }
            ((WatchVideoHolder) view.getTag()).one.setText(this.context.getString(R.string.watchvideo));
            ((WatchVideoHolder) view.getTag()).one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://youtu.be/kE0cp5tKAYk"));
                    HelpListAdapter.this.context.startActivity(intent);
                }
            });
        } else {
            if (view == null) {
                view = LayoutInflater.from(this.context).inflate(R.layout.help_item, viewGroup, false);
                helpItemHolder = new HelpItemHolder();
                helpItemHolder.one = (TextView) view.findViewById(R.id.one);
                helpItemHolder.two = (TextView) view.findViewById(R.id.two);
                view.setTag(helpItemHolder);
            }

            helpItemHolder = (HelpItemHolder) view.getTag();
            // Subtract one because position 0 is the link row. Position 1 shows items[0], and the
            // last position, items.size(), shows the last item.
            KeyValue keyValue = this.items.get(i - 1);
            helpItemHolder.one.setText(keyValue.key);
            helpItemHolder.two.setText(keyValue.value);
        }
        return view;
    }
}
