/*
 * Single callback that receives a loaded list of HomeCheapGoodsBean items.
 */
package com.allevik.ddkwar.listener;

import com.allevik.ddkwar.bean.HomeCheapGoodsBean;

import java.util.List;

public interface HomeCheapGoodsListener {

    void loadCheapGoodsComplete(List<HomeCheapGoodsBean> list);

}
