/*
 * Shows frame drawables as a list, each captioned with a shared label plus its 1-based position
 * and loaded by Glide with memory and disk caching off. Items are boxed drawable resource ids in
 * the caller's own list, read live by count, binding and clicks. A tap on the image or caption
 * sends the resource id at that row, not the position, to the context's StyleSelectCallback.
 */
package com.lorlelix.photoframes.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.mountain.wilde.scenary.naturephotoframes.R;
import com.lorlelix.photoframes.callback.StyleSelectCallback;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<Integer> items;
    private StyleSelectCallback listener;
    /**
     * Prefix put before each caption's number.
     */
    private String label;

    public LayoutInflater inflater;

    public GalleryAdapter(Context context, ArrayList<Integer> items, String label) {
        this.context = context;
        this.items = items;
        this.label = label;
        // The context must implement StyleSelectCallback, or construction throws
        // ClassCastException.
        this.listener = (StyleSelectCallback) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;
        public TextView caption;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_like_image);
            caption = itemView.findViewById(R.id.tv_name);

            image.setOnClickListener(this);
            caption.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // pos is NO_POSITION (-1) if the row is gone or pending a layout, and items.get then
            // throws IndexOutOfBoundsException.
            int pos = getAdapterPosition();
            Log.e("ImagesAdapter", "onClick: " + pos);
            listener.onStyleSelected(items.get(pos));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GalleryViewHolder) {
            GalleryViewHolder vh = (GalleryViewHolder) holder;
            Integer resId = items.get(position);
            // A null id skips binding, leaving whatever caption and image a recycled holder showed
            // before.
            if (resId != null) {
                // Numbering follows position, not the id: with label "Frame", position 0 reads
                // "Frame 1" and position 4 reads "Frame 5".
                vh.caption.setText(label + " " + String.valueOf(position + 1));
                // load the frame drawable into the item image
                RequestBuilder<Drawable> builder = Glide.with(context).load(resId);
                // With both caches off, every bind decodes the drawable afresh instead of reusing
                // an earlier result.
                builder.apply(RequestOptions.skipMemoryCacheOf(true));
                builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
                builder.transition(DrawableTransitionOptions.withCrossFade());
                builder.into(vh.image);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_gallery, parent, false);
        return new GalleryViewHolder(v);
    }


}
