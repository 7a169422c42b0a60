package com.allevik.ddkwar.bean;

/**
 * A goods category of the shopping-mall template. The template names it only as a type; nothing reads its fields yet.
 */
public class CategoryBean {
}
