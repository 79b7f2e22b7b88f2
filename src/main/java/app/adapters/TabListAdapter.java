/*
 * Renders a row of tabs, each with a title, a tinted image and a pointer that marks the selected
 * tab. Tab taps are passed to the host context as PageListener.openPage calls. A click gate starts
 * closed and is reopened by EnableClickRunnable 700 ms after construction and after each accepted
 * tap, so rapid taps are dropped. A tap is acted on only when the running package name equals
 * expectedPackageName and the tapped tab is not already selected.
 */
package app.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fancy.stylish.textmaker.R;

import app.listener.PageListener;
import app.model.TabItem;

import java.util.List;

public class TabListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public PageListener listener;
    public List<TabItem> tabs;
    public String expectedPackageName;
    public String packageName;
    /**
     * Every tab's click listener checks this gate; while it is false, taps are dropped until
     * EnableClickRunnable sets it back to true.
     */
    public boolean clickEnabled=false;
    /**
     * Index of the tab whose pointer is visible. It starts at 0, so the first tab is marked before
     * any tap.
     */
    public int selectedIndex=0;
    public TabListAdapter(Context context, List<TabItem> list) {
        this.context = context;
        this.tabs = list;
        // The cast throws ClassCastException unless the context implements PageListener.
        this.listener = (PageListener) context;
        this.clickEnabled=false;

        // tab clicks are ignored until this delay has passed
        new Handler().postDelayed(new EnableClickRunnable(this),700);

        // Both names are compared on every tap; when they differ, no tap changes the selection or
        // opens a page.
        this.packageName = this.context.getPackageName();
        this.expectedPackageName = "com.fancy.stylish.textmaker";


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final TabViewHolder tabViewHolder = (TabViewHolder) holder;
        final TabItem tabItem = this.tabs.get(i);
        tabViewHolder.textView.setText(tabItem.title);
        tabViewHolder.imageView.setColorFilter(tabItem.color);
        tabViewHolder.pointerView.setColorFilter(tabItem.color);
        // 0 is View.VISIBLE and 8 is View.GONE. The pointer marks the selected tab only and is set
        // on every bind, so a recycled view never keeps it visible.
        tabViewHolder.pointerView.setVisibility(i == selectedIndex ? 0 : 8);
        tabViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!clickEnabled)
                    return;
                // Example: with tab 0 selected, a tap on tab 2 sets selectedIndex to 2 and rebinds
                // all rows so the pointer moves. It then calls openPage(2) and closes the gate for
                // 700 ms. Another tap on tab 2 is ignored because that tab is already selected.
                if (packageName.equals(expectedPackageName) && i != selectedIndex) {
                    selectedIndex=i;
                    TabListAdapter.this.notifyDataSetChanged();
                    if (packageName.equals(expectedPackageName)) {
                        TabListAdapter.this.listener.openPage(i);
                    }
                    clickEnabled=false;
                    new Handler().postDelayed(new EnableClickRunnable(TabListAdapter.this),700);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TabViewHolder(LayoutInflater.from(this.context).inflate(R.layout.tab_view, viewGroup, false));
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView pointerView;
        public TextView textView;

        public TabViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.background);
            this.textView = (TextView) view.findViewById(R.id.name);
            this.pointerView = (ImageView) view.findViewById(R.id.pointer);
        }
    }
}
