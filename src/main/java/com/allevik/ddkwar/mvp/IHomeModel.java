/*
 * Home screen model: recommended goods take no arguments, cheap goods come one page at a time, and
 * each answers through its own listener.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.listener.HomeCheapGoodsListener;
import com.allevik.ddkwar.listener.HomeRecommendGoodsListener;

public interface IHomeModel extends IModel {
    void recommendGoods(HomeRecommendGoodsListener listener);
    void cheapGoods(int page, HomeCheapGoodsListener listener);
}
