/*
 * Holds typed references to the views of the activity_mall_detail layout, so callers reach them
 * through fields instead of repeated findViewById calls. Both inflate overloads inflate the layout
 * and hand the resulting tree to bind. bind resolves each required child in a fixed order and then
 * either builds the binding or throws, naming the first absent ID. The root must be a
 * RelativeLayout, and it is stored twice: as the private root returned by getRoot and as the
 * public rlContent field. All references are final and are set once in the private constructor, so
 * a binding always points into the tree it was made from.
 */
package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melranor.personal.R;
import com.melranor.personal.widgets.InterceptWebView;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActivityMallDetailBinding implements ViewBinding {
    /**
     * Same object as rlContent. It is exposed only through getRoot, which narrows the ViewBinding
     * return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Its ID is read from com.chat.base.R rather than this module's R, unlike every other lookup
     * in this class.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBack2;

    @NonNull
    public final ImageView ivItemProduct;

    @NonNull
    public final ImageView ivShoppingCart;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final NestedScrollView nsvDetail;

    /**
     * Never searched for: bind assigns the root view itself here, so this field and getRoot()
     * return the same RelativeLayout instance.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvAddShoppingCart;

    @NonNull
    public final TextView tvBuyNow;

    @NonNull
    public final TextView tvDiscountRetail;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemName2;

    @NonNull
    public final TextView tvMallType;

    @NonNull
    public final TextView tvMonthlySale;

    @NonNull
    public final TextView tvPhotoIndicator;

    @NonNull
    public final TextView tvPriceRetail;

    @NonNull
    public final TextView tvShopCarNum;

    @NonNull
    public final TextView tvSymbolRmb;

    @NonNull
    public final View vLine;

    @NonNull
    public final ViewPager2 vpPhoto;

    @NonNull
    public final InterceptWebView webDetail;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * constructor only stores references and does no checks of its own.
     */
    private ActivityMallDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                                      @NonNull ImageView ivBack2, @NonNull ImageView ivItemProduct,
                                      @NonNull ImageView ivShoppingCart, @NonNull LinearLayout llTitle,
                                      @NonNull NestedScrollView nsvDetail, @NonNull RelativeLayout rlContent,
                                      @NonNull TextView tvAddShoppingCart, @NonNull TextView tvBuyNow,
                                      @NonNull TextView tvDiscountRetail, @NonNull TextView tvItemName,
                                      @NonNull TextView tvItemName2, @NonNull TextView tvMallType,
                                      @NonNull TextView tvMonthlySale, @NonNull TextView tvPhotoIndicator,
                                      @NonNull TextView tvPriceRetail, @NonNull TextView tvShopCarNum,
                                      @NonNull TextView tvSymbolRmb, @NonNull View vLine,
                                      @NonNull ViewPager2 vpPhoto, @NonNull InterceptWebView webDetail) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.ivItemProduct = ivItemProduct;
        this.ivShoppingCart = ivShoppingCart;
        this.llTitle = llTitle;
        this.nsvDetail = nsvDetail;
        this.rlContent = rlContent;
        this.tvAddShoppingCart = tvAddShoppingCart;
        this.tvBuyNow = tvBuyNow;
        this.tvDiscountRetail = tvDiscountRetail;
        this.tvItemName = tvItemName;
        this.tvItemName2 = tvItemName2;
        this.tvMallType = tvMallType;
        this.tvMonthlySale = tvMonthlySale;
        this.tvPhotoIndicator = tvPhotoIndicator;
        this.tvPriceRetail = tvPriceRetail;
        this.tvShopCarNum = tvShopCarNum;
        this.tvSymbolRmb = tvSymbolRmb;
        this.vLine = vLine;
        this.vpPhoto = vpPhoto;
        this.webDetail = webDetail;
    }

    /**
     * Returns the top of the inflated tree, the view a caller would pass to setContentView or add
     * to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent, so the root's own layout_ attributes are not turned
     * into LayoutParams and the view is left detached.
     */
    @NonNull
    public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the real parent with attachToRoot false lets the inflater build LayoutParams
        // from that parent. It still returns the layout root itself rather than the parent, which
        // is the view bind has to receive.
        View root = inflater.inflate(R.layout.activity_mall_detail, parent, false);
        // Attaching is done here by hand instead, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root is a RelativeLayout. A missing view yields
     * NullPointerException. A child of the wrong class, or a root that is not a RelativeLayout,
     * yields ClassCastException from the typed assignments and casts.
     */
    @NonNull
    public static ActivityMallDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block acts as a jump: any break skips the return and falls through to the
        // error code below, with id still holding the value that failed.
        missingId:
        {
            // Lookups run in constructor-parameter order. For example, if iv_back2 and tv_buy_now
            // are both absent, the break fires at iv_back2, id holds iv_back2's value, and only
            // iv_back2 appears in the message.
            id = com.chat.base.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.iv_back2;
            ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack2 == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.iv_item_product;
            ImageView ivItemProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivItemProduct == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.iv_shopping_cart;
            ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (ivShoppingCart == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.nsv_detail;
            NestedScrollView nsvDetail = ViewBindings.findChildViewById(rootView, id);
            if (nsvDetail == null) {
                break missingId;
            }

            // The root is reused rather than searched for. This cast throws ClassCastException
            // here, before the remaining lookups run, if the root is not a RelativeLayout.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = com.melranor.personal.R.id.tv_add_shopping_cart;
            TextView tvAddShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (tvAddShoppingCart == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_buy_now;
            TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNow == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_discount_retail;
            TextView tvDiscountRetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountRetail == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_item_name;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_item_name2;
            TextView tvItemName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName2 == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_mall_type;
            TextView tvMallType = ViewBindings.findChildViewById(rootView, id);
            if (tvMallType == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_monthly_sale;
            TextView tvMonthlySale = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlySale == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_photo_indicator;
            TextView tvPhotoIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoIndicator == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_price_retail;
            TextView tvPriceRetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRetail == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_shop_car_num;
            TextView tvShopCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvShopCarNum == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.tv_symbol_rmb;
            TextView tvSymbolRmb = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbolRmb == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.vp_photo;
            ViewPager2 vpPhoto = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoto == null) {
                break missingId;
            }

            id = com.melranor.personal.R.id.web_detail;
            InterceptWebView webDetail = ViewBindings.findChildViewById(rootView, id);
            if (webDetail == null) {
                break missingId;
            }

            // Reached only when all 20 lookups found a view. The root is cast again for the
            // private field; it is the same object already held as rlContent.
            return new ActivityMallDetailBinding((RelativeLayout) rootView, ivBack, ivBack2, ivItemProduct,
                    ivShoppingCart, llTitle, nsvDetail, rlContent, tvAddShoppingCart, tvBuyNow, tvDiscountRetail,
                    tvItemName, tvItemName2, tvMallType, tvMonthlySale, tvPhotoIndicator, tvPriceRetail, tvShopCarNum,
                    tvSymbolRmb, vLine, vpPhoto, webDetail);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message is
        // readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning a binding with null fields, makes a layout that
        // lacks a view fail at bind time instead of at the first use of that field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
