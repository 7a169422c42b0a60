package com.allevik.ddkwar.bean;

/**
 * A recommended goods item on the mall's home page. The template names it only as a type; nothing reads its fields yet.
 */
public class HomeRecommendGoodsBean {
}
