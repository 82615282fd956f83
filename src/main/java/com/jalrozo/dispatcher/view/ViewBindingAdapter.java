/*
 * Static data-binding adapters that let layouts set image sources through Glide and attach layout
 * managers, adapters and scroll listeners to list views. The pull-to-refresh overloads reach the
 * inner list through getRefreshableView, because the wrapper itself is not the RecyclerView or
 * ListView. Data binding matches an attribute name together with the view type, so "pullToAdapter"
 * serves both the RecyclerView and the ListView pull-to-refresh wrappers.
 */
package com.jalrozo.dispatcher.view;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

/**
 * @des 加载图片及列表的数据绑定适配器
 */
public class ViewBindingAdapter {
    @BindingAdapter("url")
    public static void loadImage(ImageView imageView, int url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    @BindingAdapter("imgUrl")
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(final RecyclerView recyclerView,
                                        final RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    @BindingAdapter("adapter")
    public static void setAdapter(final RecyclerView recyclerView,
                                  final RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("pullToLayoutManager")
    public static void setLayoutManager(final PullToRefreshRecyclerView pullToRefreshRecyclerView,
                                        final RecyclerView.LayoutManager layoutManager) {
        pullToRefreshRecyclerView.getRefreshableView().setLayoutManager(layoutManager);
    }

    @BindingAdapter("pullToAdapter")
    public static void setAdapter(final PullToRefreshRecyclerView pullToRefreshRecyclerView, final RecyclerView.Adapter adapter) {
        pullToRefreshRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    @BindingAdapter("pullToAdapter")
    public static void setAdapter(final PullToRefreshListView pullToRefreshListView, BaseAdapter baseadapter) {
        pullToRefreshListView.getRefreshableView().setAdapter(baseadapter);
    }

    @BindingAdapter("addOnScrollListener")
    public static void setOnScrollListener(final PullToRefreshRecyclerView pullToRefreshRecyclerView,
                                           final RecyclerView.OnScrollListener onScrollListener) {
        pullToRefreshRecyclerView.getRefreshableView().addOnScrollListener(onScrollListener);
    }

}
