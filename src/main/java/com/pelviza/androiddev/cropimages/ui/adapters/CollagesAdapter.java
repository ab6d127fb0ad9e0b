package com.pelviza.androiddev.cropimages.ui.adapters;

import android.view.ViewGroup;

import com.pelviza.androiddev.cropimages.data.Collagetype;

import java.util.ArrayList;

/**
 * Collage types in a two-column grid: each cell shows its type's preview as a square half the
 * given width wide; a tap reports its position.
 */
public class CollagesAdapter extends BackgroundAdapter {

    private int width;

    public CollagesAdapter(ArrayList<Collagetype> types, int width) {
        // Only the preview drawables reach the base adapter, in the order of types, so a tapped
        // position is also an index into types.
        super(previews(types));
        this.width = width;
    }

    private static ArrayList<Integer> previews(ArrayList<Collagetype> types) {
        ArrayList<Integer> previews = new ArrayList<>();
        for (Collagetype type : types) {
            previews.add(type.getPhoto());
        }
        return previews;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Both margins come off each half, so two cells with their margins fill the width exactly.
        // For example, width 1080 with margins of 8 gives 540 - 16 = 524. RecyclerView's item
        // params extend MarginLayoutParams, so the cast holds.
        params.width = width / 2 - params.leftMargin - params.rightMargin;
        // Square: the height follows the width.
        params.height = params.width;
        return holder;
    }
}
