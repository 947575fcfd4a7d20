/*
 * Receives tap and long-press events with the adapter position of the row.
 */
package app.callback;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
