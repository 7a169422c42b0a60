package com.allevik.ddkwar.bean;

/**
 * A store group of the shopping cart. The template names it only as a type; nothing reads its fields yet.
 */
public class ShopCarBean {
}
