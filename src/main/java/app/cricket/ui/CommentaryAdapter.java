/*
 * Shows a list of Comment texts as styled HTML, each with an optional badge beside it.
 * onBindViewHolder renders the text with the Html.fromHtml overload the device supports. It then
 * picks a badge label and background from keywords in the raw string, or hides the badge.
 * getCommantry is called several times per bind, and a null value throws at the first contains
 * check.
 */
package app.cricket.ui;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.Model.Comment;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;

public class CommentaryAdapter extends RecyclerView.Adapter {

    /**
     * May be null, and getItemCount then reports zero rows.
     */
    public ArrayList<Comment> comments;

    public CommentaryAdapter(Activity activity, ArrayList<Comment> comments) {
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return (comments != null) ? comments.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentaryViewHolder commentaryViewHolder = (CommentaryViewHolder) holder;
        
        // The two-argument Html.fromHtml exists only from API 24. The flag puts single line breaks
        // between paragraphs. Older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            commentaryViewHolder.text.setText(Html.fromHtml(comments.get(position).getCommantry(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
        } else {
            commentaryViewHolder.text.setText(Html.fromHtml(comments.get(position).getCommantry()));
        }

        // Checks run in this order and are case-sensitive, so text containing both "Wicket!" and
        // "FOUR" gets the W badge.
        if (comments.get(position).getCommantry().contains("Wicket!")) {
            // Matching runs on the raw string before HTML parsing and looks for substrings. So
            // keywords inside markup count, and so do keywords inside longer words: "FOURTH" gets
            // the 4 badge and "SIXES" gets the 6 badge.
            commentaryViewHolder.event.setText("W");
            commentaryViewHolder.event.setVisibility(View.VISIBLE);
            // The W badge uses round_team1, while the 4 and 6 badges share round_team2.
            commentaryViewHolder.event.setBackgroundResource(R.drawable.round_team1);
        } else if (comments.get(position).getCommantry().contains("FOUR")) {
            commentaryViewHolder.event.setText("4");
            commentaryViewHolder.event.setVisibility(View.VISIBLE);
            commentaryViewHolder.event.setBackgroundResource(R.drawable.round_team2);
        } else if (comments.get(position).getCommantry().contains("SIX")) {
            commentaryViewHolder.event.setText("6");
            commentaryViewHolder.event.setVisibility(View.VISIBLE);
            commentaryViewHolder.event.setBackgroundResource(R.drawable.round_team2);
        } else {
            // Every branch sets the visibility, so a recycled row never keeps an earlier badge.
            commentaryViewHolder.event.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the row root's layout_width and layout_height are not applied
        // against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentary, null);
        return new CommentaryViewHolder(view);
    }

    public class CommentaryViewHolder extends RecyclerView.ViewHolder {
        public TextView event;
        public TextView text;

        public CommentaryViewHolder(View itemView) {
            super(itemView);
            // tvEvent holds the badge, and tvComments1 holds the rendered commentary.
            event = (TextView) itemView.findViewById(R.id.tvEvent);
            text = (TextView) itemView.findViewById(R.id.tvComments1);
        }
    }
}
