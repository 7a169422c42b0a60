/*
 * Empty marker extended by the home, login, register and search presenter contracts only.
 */
package com.allevik.ddkwar.mvp;

public interface IPresenter {
}
