/*
 * Model that fetches goods for a token and type, answering through the listener instead of a
 * return value.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.listener.CategoryGoodsListener;

public interface ICategoryModel extends IModel {
    void getCategoryGoods(String token, int type, CategoryGoodsListener listener);
}
