/*
 * Row holder that finds each child view by id once and caches it, so binding a recycled row skips
 * findViewById. Every setter goes through that cache and returns the holder, so calls can be
 * chained.
 */
package com.galbevex.xtsj.wheel.recyclerview;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbevex.xtsj.utils.ImageLoader;

/**
 * 通用 ViewHolder：按 id 缓存子 View，并提供常用的设置方法
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id and scoped to this holder's itemView, so entries stay valid while the
     * holder is recycled.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // The result is stored even when it is null. SparseArray.get also returns null for a
            // missing key, so an id that was not found is searched again on each call.
            views.put(id, view);
        }
        // The cast is unchecked. Asking for the wrong view type fails with ClassCastException at
        // the caller's assignment, not here.
        return (T) view;
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        getTextView(id).setText(text);
        return this;
    }

    /**
     * 标题文字：加粗显示
     */
    public BaseViewHolder setTitleText(int id, CharSequence text) {
        TextView view = getTextView(id);
        view.setText(text);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        return this;
    }

    /**
     * false 时隐藏且不占位
     */
    public BaseViewHolder setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setImageUrl(int id, String url) {
        ImageView view = getView(id);
        ImageLoader.load(view, url);
        return this;
    }

    public BaseViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }
}
