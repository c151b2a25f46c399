/*
 * Gives the game screen typed access to wallImage, nameText, descriptionText, playsText and
 * playButton, each looked up by id once in the constructor.
 */
package app.live.stream.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalnovik.livethoptv.starsport.R;

/**
 * Views of activity_game_play.
 */
public abstract class GamePlayBinding extends ViewDataBinding {
    public final ImageView wallImage;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView playsText;
    public final View playButton;

    protected GamePlayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.wallImage = root.findViewById(R.id.wallImage);
        this.nameText = root.findViewById(R.id.nameText);
        this.descriptionText = root.findViewById(R.id.descriptionText);
        this.playsText = root.findViewById(R.id.playsText);
        // playButton is typed as View, so any view with that id fits, not only a button.
        this.playButton = root.findViewById(R.id.playButton);
    }
}
