// Stand-in for androidx.recyclerview.widget.RecyclerView: a scrolling list that shows a view holder
// for every item of its adapter, in its layout manager's orientation, and rebinds them all on a
// data change. No recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Creates and binds a holder for every adapter item at once, in a LinearLayout inside a scroll
 * view, with no recycling; the library binds only visible items and reuses holders.
 */
public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public LinearLayout items;
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library starts with no layout manager, but this stub sets a vertical one here.
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        removeAllViews();
        FrameLayout scroller = layout.orientation == HORIZONTAL
                ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        items = new LinearLayout(getContext());
        items.setOrientation(layout.orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(items);
        addView(scroller);
        bind();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.views.remove(this);
        }
        this.adapter = adapter;
        adapter.observable.views.add(this);
        bind();
    }

    @SuppressWarnings("unchecked")
    public void bind() {
        items.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(items, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            items.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }
    }

    /** The lists showing an adapter; notifyChanged() tells them its data changed. */
    public static class AdapterDataObservable {
        public final java.util.List<RecyclerView> views = new java.util.ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : views) {
                view.bind();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
