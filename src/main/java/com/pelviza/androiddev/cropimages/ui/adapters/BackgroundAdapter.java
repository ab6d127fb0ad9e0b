/*
 * Shows a list of drawable ids as image cells in a RecyclerView and sends each tap to a listener,
 * along with the cell's adapter position. The listener is set after construction. CollagesAdapter
 * reuses this holder and click path with its own cell size.
 */
package com.pelviza.androiddev.cropimages.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelviza.androiddev.cropimages.R;
import com.pelviza.androiddev.cropimages.utils.ItemClickListener;

import java.util.ArrayList;

/**
 * One thumbnail per drawable id (the background choices); a tap reports its position.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {

    /**
     * Kept as the caller passed it, not copied; cell n shows the drawable id at index n.
     */
    private ArrayList<Integer> backgrounds;
    /**
     * Null until setClickListener runs; taps made before then are dropped.
     */
    private ItemClickListener clickListener;

    public BackgroundAdapter(ArrayList<Integer> backgrounds) {
        this.backgrounds = backgrounds;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be an ImageView, because the ViewHolder casts the inflated view
        // to one.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.image.setImageResource(backgrounds.get(position));
    }

    @Override
    public int getItemCount() {
        return backgrounds.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition can be NO_POSITION (-1) if the item changed before the next
                // layout; the listener receives it unchanged.
                clickListener.onClickRecycler(view, getAdapterPosition());
            }
        }
    }
}
