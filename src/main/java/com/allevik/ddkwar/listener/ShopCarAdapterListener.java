/*
 * Empty interface that declares no methods, so it can serve only as a type marker.
 */
package com.allevik.ddkwar.listener;

public interface ShopCarAdapterListener {
}
