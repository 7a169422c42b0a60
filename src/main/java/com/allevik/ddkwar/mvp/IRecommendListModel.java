/*
 * Model that fetches the recommend list for a token and replies through RecommendListListener.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.listener.RecommendListListener;

public interface IRecommendListModel extends IModel {
    void getRecommendList(String token, RecommendListListener listener);
}
