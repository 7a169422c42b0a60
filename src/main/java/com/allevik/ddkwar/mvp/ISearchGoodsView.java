/*
 * View that receives search results as a list of SearchGoodsBean items.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.bean.SearchGoodsBean;

import java.util.List;

public interface ISearchGoodsView extends IView {

    void resultSearchGoods(List<SearchGoodsBean> list);
}
