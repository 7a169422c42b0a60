/*
 * Presenter call that starts loading details for the goods item with this id.
 */
package com.allevik.ddkwar.mvp;

public interface IGoodsDetailsPresenter {
    void loadGoodsDetails(String id);
}
