/*
 * Toggles the clicked video's favourite state, which is stored as a Gson JSON list under "MyFave"
 * in the "Like" preferences. It also updates the in-memory videoItems entry and the row's heart
 * icon to match. Each click reads the whole list, removes or adds one entry and writes the whole
 * list back.
 */
package app.player.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnovik.livethoptv.starsport.Activity.ActivityLiveIPLVerticalPlayer;
import com.jalnovik.livethoptv.starsport.GETSET.Videoitem;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;
import java.util.List;

public class FavoriteClickListener implements View.OnClickListener {

    private final ActivityLiveIPLVerticalPlayer.VideoListAdapter adapter;
    private final int position;
    private final ActivityLiveIPLVerticalPlayer.VideoListAdapter.VideoViewHolder holder;

    public FavoriteClickListener(ActivityLiveIPLVerticalPlayer.VideoListAdapter adapter, int position,
                                 ActivityLiveIPLVerticalPlayer.VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        SharedPreferences likePrefs =
                adapter.player.getSharedPreferences("Like", Context.MODE_PRIVATE);

        Gson g = new Gson();

        String json = likePrefs.getString("MyFave", "");

        // Parsed fresh on every click, so changes made elsewhere to "MyFave" are picked up.
        ArrayList<Videoitem> playList =
                g.fromJson(json, new TypeToken<List<Videoitem>>() {
                }.getType());

        // When nothing usable is stored, the parse gives null and the toggle starts from an empty
        // list.
        if (playList == null) {
            playList = new ArrayList<>();
        }

        boolean videoDeleted = false;

        for (int i = 0; i < playList.size(); i++) {

            // Videos are matched by their URL, ignoring case. Only the first match is removed,
            // because of the break. Example: if [A, B] is stored, clicking B leaves [A] with the
            // outline icon, and clicking again gives [A, B] with the filled icon.
            if (playList.get(i).getVideo()
                    .equalsIgnoreCase(adapter.player.videoItems.get(position).getVideo())) {

                videoDeleted = true;

                playList.remove(i);
                adapter.player.videoItems.get(position).setLike(false);
                holder.favoriteIcon.setImageResource(R.drawable.ic_tc_fav);

                break;
            }
        }

        SharedPreferences.Editor editor = likePrefs.edit();

        // With no match, the same Videoitem object held in videoItems is marked liked and added,
        // so the stored copy carries like=true.
        if (!videoDeleted) {
            Videoitem videoitem = adapter.player.videoItems.get(position);
            videoitem.setLike(true);
            playList.add(videoitem);
            adapter.player.videoItems.get(position).setLike(true);
            holder.favoriteIcon.setImageResource(R.drawable.ic_fill_like);
        }

        String json2 = g.toJson(playList);

        editor.putString("MyFave", json2);
        // commit() writes synchronously before onClick returns.
        editor.commit();
    }
}
