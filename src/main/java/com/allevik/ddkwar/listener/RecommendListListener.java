/*
 * Single callback that receives a loaded list of RecommendListBean items.
 */
package com.allevik.ddkwar.listener;

import com.allevik.ddkwar.bean.RecommendListBean;

import java.util.List;

public interface RecommendListListener {

    void loadRecommendListComplete(List<RecommendListBean> list);

}
