/*
 * View callbacks that receive the category list and the goods list for a category, each as a whole
 * List.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.bean.CategoryBean;
import com.allevik.ddkwar.bean.CategoryGoodsBean;

import java.util.List;

public interface ICategoryGoodsView extends IView {

    void resultCategory(List<CategoryBean> list);

    void resultCategoryGoods(List<CategoryGoodsBean> list);
}
