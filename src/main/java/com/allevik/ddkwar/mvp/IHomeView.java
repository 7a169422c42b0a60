/*
 * Receives the recommended and cheap goods lists; unlike the other view contracts here, it does
 * not extend IView.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.bean.HomeCheapGoodsBean;
import com.allevik.ddkwar.bean.HomeRecommendGoodsBean;

import java.util.List;

public interface IHomeView {

    void resultRecommendGoods(List<HomeRecommendGoodsBean> list);
    void resultCheapGoods(List<HomeCheapGoodsBean> list);
}
