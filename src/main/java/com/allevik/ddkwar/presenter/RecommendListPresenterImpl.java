/*
 * Asks RecommendListModelImpl for the goods recommended for a given goods id and forwards the
 * returned list to the view when the model's listener fires. Each presenter instance creates its
 * own model.
 */
package com.allevik.ddkwar.presenter;

import com.allevik.ddkwar.bean.RecommendListBean;
import com.allevik.ddkwar.listener.RecommendListListener;
import com.allevik.ddkwar.model.RecommendListModelImpl;
import com.allevik.ddkwar.mvp.IRecommendListModel;
import com.allevik.ddkwar.mvp.IRecommendListPresenter;
import com.allevik.ddkwar.mvp.IRecommendListView;

import java.util.List;

public class RecommendListPresenterImpl implements IRecommendListPresenter {

    private IRecommendListView view;
    private IRecommendListModel model = new RecommendListModelImpl();

    public RecommendListPresenterImpl(IRecommendListView view) {
        this.view = view;
    }


    @Override
    public void getRecommendListGoods(String goods_id) {
        // goods_id is passed through without any check, and the list reaches resultRecommendList
        // unchanged.
        model.getRecommendList(goods_id, new RecommendListListener() {
            @Override
            public void loadRecommendListComplete(List<RecommendListBean> goods) {
                view.resultRecommendList(goods);
            }
        });
    }
}
