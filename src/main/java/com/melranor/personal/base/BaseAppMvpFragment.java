/*
 * MVP fragment base that passes its presenter and model types to BaseMvpFragment and owns the site
 * id constant.
 */
package com.melranor.personal.base;

import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;
import com.jalravex.common.base.fragment.BaseMvpFragment;

import java.util.HashMap;

/**
 * 描述　mvp fragment基类
 */
public abstract class BaseAppMvpFragment<T extends BasePresenter, E extends BaseModel>
        extends BaseMvpFragment<T, E> {

    /**
     * BaseAppMvpActivity reads this constant too, so changing it changes the SiteID in both bases'
     * maps.
     */
    public static final int MALL_SITE_ID = 2;

    public HashMap<String, Object> getMallSiteMap() {
        return  getSiteMap(MALL_SITE_ID);
    }

    private HashMap<String, Object> getSiteMap(int siteId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("SiteID", siteId);
        return map;
    }
}
