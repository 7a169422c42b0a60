/*
 * Drives a goods detail screen: loadGoodsDetails passes the id to GoodsDetailsModelIpml and relays
 * the resulting GoodsDetatilsBean to the view once the model calls back.
 */
package com.allevik.ddkwar.presenter;

import com.allevik.ddkwar.bean.GoodsDetatilsBean;
import com.allevik.ddkwar.listener.GoodsDetailsListener;
import com.allevik.ddkwar.model.GoodsDetailsModelIpml;
import com.allevik.ddkwar.mvp.IGoodsDetailsPresenter;
import com.allevik.ddkwar.mvp.IGoodsDetailsView;

public class GoodsDetailsPresenterImpl implements IGoodsDetailsPresenter {
    private IGoodsDetailsView view;
    private GoodsDetailsModelIpml model = new GoodsDetailsModelIpml();

    public GoodsDetailsPresenterImpl(IGoodsDetailsView view) {
        this.view = view;
    }

    @Override
    public void loadGoodsDetails(String goods_id) {
        // goods_id is not checked here; whatever bean the model delivers reaches the view as is.
        model.getGoodsDetails(goods_id, new GoodsDetailsListener() {

            @Override
            public void loadGoodsDetailsComplete(GoodsDetatilsBean goods) {
                view.resultGoodsDetails(goods);
            }
        });

    }
}
