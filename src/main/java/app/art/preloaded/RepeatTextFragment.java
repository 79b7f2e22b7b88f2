/*
 * Repeats a query string a typed number of times, separated by spaces or, with the checkbox
 * ticked, by newlines, and offers the result through a share button. Query edits, count edits and
 * checkbox toggles each recompute the output through repeatText, using an inline watcher,
 * RepeatTextWatcher and RepeatCheckListener in turn. A first result is computed on a background
 * thread once the view exists. Share presses also advance a static ad counter kept on
 * Main2Activity.
 */
package app.art.preloaded;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fancy.stylish.textmaker.R;
import com.garvevik.text.stylish.fonts.Main2Activity;

public class RepeatTextFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        // Wiring happens only when both getActivity() and getView() are non-null; otherwise the screen stays inert.
        if (getActivity() != null) {
            if (getView() != null) {
                // These views come from the layout inflated in onCreateView. The listeners below
                // capture them and read their current contents at each event, not values from
                // setup time.
                EditText query = (EditText) getView().findViewById(R.id.edit_query);
                EditText number = (EditText) getView().findViewById(R.id.number);
                final TextView output = (TextView) getView().findViewById(R.id.text);
                final CheckBox lineBox = (CheckBox) getView().findViewById(R.id.checkbox);
                getView().findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty output sends nothing. The intent is implicit, so the system
                        // resolves which app receives the text, and a failure to start one is
                        // printed rather than thrown.
                        if (!output.getText().toString().isEmpty()) {
                            try {
                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, output.getText());
                                sendIntent.setType("text/plain");
                                startActivity(sendIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // show an interstitial once the action count passes the configured threshold
                        if (++Main2Activity.adCounter > Integer.parseInt(getResources().getString(R.string.ad_counter))) {
                            if (Main2Activity.interstitialAd.isLoaded()) {
                                Main2Activity.interstitialAd.show();
                                // The counter resets only in the branch that calls show(), so while
                                // isLoaded() is false every later share checks again.
                                Main2Activity.adCounter = 0;
                            } else {
                                Log.d("TAGinterstitial", "The interstitial wasn't loaded yet.");
                            }
                        }
                    }
                });
                query.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(final Editable editable) {
                        // Repeating is posted to the main looper, so edits are handled in order
                        // and a late result never overwrites a newer one.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Integer.valueOf throws for an empty or non-numeric count,
                                    // and the catch then leaves the previous output. The Editable
                                    // is read only when this task runs. Example: query "hi", count
                                    // 2, box unticked gives "hi hi ".
                                    final String result = repeatText(editable.toString(), Integer.valueOf(number.getText().toString()), lineBox.isChecked());
                                    // The result is set in a second posted task, one looper turn
                                    // later, still on the main thread.
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            output.setText(result);
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                // Count edits and checkbox toggles have their own listener classes but get the
                // same views, so every recompute reads all three inputs.
                number.addTextChangedListener(new RepeatTextWatcher(this, query, lineBox, output));
                lineBox.setOnCheckedChangeListener(new RepeatCheckListener(this, query, number, output));
                // The first output is built off the main thread from the initial field values,
                // then handed back, since views may only be changed on the main thread.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        final String finalResult = repeatText(query.getText().toString(), Integer.valueOf(number.getText().toString()), lineBox.isChecked());
                        // A delay of 0 only queues the update behind messages already posted.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override public void run() {
                                if (output != null) {
                                    output.setText(finalResult);
                                }
                            }
                        }, 0);
                    }
                };
                Thread thread = new Thread(runnable);
                thread.start();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        // attachToRoot is false because the fragment manager adds the returned view to viewGroup
        // itself.
        View inflate = layoutInflater.inflate(R.layout.repeat_me_frag, viewGroup, false);
        return inflate;
    }

    /**
     * Appends the separator after every copy, the last one included: "ab", 3, false gives "ab ab
     * ab ". A number of zero or less skips the loop and returns an empty string.
     */
    public String repeatText(String repeat,int number, boolean onNewLine)
    {
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i<number; i++)
        {
            builder.append(repeat).append(onNewLine?"\n":" ");
        }
        return builder.toString();
    }

}
