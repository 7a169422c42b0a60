/*
 * Empty class that declares no fields and no methods.
 */
package com.allevik.ddkwar.model;

public class ShopCart {
}
