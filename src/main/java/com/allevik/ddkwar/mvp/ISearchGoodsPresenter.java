/*
 * Presenter that starts a keyword search for one page, chosen by its number.
 */
package com.allevik.ddkwar.mvp;

public interface ISearchGoodsPresenter extends IPresenter {
    void loadSearchGoods(String keyWord, int page);
}
