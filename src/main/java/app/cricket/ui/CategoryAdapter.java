/*
 * Shows category tabs in a RecyclerView, styling the selected one with a highlight drawable and
 * white text and the rest with grey text. Selection lives in each CategoryModel's selectTab flag.
 * Taps go through CategoryClickListener, which rewrites those flags on the categories list,
 * redraws every row and reports the position to the optional listener.
 */
package app.cricket.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovik.livethoptv.starsport.Model.CategoryModel;
import com.jalnovik.livethoptv.starsport.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<CategoryModel> categories;
    /**
     * Filled once in the constructor with the entries of categories; rows are counted and bound
     * from categories, not from this list.
     */
    public List<CategoryModel> items ;

    public CategoryAdapter(Context context, ArrayList<CategoryModel> categories ){
        this.items = new ArrayList<CategoryModel>();
        this.context = context;
        this.categories = categories;
        this.items.addAll(categories);
    }


    @Override
    public int getItemCount() {
        // Counts the categories list, the same list the click listener mutates, so size and
        // binding stay in step.
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public CategoryViewHolder (View itemView) {
            super(itemView);

            this.nameText = (TextView) itemView.findViewById(R.id.txt_name );



        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_web, parent, false);
        RecyclerView.ViewHolder vh = new CategoryViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;

        CategoryModel item = categories.get(position);


        if(item.isSelectTab()){
            viewHolder.nameText.setBackgroundResource(R.drawable.select_cat);
          viewHolder.nameText.setTextColor(ContextCompat.getColor(context,R.color.colorWhite));
        }else{
            // Resource 0 clears the background, so a recycled row that was selected loses its
            // highlight.
            viewHolder.nameText.setBackgroundResource(0);
            viewHolder.nameText.setTextColor(ContextCompat.getColor(context,R.color.grey_500));
        }
         viewHolder.nameText.setText(item.getName());
        Log.e("Adapter","Call Adapa");


        // A new listener is made on every bind and captures that bind's position; it holds this
        // adapter so it can reach categories and listener.
        viewHolder.nameText.setOnClickListener(new CategoryClickListener(this,position));
    }



    public interface OnCategorySelectedListener {
        void onCategorySelected(int position);
    }

    /**
     * Optional; if it is left null, taps still move the highlight but notify no one.
     */
    public OnCategorySelectedListener listener;

}
