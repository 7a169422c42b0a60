/*
 * Single callback that receives one loaded GoodsDetatilsBean object.
 */
package com.allevik.ddkwar.listener;

import com.allevik.ddkwar.bean.GoodsDetatilsBean;

public interface GoodsDetailsListener {

    void loadGoodsDetailsComplete(GoodsDetatilsBean goodsDetatilsBean);

}
