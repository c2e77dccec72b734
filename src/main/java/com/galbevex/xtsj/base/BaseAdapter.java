/*
 * Serves a RecyclerView whose rows all share one layout: each row is inflated into a
 * BaseViewHolder, and binding is handed to the subclass's convert with the row position.
 */
package com.galbevex.xtsj.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galbevex.xtsj.wheel.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 单一条目布局的列表适配器，子类在 convert 中按位置绑定数据
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<T> data;
    private final int layoutId;

    public BaseAdapter(List<T> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows; the list is stored as given, so later changes show only once
        // the adapter is notified.
        return data == null ? 0 : data.size();
    }

    protected abstract void convert(BaseViewHolder holder, int position);
}
