package com.allevik.ddkwar.bean;

/**
 * The details of one goods item. The template names it only as a type; nothing reads its fields yet.
 */
public class GoodsDetatilsBean {
}
