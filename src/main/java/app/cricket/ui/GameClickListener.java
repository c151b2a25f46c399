/*
 * Opens the game play screen for the Game at the stored position and passes the Game object as the
 * "game" extra. putExtra accepts the object only because Game is Serializable or Parcelable.
 */
package app.cricket.ui;

import android.content.Intent;
import android.view.View;

import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLGamePlay;

public class GameClickListener implements View.OnClickListener {
    public final GameAdapter adapter;
    public final int position;

    public GameClickListener(GameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(
            new Intent(adapter.context, ActivityLiveIPLGamePlay.class)
                .putExtra("game", adapter.games.get(position))
        );
    }
}
