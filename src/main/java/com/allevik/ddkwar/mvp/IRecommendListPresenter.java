/*
 * Presenter call that asks for the recommended goods list for the given token.
 */
package com.allevik.ddkwar.mvp;

public interface IRecommendListPresenter {
    void getRecommendListGoods(String token);
}
