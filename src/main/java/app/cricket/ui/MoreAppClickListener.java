/*
 * Opens the URL of the MoreAppModel at the stored position with an ACTION_VIEW intent. An empty or
 * missing URL is ignored.
 */
package app.cricket.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class MoreAppClickListener implements View.OnClickListener {
    public final MoreAppAdapter adapter;
    public final int position;

    public MoreAppClickListener(MoreAppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String url = adapter.apps.get(position).getUrl();
        // A null or empty URL makes the tap do nothing.
        if (url == null || url.equalsIgnoreCase("")) {
            return;
        }
        // Uri.parse does not validate the string, so a malformed URL still builds an intent. It
        // lands in the toast branch only if no activity matches it.
        try {
            // Opens the URL with ACTION_VIEW. When no installed app can open it, a toast says so.
            adapter.context.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.apps.get(position).getUrl()))
            );
        } catch (ActivityNotFoundException e) {
            Toast.makeText(adapter.context, "No app found to open this link", Toast.LENGTH_SHORT).show();
        }
    }
}
