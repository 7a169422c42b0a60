/*
 * Model that registers either from separate fields (a boxed Boolean sex, an int randkey) or from
 * one User, replying through MyListener.
 */
package com.allevik.ddkwar.mvp;

import com.allevik.ddkwar.bean.User;
import com.allevik.ddkwar.listener.MyListener;

public interface IRegisterModel extends IModel {
    void register(String username, String password, Boolean sex, String phone,int randkey, MyListener listener);
    void register(User user, MyListener listener);
}
