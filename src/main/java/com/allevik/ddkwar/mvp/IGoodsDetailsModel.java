/*
 * Model that loads one goods item's details by string id and replies through GoodsDetailsListener.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.listener.GoodsDetailsListener;

public interface IGoodsDetailsModel extends IModel {
    void getGoodsDetails(String id, GoodsDetailsListener listener);
}
