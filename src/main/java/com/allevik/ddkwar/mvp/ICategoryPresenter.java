/*
 * Presenter entry that asks for the category goods of a token and type.
 */
package com.allevik.ddkwar.mvp;

public interface ICategoryPresenter {
    void getCategoryGoods(String token, int type);
}
