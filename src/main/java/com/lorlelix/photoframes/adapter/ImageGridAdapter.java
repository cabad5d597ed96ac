/*
 * Shows drawable resources as a grid, using an item layout the caller picks. onCreateViewHolder
 * inflates that layout, onBindViewHolder has Glide load the resource id at the position with
 * memory and disk caching off and a crossfade, and a tap anywhere on a cell goes to the context's
 * ItemClickCallback as the adapter position. The list is the caller's own, read live by count and
 * binding.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.mountain.wilde.scenary.naturephotoframes.R;
import com.lorlelix.photoframes.callback.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The empty default is replaced in the constructor by the caller's list.
     */
    private List<Integer> items = new ArrayList<>();
    private ItemClickCallback listener;
    /**
     * Item layout inflated for every cell; it needs an ImageView with id logo for the holder to
     * find.
     */
    private int layoutResId;
    public LayoutInflater inflater;

    public ImageGridAdapter(Context context, List<Integer> items, int layoutResId) {
        this.context = context;
        this.items = items;
        // The context must implement ItemClickCallback, or construction throws ClassCastException.
        this.listener = (ItemClickCallback) context;
        this.layoutResId = layoutResId;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ImageGridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;

        public ImageGridViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.logo);

            // The listener sits on the whole item view, so a tap anywhere in the cell counts.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // pos is NO_POSITION (-1) when the cell was removed or data changed before the next
            // layout; that value reaches the callback as is.
            int pos = getAdapterPosition();
            Log.e("ImagesAdapter", "onClick: " + pos);
            listener.onItemClick(pos);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageGridViewHolder) {
            ImageGridViewHolder vh = (ImageGridViewHolder) holder;
            // load the grid drawable into the item image
            RequestBuilder<Drawable> builder = Glide.with(context).load(items.get(position));
            // With both caches off, each bind decodes the drawable again rather than reusing an
            // earlier result.
            builder.apply(RequestOptions.skipMemoryCacheOf(true));
            builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
            builder.transition(DrawableTransitionOptions.withCrossFade());
            builder.into(vh.image);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the caller's layout; attachToRoot is false because RecyclerView adds the view
        // itself.
        View v = LayoutInflater.from(context)
                .inflate(layoutResId, parent, false);
        return new ImageGridViewHolder(v);
    }

}
