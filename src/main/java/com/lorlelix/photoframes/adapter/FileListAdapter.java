/*
 * Shows saved files as a list, each row with the file name and a crossfaded thumbnail that Glide
 * loads from the file path. onCreateViewHolder inflates file_list_item, onBindViewHolder fills it,
 * and a tap on either the thumbnail or the name goes through the holder to the context's
 * ItemClickCallback as the row's adapter position. The adapter keeps a reference to the caller's
 * list, so count, binding and clicks all read it live and changes appear only after the caller
 * notifies the adapter.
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.mountain.wilde.scenary.naturephotoframes.R;
import com.lorlelix.photoframes.callback.ItemClickCallback;
import com.lorlelix.photoframes.model.FileModel;

import java.util.ArrayList;

public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<FileModel> files;
    private ItemClickCallback listener;

    public LayoutInflater inflater;

    public FileListAdapter(Context context, ArrayList<FileModel> files) {
        this.context = context;
        this.files = files;
        // The context must implement ItemClickCallback, or construction throws ClassCastException.
        this.listener = (ItemClickCallback) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView thumbnail;
        public TextView fileName;

        public FileViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_file_img);
            fileName = itemView.findViewById(R.id.tv_file_name);

            // Both children share this holder as listener, so either one triggers the same
            // callback.
            thumbnail.setOnClickListener(this);
            fileName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the row was removed or
            // data changed before the next layout; that value reaches the callback as is.
            int pos = getAdapterPosition();
            Log.e("ImagesAdapter", "onClick: " + pos);
            listener.onItemClick(pos);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FileViewHolder) {
            FileViewHolder vh = (FileViewHolder) holder;
            FileModel file = files.get(position);
            // A null entry skips binding, so a recycled holder keeps the name and thumbnail it
            // showed before.
            if (file != null) {
                vh.fileName.setText(file.getFileName());
                // load the saved file into the thumbnail
                RequestBuilder<Drawable> builder = Glide.with(context).load(file.getFilePath());
                builder.transition(DrawableTransitionOptions.withCrossFade());
                // into() starts the load and ties it to this ImageView, so Glide cancels the
                // earlier request when a recycled holder is bound to another file.
                builder.into(vh.thumbnail);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent only
        // supplies layout params.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.file_list_item, parent, false);
        return new FileViewHolder(v);
    }


}
