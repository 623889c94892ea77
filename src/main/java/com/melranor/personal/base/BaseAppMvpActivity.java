/*
 * MVP activity base that passes its presenter and model types to BaseMvpActivity and builds site
 * parameter maps from the fragment base's site constant, so both bases send the same SiteID value.
 */
package com.melranor.personal.base;

import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;

import java.util.HashMap;

public abstract class BaseAppMvpActivity<T extends BasePresenter, E extends BaseModel> extends BaseMvpActivity<T, E> {


    /**
     * Returns a new map on each call holding SiteID = BaseAppMvpFragment.MALL_SITE_ID.
     */
    public HashMap<String, Object> getMallSiteMap() {
       return  getSiteMap(BaseAppMvpFragment.MALL_SITE_ID);
    }

    /**
     * Builds a fresh single-entry map on each call, so keys one caller adds never reach another
     * caller's map.
     */
    private HashMap<String, Object> getSiteMap(int siteId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("SiteID", siteId);
        return map;
    }


}
