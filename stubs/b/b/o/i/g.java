// Stand-in for AndroidX's MenuBuilder: the framework's menu builder, reporting picks to field e.
package b.b.o.i;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

public class g extends MenuBuilder {
    public a_2 e;

    public g(Context context) {
        super(context);
        setCallback(new Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return e != null && e.a(g.this, item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
                if (e != null) {
                    e.b(g.this);
                }
            }
        });
    }

    public interface a_2 {
        boolean a(g menu, MenuItem item);

        void b(g menu);
    }
}
