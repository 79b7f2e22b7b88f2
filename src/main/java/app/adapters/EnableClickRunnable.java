/*
 * When run, re-opens the click gate on a TabListAdapter; the adapter posts it after each click
 * cooldown.
 */
package app.adapters;

public class EnableClickRunnable implements Runnable{
    public final TabListAdapter tabListAdapter;

    public EnableClickRunnable(TabListAdapter tabListAdapter) {
        this.tabListAdapter = tabListAdapter;
    }

    @Override
    public void run() {
        this.tabListAdapter.clickEnabled = true;

    }
}
