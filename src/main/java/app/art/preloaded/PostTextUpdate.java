/*
 * Main-thread step that writes a WatcherTask's repeated string into the output view of the watcher
 * that created it.
 */
package app.art.preloaded;

public class PostTextUpdate implements Runnable {
    public final String text;
    public final WatcherTask task;
    public PostTextUpdate(WatcherTask task, String text){
        this.task = task;
        this.text = text;
    }
    @Override
    public void run(){
        task.watcher.output.setText(text);
    }
}
