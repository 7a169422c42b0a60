/*
 * View that receives the whole recommend list as RecommendListBean items in one call.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.bean.RecommendListBean;

import java.util.List;

public interface IRecommendListView extends IView {

    void resultRecommendList(List<RecommendListBean> list);
}
