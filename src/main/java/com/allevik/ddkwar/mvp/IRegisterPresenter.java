/*
 * Presenter that mirrors the model's two register forms, without the listener argument.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.bean.User;

public interface IRegisterPresenter extends IPresenter {

    void register(String username, String password, Boolean sex, String phone,int randkey);
    void register(User user);

}
