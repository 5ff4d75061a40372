package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder type of BaseRecyclerAdapter. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
