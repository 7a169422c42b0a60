/*
 * Empty marker interface that each model contract here extends.
 */
package com.allevik.ddkwar.mvp;

public interface IModel {
}
