/*
 * Common base type for the history list's rows; the adapter casts every holder it binds to this
 * type.
 */
package app.history.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHistoryViewHolder extends RecyclerView.ViewHolder {

    public BaseHistoryViewHolder(View view) {
        super(view);
    }
}
