// Stand-in for TransformersLayout (com.zaaach.transformerslayout, not served): the holder of one grid cell, under the R8 names the app overrides (a = initView, b = onBind).
package com.zaaach.transformerslayout.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(@NonNull View itemView) {
        super(itemView);
        a(itemView);
    }

    public abstract void a(View itemView);

    public abstract void b(Context context, List<T> list, @Nullable T data, int position);
}
