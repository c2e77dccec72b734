/*
 * Shows a list of image paths as tiles, appending an add tile while fewer than five images exist.
 * The constructor keeps the caller's list reference, so removals here change the caller's list,
 * and the caller's edits show after a notify. Item count, view type and binding are all worked out
 * from the list size on each call.
 */
package com.galbevex.xtsj.ui.evaluate.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.utils.ImageLoader;

import java.util.List;

/**
 * 添加图片适配器：图片在前，不满5张时最后一格是添加格。
 * 点任一格回调 OnItemClickListener(添加格的位置等于图片数)，
 * 点图片右上角删除后回调 OnAddClickListener，调用方据此同步图片列表
 */
public class AddImgAdapter extends RecyclerView.Adapter<AddImgAdapter.ViewHolder> {
    private static final int MAX_IMAGES = 5;
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    private List<String> images;
    private OnItemClickListener itemClickListener;
    private OnAddClickListener addClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnAddClickListener {
        void onImagesChanged();
    }

    /**
     * @param type 列表类型，售后凭证为1
     */
    public AddImgAdapter(List<String> images, int type) {
        this.images = images;
    }

    public List<String> getImages() {
        return images;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.addClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 images give 4 items, the last one an add tile; 5 images give 5 items and no
        // add tile.
        return images.size() < MAX_IMAGES ? images.size() + 1 : images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the list size can only be the trailing add tile, since image
        // positions run from 0 to size-1.
        return position == images.size() ? TYPE_ADD : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_ADD ? R.layout.item_add_img_add : R.layout.item_add_img;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Reads the holder's position at click time, not the bound position, so taps stay
                // correct after a removal shifts the items.
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        if (getItemViewType(position) == TYPE_IMAGE) {
            ImageLoader.load(holder.pic, images.get(position));
            holder.delete.setOnClickListener(v -> removeImage(holder.getAdapterPosition()));
        }
    }

    private void removeImage(int position) {
        // Ignores stale positions, such as the -1 that getAdapterPosition reports for a holder
        // that is being removed.
        if (position < 0 || position >= images.size()) {
            return;
        }
        images.remove(position);
        // A full refresh also rebinds the add tile, which must reappear when the count drops from
        // five to four.
        notifyDataSetChanged();
        if (addClickListener != null) {
            addClickListener.onImagesChanged();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        View delete;

        ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.add_img_pic);
            delete = itemView.findViewById(R.id.add_img_delete);
        }
    }
}
