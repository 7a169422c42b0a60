/*
 * Empty marker interface that the view contracts extend, except IHomeView.
 */
package com.allevik.ddkwar.mvp;

public interface IView {
}
