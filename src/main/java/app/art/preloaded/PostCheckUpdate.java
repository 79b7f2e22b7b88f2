/*
 * Main-thread step that writes the string computed by a CheckTask into that task's listener's
 * output view.
 */
package app.art.preloaded;

public class PostCheckUpdate implements Runnable{
    public final String text;
    public final CheckTask task;
    public PostCheckUpdate(CheckTask task, String text){
        this.task = task;
        this.text = text;
    }
    @Override
    public void run(){
        task.listener.output.setText(text);
    }
}
