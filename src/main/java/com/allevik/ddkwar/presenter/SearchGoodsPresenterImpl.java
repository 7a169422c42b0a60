/*
 * Runs a keyword goods search one page at a time through SearchGoodsModelImpl and hands each
 * page's results to the view. A request without a usable keyword or page number is dropped before
 * it reaches the model.
 */
package com.allevik.ddkwar.presenter;

import com.allevik.ddkwar.bean.SearchGoodsBean;
import com.allevik.ddkwar.listener.SearchGoodsListener;
import com.allevik.ddkwar.model.SearchGoodsModelImpl;
import com.allevik.ddkwar.mvp.ISearchGoodsPresenter;
import com.allevik.ddkwar.mvp.ISearchGoodsView;

import java.util.List;

public class SearchGoodsPresenterImpl implements ISearchGoodsPresenter {
    private ISearchGoodsView view;
    private SearchGoodsModelImpl model = new SearchGoodsModelImpl();

    public SearchGoodsPresenterImpl(ISearchGoodsView view) {
        this.view = view;
    }

    @Override
    public void loadSearchGoods(String str, int page) {
        // A null or empty keyword, or a page below 1 such as 0, makes the call return without
        // contacting the model or the view, so the view gets no callback at all.
        if(str!=null&&!str.equals("")&&page>=1){
            model.getSearchGoods(str,page, new SearchGoodsListener() {
                @Override
                public void loadSearchGoodsComplete(List<SearchGoodsBean> products) {
                    view.resultSearchGoods(products);
                }
            });
        }
    }


}
