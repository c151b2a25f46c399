/*
 * Shows or hides the details section of the innings row it was made for. It rotates the arrow to
 * 90 degrees when the section is open and to 270 when it is closed. The current state is read from
 * the view's visibility, so INVISIBLE counts as closed.
 */
package app.cricket.ui;

import android.view.View;

public class ScorecardToggleListener implements View.OnClickListener {
    public final InningsAdapter.InningsViewHolder holder;

    public ScorecardToggleListener(InningsAdapter adapter, InningsAdapter.InningsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.details.getVisibility() == View.VISIBLE) {
            holder.details.setVisibility(View.GONE);
            holder.arrow.setRotation(270.0f);
        } else {
            holder.details.setVisibility(View.VISIBLE);
            holder.arrow.setRotation(90.0f);
        }
    }
}
