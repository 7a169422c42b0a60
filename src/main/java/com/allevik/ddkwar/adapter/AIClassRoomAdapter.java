/*
 * Binds picture names to RecyclerView cells. Each name is appended to the pictures root and loaded
 * into the cell's image, and click and long-click listeners are attached on every bind. The layout
 * id is fixed per adapter, which lets AppCloudAdapter reuse this binding with its own layout.
 */
package com.allevik.ddkwar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.rest.ApiClient;
import com.allevik.ddkwar.utils.HttpUtil;

import java.util.ArrayList;

/**
 * Grid of the classroom's pictures, loaded by name from the classroom's image host. Taps and long
 * presses go to the listeners with the item's position.
 */
public class AIClassRoomAdapter extends RecyclerView.Adapter<AIClassRoomAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public interface OnItemLongClickListener {
        void onClick(int position);
    }

    /**
     * Held by reference, not copied, so a caller that changes the list must notify the adapter.
     */
    private final ArrayList<String> images;
    private final int layoutId;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public AIClassRoomAdapter(ArrayList<String> images) {
        this(images, R.layout.aiclassroom_child_view);
    }

    /**
     * Any layout passed here must contain R.id.image, and also R.id.checkBox where a subclass
     * writes to it.
     */
    protected AIClassRoomAdapter(ArrayList<String> images, int layoutId) {
        this.images = images;
        this.layoutId = layoutId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HttpUtil.displayImage(ApiClient.getPicturesRoot() + images.get(position), holder.image);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, not captured at bind, so it stays right after
                // items move. RecyclerView gives NO_POSITION (-1) if the item was removed but not
                // yet laid out.
                onItemClickListener.onClick(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onClick(holder.getAdapterPosition());
            }
            // Returning true consumes the press even without a listener, so a long press never
            // also fires the tap.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }
}
