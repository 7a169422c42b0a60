package com.allevik.ddkwar.bean;

/**
 * A goods item listed under a category. The template names it only as a type; nothing reads its fields yet.
 */
public class CategoryGoodsBean {
}
