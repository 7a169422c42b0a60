/*
 * View that receives a GoodsDetatilsBean, and a state string through resultGoodsToCar.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.bean.GoodsDetatilsBean;

public interface IGoodsDetailsView extends IView {
    void resultGoodsDetails(GoodsDetatilsBean bean);
    void resultGoodsToCar(String state);
}
