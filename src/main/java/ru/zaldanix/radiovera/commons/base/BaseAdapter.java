/*
 * RecyclerView adapter base that hands subclasses an inflater built from the parent's context
 * through a three-argument creation method. Binding does nothing and the item count is zero unless
 * a subclass overrides them.
 */
package ru.zaldanix.radiovera.commons.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    abstract VH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType);
}
