/*
 * Registration model with two register overloads: one takes separate fields plus a type and an
 * agreement flag, and the other takes a prepared User; each also receives a MyListener.
 */
package com.allevik.ddkwar.model;

import com.allevik.ddkwar.bean.User;
import com.allevik.ddkwar.listener.MyListener;
import com.allevik.ddkwar.mvp.IRegisterModel;

public class RegisterModelImpl implements IRegisterModel {
    @Override
    public void register(String username, String pwd, Boolean agree, String phone,
                         int type, MyListener listener) {
        User user = new User ( );
    }

    @Override
    public void register(User user, MyListener listener) {
    }
}
