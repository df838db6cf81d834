/*
 * Single input hook; the shown c_HeaderArea implements it and returns false.
 */
package com.valritor.connect;

interface c_IUserInputReceiver{
    public boolean p_receiveInput();
}
