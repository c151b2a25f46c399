/*
 * Shows a trending list of Game entries through data binding. Each row gets a Glide-loaded
 * thumbnail and the English name as its title. A tap opens the game screen through
 * GameClickListener, which reads the same context and games fields.
 */
package app.cricket.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.databinding.GameTrendingBinding;
import com.bumptech.glide.Glide;
import com.jalnovik.livethoptv.starsport.GETSET.Game;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;

public class GameAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<Game> games;

    public GameAdapter(Context context, ArrayList<Game> games, GameAdapterListener listener) {
        this.context = context;
        this.games = games;
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so a null list throws NullPointerException as soon as the
        // RecyclerView asks for the count.
        return games.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameViewHolder gameViewHolder = (GameViewHolder) holder;
        // The container is made visible on every bind.
        gameViewHolder.binding.container.setVisibility(View.VISIBLE);

        // Glide loads the thumbnail asynchronously into the bound view. Loading into a reused view
        // replaces any request still pending on it.
        Glide.with(context).load(games.get(position).getAssets().getThumb()).into(gameViewHolder.binding.thumbnail);

        gameViewHolder.binding.title.setText(games.get(position).getName().getEn());
        // A new listener is made per bind and carries that position.
        gameViewHolder.binding.container.setOnClickListener(new GameClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching, so its layout params apply and
        // the RecyclerView adds the view itself.
        GameTrendingBinding binding = (GameTrendingBinding) DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_game_trending_list,
            parent, false
        );
        return new GameViewHolder(binding);
    }

    public interface GameAdapterListener {
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {
        public GameTrendingBinding binding;

        public GameViewHolder(GameTrendingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
