// Stand-in for zhpan's BannerViewPager (com.zhpan.bannerview), which the registry doesn't serve: the
// members the home tab calls (setAdapter, setOnPageClickListener, create), showing one page per item
// in a ViewPager2, each page inflated from the adapter's layout and filled by its bindData.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 pager;
    private final List<T> items = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    /** Shows the pages of data (again, when called once more). */
    public void create(List<T> data) {
        items.clear();
        items.addAll(data);
        // Pages neither loop nor turn by themselves in this stub, unlike zhpan's BannerViewPager,
        // which by default loops its pages and plays them automatically.
        pager.setAdapter(new RecyclerView.Adapter<BaseViewHolder<T>>() {
            @NonNull
            @Override
            public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder<>(LayoutInflater.from(parent.getContext())
                        .inflate(adapter.getLayoutId(viewType), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
                adapter.bindData(holder, items.get(position), position, items.size());
                holder.itemView.setOnClickListener(v -> {
                    if (pageClickListener != null) pageClickListener.onPageClick(v, holder.getBindingAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }
}
