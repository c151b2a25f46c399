/*
 * Fills a list with exactly one row, inflated from the no-internet layout. The message is applied
 * only once, when the holder is created, and onBindViewHolder does nothing. Changing message
 * afterwards therefore does not reach a row that already exists.
 */
package app.cricket.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.R;

public class NoInternetAdapter extends RecyclerView.Adapter {


    public String message;

    public NoInternetAdapter(String message) {
        this.message = message;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NoInternetViewHolder vh = new NoInternetViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.no_internet_connection, parent, false));
        // With a null message the layout's own text stays.
        if(message != null) {
            vh.messageText.setText(message);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class NoInternetViewHolder extends RecyclerView.ViewHolder {

        public final View root;
        public final TextView messageText;

        public NoInternetViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            messageText = (TextView) root.findViewById(R.id.no_internet_text);
        }
    }
}
