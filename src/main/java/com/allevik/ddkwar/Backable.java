package com.allevik.ddkwar;

/**
 * 类描述： 回退处理接口
 */
public interface Backable {
    /**
     * Called on a back press; the returned flag is the implementer's result for that press.
     */
    boolean onBackPressed();
}
