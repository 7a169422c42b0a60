package com.allevik.ddkwar.bean;

/**
 * A discounted goods item on the mall's home page. The template names it only as a type; nothing reads its fields yet.
 */
public class HomeCheapGoodsBean {
}
