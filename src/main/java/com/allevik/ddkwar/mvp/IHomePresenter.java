/*
 * Presenter that starts the recommended load and a cheap-goods load for a given page number.
 */
package com.allevik.ddkwar.mvp;

public interface IHomePresenter extends IPresenter {

    void loadRecommendGoods();
    void loadCheapGoods(int page);
}
