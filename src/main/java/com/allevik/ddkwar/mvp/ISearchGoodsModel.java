/*
 * Model that searches goods by keyword and page number, replying through SearchGoodsListener.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.listener.SearchGoodsListener;

public interface ISearchGoodsModel extends IModel {
    void getSearchGoods(String keyWord, int page, SearchGoodsListener listener);
}
