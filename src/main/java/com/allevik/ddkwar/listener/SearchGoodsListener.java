/*
 * Single callback that receives a loaded list of SearchGoodsBean items.
 */
package com.allevik.ddkwar.listener;

import com.allevik.ddkwar.bean.SearchGoodsBean;

import java.util.List;

public interface SearchGoodsListener {

    void loadSearchGoodsComplete(List<SearchGoodsBean> list);

}
