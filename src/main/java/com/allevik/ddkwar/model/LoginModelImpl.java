package com.allevik.ddkwar.model;

import com.allevik.ddkwar.bean.User;
import com.allevik.ddkwar.listener.MyListener;
import com.allevik.ddkwar.mvp.ILoginModel;

/**
 * ILoginModel implementation accepting either raw credentials or a User, with MyListener as
 * callback.
 */
public class LoginModelImpl implements ILoginModel {
    @Override
    public void login(String username, String pwd, MyListener listener) {
    }
    @Override
    public void login(User user, MyListener listener) {
    }


}
