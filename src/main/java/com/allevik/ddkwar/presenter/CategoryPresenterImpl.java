/*
 * Forwards a request for one page of a category's goods to CategoryModelImpl and hands the loaded
 * list back to the view through a callback. Beyond the view and the model it holds, the presenter
 * keeps no state.
 */
package com.allevik.ddkwar.presenter;

import com.allevik.ddkwar.bean.CategoryGoodsBean;
import com.allevik.ddkwar.listener.CategoryGoodsListener;
import com.allevik.ddkwar.model.CategoryModelImpl;
import com.allevik.ddkwar.mvp.ICategoryGoodsView;
import com.allevik.ddkwar.mvp.ICategoryModel;
import com.allevik.ddkwar.mvp.ICategoryPresenter;

import java.util.List;

public class CategoryPresenterImpl implements ICategoryPresenter {
    private ICategoryGoodsView view;
    private ICategoryModel model = new CategoryModelImpl();

    public CategoryPresenterImpl(ICategoryGoodsView view) {
        this.view = view;
    }


    @Override
    public void getCategoryGoods(String page, int cat_id) {
        // The anonymous listener passes the model's list to the view unchanged; no filtering or
        // paging logic happens here.
        model.getCategoryGoods(page, cat_id, new CategoryGoodsListener() {
            @Override
            public void loadCategoryGoodsComplete(List<CategoryGoodsBean> goods) {
                view.resultCategoryGoods(goods);
            }
        });
    }
}
