/*
 * Callbacks for a ShopCarBean list: loading the list, amount and money totals, the all-checked
 * state, the results of quantity changes and deletions, and removal by position and child
 * position.
 */
package com.allevik.ddkwar.listener;

import com.allevik.ddkwar.bean.ShopCarBean;

import java.util.List;

public interface ShopCarChangedListener {

    void loadShopCarComplete(List<ShopCarBean> list);

    void moneyChange(float amount, float money);

    void checkedStoreAll(boolean isAllChecked);

    void goodsCountSuccess(String msg, ShopCarBean bean);

    void goodsCountFail(String msg);

    void delGoodsSuccess(String msg);

    void delGoodsFail(String msg);

    void removeCarGoods(int position, int childPosition);
}
