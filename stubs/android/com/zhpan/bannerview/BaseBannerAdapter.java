// Stand-in for zhpan's BaseBannerAdapter (com.zhpan.bannerview), which the registry doesn't serve:
// the two members a banner page adapter implements (the app's HomeBannerAdapter, shown by BannerViewPager).
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {

    /** Fills the page view in holder with data, the page at position of pageSize pages. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** The layout of a page of viewType. */
    public abstract int getLayoutId(int viewType);
}
