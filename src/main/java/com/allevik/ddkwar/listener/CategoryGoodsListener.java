/*
 * Single callback that receives a loaded list of CategoryGoodsBean items.
 */
package com.allevik.ddkwar.listener;

import com.allevik.ddkwar.bean.CategoryGoodsBean;

import java.util.List;

public interface CategoryGoodsListener {

    void loadCategoryGoodsComplete(List<CategoryGoodsBean> list);

}
