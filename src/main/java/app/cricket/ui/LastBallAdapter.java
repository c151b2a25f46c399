/*
 * Lists recent ball outcomes as short strings in a RecyclerView, one text badge per string.
 * onBindViewHolder picks the badge background and text colour from the string's content, and
 * getItemCount treats a null list as empty.
 */
package app.cricket.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;

public class LastBallAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so the owner's later changes show once the adapter is
     * notified.
     */
    public ArrayList<String> items;
    public Activity activity;

    /**
     * Constructor of the class
     */
    public LastBallAdapter(Activity activity,
                           ArrayList<String> items) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * get view holder to view an item of the list
     */
    public class LastBallViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public LastBallViewHolder(View itemView) {
            super(itemView);

            this.nameText = (TextView) itemView.findViewById(R.id.tvEvent);

        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_last_ball, null);

        RecyclerView.ViewHolder viewHolder = new LastBallViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            LastBallViewHolder viewHolder = (LastBallViewHolder) holder;

            viewHolder.nameText.setText(items.get(position));

        // Checks run in order and the first match wins: exactly "W" in any case, then any string
        // containing 4, then any containing 6, else the plain style. For example "46" gets the
        // four style because the 4 test comes first, and "14" also counts as a four.
        if (items.get(position).equalsIgnoreCase("W")) {
            viewHolder.nameText.setBackgroundResource (R.drawable.round_team1);
            viewHolder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.colorWhite));

        }else  if (items.get(position).contains("4")) {
            viewHolder.nameText.setBackgroundResource (R.drawable.round_team2);
            viewHolder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.colorWhite));
        }else if (items.get(position).contains("6")){
            viewHolder.nameText.setBackgroundResource (R.drawable.round_six);
            viewHolder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.colorWhite));

        }else {
            // Every other outcome, such as "0", "1" or a string with no digits, gets the no-run
            // badge with black text. Each branch sets both background and colour because recycled
            // rows keep their old values otherwise.
            viewHolder.nameText.setBackgroundResource (R.drawable.round_no_run);
            viewHolder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.colorBlack));

        }





    }

    /**
     * return size of the list
     */
    @Override
    public int getItemCount() {
        return (null != items ? items.size() : 0);
    }


}
