/*
 * Callbacks that deliver a loaded list of AddressBean and report whether deleting an address
 * succeeded or failed, each with a message.
 */
package com.allevik.ddkwar.listener;

import com.allevik.ddkwar.bean.AddressBean;

import java.util.List;

public interface AddressListener {
    void loadAddressComplete(List<AddressBean> addressList);

    void deleteSuccess(String msg);

    void deleteFail(String msg);


}
