package com.allevik.ddkwar.bean;

/**
 * A goods item found by a search. The template names it only as a type; nothing reads its fields yet.
 */
public class SearchGoodsBean {
}
