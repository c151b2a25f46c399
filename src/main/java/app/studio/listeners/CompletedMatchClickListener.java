/*
 * Opens the match detail screen for a tapped row, passing the match id as the "dataPath" extra and
 * its header as the "title" extra. The position is fixed when the listener is built, and each
 * click reads owner.matches at that index.
 */
package app.studio.listeners;

import android.content.Intent;
import android.view.View;

import com.jalnovik.livethoptv.starsport.Activity.LiveScore.ActivityLiveActivityLiveIPLMatchDetail;
import com.jalnovik.livethoptv.starsport.Frgment.SportCricket.LiveIPLCompletedCricketFragment;

public class CompletedMatchClickListener implements View.OnClickListener {
    public final LiveIPLCompletedCricketFragment.MatchAdapter owner;
    public final int position;

    public CompletedMatchClickListener(LiveIPLCompletedCricketFragment.MatchAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, ActivityLiveActivityLiveIPLMatchDetail.class);
        // toString is called on getId(), so the id must be non-null; getHeader is passed as
        // returned.
        intent.putExtra("dataPath", owner.matches.get(position).getId().toString()).putExtra("title", owner.matches.get(position).getHeader());
        // Started through the adapter's context rather than through the clicked view.
        owner.context.startActivity(intent);
    }
}
