/*
 * Makes the tapped category the single selected tab. It clears every selectTab flag, sets the one
 * at the captured position and calls notifyDataSetChanged so all rows rebind with their new
 * colours. It then passes the position to the adapter's listener if one is set.
 */
package app.cricket.ui;

import android.util.Log;
import android.view.View;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        Log.e("Clikc","yes");
        for (int i = 0;i<adapter.categories.size();i++){
            adapter.categories.get(i).setSelectTab(false);
        }

        adapter.categories.get(position).setSelectTab(true);

        adapter.notifyDataSetChanged();

        if (adapter.listener != null) {
            adapter.listener.onCategorySelected(position);
        }


    }
}
