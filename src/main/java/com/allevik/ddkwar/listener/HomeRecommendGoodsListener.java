/*
 * Single callback that receives a loaded list of HomeRecommendGoodsBean items.
 */
package com.allevik.ddkwar.listener;

import com.allevik.ddkwar.bean.HomeRecommendGoodsBean;

import java.util.List;

public interface HomeRecommendGoodsListener {

    void loadHomeGoodsComplete(List<HomeRecommendGoodsBean> beanList);

}
