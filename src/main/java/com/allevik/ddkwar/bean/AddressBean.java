package com.allevik.ddkwar.bean;

/**
 * A delivery address of the shopping-mall template. The template names it only as a type; nothing reads its fields yet.
 */
public class AddressBean {
}
